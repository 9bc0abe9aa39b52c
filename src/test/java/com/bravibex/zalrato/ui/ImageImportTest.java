/*
 * Exercises the image import screen end to end under Robolectric. A request posted on a caller's
 * bus, or a tap in a dialog or a zone's action list, starts the import screen for a result. The
 * test builds that screen from the recorded intent, feeds the chooser or camera result back by
 * hand, edits and saves the picture, and returns the result to the caller. The png and pdf helpers
 * build real image and document bytes, so decoding works on genuine data. The last tests check
 * that a comment's picture is saved and shared, that a profile photo is uploaded, and that a PDF
 * page becomes a new zone's plan that reaches the fake server.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.google.common.eventbus.Subscribe;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.core.FCManager;
import app.core.FileHashing;
import app.core.ImageEntry;
import app.core.ImageResourceSpec;
import app.core.ProjectDownloadTest;

/** Import and edit an image (from the home screen's image import: gallery pick, rotate, annotate, save; a new zone's plan from a PDF page), view, save and share an image, the user's photo. */
@RunWith(RobolectricTestRunner.class)
public class ImageImportTest {
    /**
     * The rule seeds the harness with the whole downloaded project, which the map tests below need
     * for Site A and project 42.
     */
    @Rule
    public final AppHarness app = new AppHarness(ProjectDownloadTest.wholeProjectSeed());

    /**
     * Bus subscriber that keeps every ImageEntry posted, in arrival order, so a test can count
     * what the import delivered and read its caption and image.
     */
    public static class Entries {
        final List<ImageEntry> entries = new ArrayList<>();

        /**
         * Guava's EventBus chooses subscribers by parameter type, so only ImageEntry events reach
         * this method and other events on the same bus pass it by.
         */
        @Subscribe
        public void onImage(ImageEntry entry) {
            entries.add(entry);
        }
    }

    /**
     * Builds an opaque RGB PNG of the given size whose left and right halves are two solid
     * colours: for a width of 400, columns 0 to 199 get the first colour and columns 200 to 399
     * the second, so the picture has real content that a decoder can read.
     */
    public static byte[] png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x < width / 2 ? 0x3366cc : 0xcc6633);
            }
        }
        // The encoding goes to memory, and callers either register the bytes as a content stream
        // or write them to a file.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void aGalleryPictureIsRotatedAnnotatedAndSavedForTheCaller() throws Exception {
        // The permission is granted before any screen starts, so the import's storage check passes
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Entries entries = new Entries();
        home.logger.register(entries);
        // Posting the spec on the home screen's bus makes it start the import screen for a result,
        // and the caption "photo-request" travels with the request and comes back on the saved
        // entry.
        home.logger.post(new ImageResourceSpec("photo-request", 100, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));

        // Robolectric only records activities started for a result, so the import screen is built
        // by hand from the intent the home screen started.
        ShadowActivity.IntentForResult toImport = shadowOf(home).getNextStartedActivityForResult();
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        // The import screen opens a system chooser first, and its request code is used below to
        // hand back the picked URI.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://com.example.gallery/site/wall.png");
        // The shadow content resolver serves the 400 x 300 PNG for the made-up URI, as if a
        // gallery had returned it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png(400, 300)));
        screen.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // Loading the picture is awaited for up to 5 seconds, because rotating and drawing need
        // the image view to hold a drawable.
        assertTrue(AppHarness.settle(() -> screen.mImageView.getDrawable() != null, 5000));

        shadowOf(screen).clickMenuItem(R.id.action_rotate);
        shadowOf(screen).clickMenuItem(R.id.action_draw);
        // Each stroke is one down, move and up gesture, shifted 100 px down per stroke: the first
        // runs from (10, 10) through (60, 80) to (90, 120), and the second from (10, 110) through
        // (60, 180) to (90, 220), which gives two separate drawn objects.
        for (int stroke = 0; stroke < 2; stroke++) {
            long t = SystemClock.uptimeMillis();
            screen.mDrawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10 + stroke * 100, 0));
            screen.mDrawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 80 + stroke * 100, 0));
            screen.mDrawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 120 + stroke * 100, 0));
        }
        assertEquals(2, screen.mDrawView.getDrawableObjects().size());
        // Undo, in the action bar once there is a stroke, takes the last one back.
        assertTrue(AppHarness.settle(() -> screen.findViewById(R.id.action_undo) != null, 5000));
        screen.findViewById(R.id.action_undo).performClick();
        assertEquals(1, screen.mDrawView.getDrawableObjects().size());
        // Saving encodes and writes the edited picture and then finishes the screen, so the test
        // allows up to 10 seconds for the screen to start finishing.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(screen::isFinishing, 10000));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result goes back to the home screen under the request code it used, which makes it
        // post the ImageEntry that the subscriber collects.
        home.onActivityResult(toImport.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(1, entries.entries.size());
        ImageResource image = entries.entries.get(0).image;
        assertEquals("photo-request", entries.entries.get(0).caption);
        // The file sits in the screen's output directory under the resource's file name, and its
        // decoded size must match the width and height that the resource records.
        File saved = new File(screen.outputDir, image.getFilename());
        assertTrue(saved.length() > 0);
        BufferedImage written = ImageIO.read(saved);
        assertEquals(image.getWidth(), written.getWidth());
        assertEquals(image.getHeight(), written.getHeight());
        // The crop keeps the target's 4:3 shape.
        assertEquals(1300f / 976f, (float) written.getWidth() / written.getHeight(), 0.02f);
        // The recorded MD5 must be the hash of the bytes on disk, not of an earlier copy of the
        // picture.
        assertEquals(FileHashing.md5(saved), image.getMd5());
    }

    @Test
    public void aPickedDocumentThatIsNoImageEndsTheImportCancelled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Entries entries = new Entries();
        home.logger.register(entries);
        // The same flow runs for a user photo target, but the picked document holds plain text.
        home.logger.post(new ImageResourceSpec("photo-request", 100, 0, ImageResource.ImageTarget.USER_PHOTO));

        ShadowActivity.IntentForResult toImport = shadowOf(home).getNextStartedActivityForResult();
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://com.example.documents/site/notes.txt");
        // Mapping the txt extension to text/plain lets a MIME lookup by extension classify the
        // file as something other than an image.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("no picture".getBytes("UTF-8")));
        screen.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // A failed import still finishes the screen, with a cancelled result code.
        assertTrue(AppHarness.settle(screen::isFinishing, 5000));

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // The caller id is put on the cancelled result too, so the caller can match the failure to
        // its request.
        assertEquals("photo-request", shadowOf(screen).getResultIntent().getStringExtra("callerId"));
        // The import delegate reports the cancelled result as handled, and no ImageEntry is posted
        // for it.
        assertTrue(home.importFileDelegate.handleActivityResult(toImport.requestCode, Activity.RESULT_CANCELED, shadowOf(screen).getResultIntent()));
        assertTrue(entries.entries.isEmpty());

    }

    @Test
    public void aCommentsPictureOpensFromTheGalleryAndIsSavedAndShared() throws Exception {
        // A 40 x 30 PNG serves as the comment's picture, and its length is compared with the
        // shared stream at the end.
        byte[] picture = png(40, 30);
        String key = "projects/42/comments/c-1.jpg";
        // The fake server gets the picture as a base64-encoded file under the key, and the comment
        // record c-1 of project 42 is then given the file's URL and hash.
        app.server.seed("{\"files\": {\"" + key + "\": \"base64:" + java.util.Base64.getEncoder().encodeToString(picture) + "\"}}");
        com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
        fields.addProperty("image_url", app.server.baseUrl() + "/files/" + key);
        // BigInteger with signum 1 reads the digest as a positive number, and %032x pads it back
        // to 32 hex digits, so a digest that starts with a zero byte keeps its leading zeros.
        fields.addProperty("image_file_md5", String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(picture))));
        app.server.update(42, "comments", "c-1", fields);
        // Saving to the media store and reading the shared file need both the write and the read
        // storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        // The display switch opens a popup of view modes, and the 300 ms pause lets it appear
        // before the gallery entry is looked up by its title string.
        map.findViewById(R.id.action_switch_display).performClick();
        AppHarness.settle(() -> false, 300);
        IssueJobsTest.tapListEntry(item -> item instanceof MapActivity.ViewMode && ((MapActivity.ViewMode) item).getTitleRes() == R.string.view_gallery);
        android.widget.GridView gallery = map.findViewById(R.id.issues_gallery);
        // The gallery shows the one comment picture once it has loaded, and clicking position 0
        // opens it in a dialog whose toolbar offers save and share.
        assertTrue(AppHarness.settle(() -> gallery.getCount() == 1, 5000));
        gallery.performItemClick(null, 0, 0);
        AppHarness.settle(() -> false, 300);
        androidx.appcompat.widget.Toolbar toolbar = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.toolbar);

        toolbar.getMenu().performIdentifierAction(R.id.action_save_picture, 0);
        // Saving inserts a row into the media store's external images collection, and the first
        // recorded insert shows which collection it went to.
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(map.getContentResolver()).getInsertStatements().get(0).getUri());
        toolbar.getMenu().performIdentifierAction(R.id.action_share_picture, 0);
        // Sharing starts a chooser whose wrapped EXTRA_INTENT is the ACTION_SEND intent, and its
        // stream URI must read back exactly as many bytes as the seeded picture has.
        Intent share = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        java.io.InputStream in = map.getContentResolver().openInputStream(shared);
        assertEquals(picture.length, in.readAllBytes().length);
    }

    @Test
    public void aPhotoTakenForTheUsersProfileIsSavedOnTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // PNG bytes are written to a file named sensor.jpg in the cache directory, and the
        // property below is set to that path before the camera screen starts.
        File sensor = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sensor.jpg");
        java.nio.file.Files.write(sensor.toPath(), png(600, 600));
        System.setProperty(androidx.camera.lifecycle.ProcessCameraProvider.PICTURE_PROPERTY, sensor.getPath());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A signed-in account dialog is switched to edit mode, and tapping its picture makes the
        // home screen start the import screen for a result.
        com.bravibex.zalrato.core.feature.userAccount.UserAccountDialog account = com.bravibex.zalrato.core.feature.userAccount.AccountLoginTest.signedInAccount(home);
        com.bravibex.zalrato.core.feature.userAccount.AccountLoginTest.toolbarAction(account, R.id.action_edit);
        account.requireView().findViewById(R.id.userPicture).performClick();

        ShadowActivity.IntentForResult toImport = shadowOf(home).getNextStartedActivityForResult();
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        // The import screen starts the camera activity for a result, and the test builds that
        // activity from the intent, waits 200 ms and presses the shutter button.
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        com.zalrato.camera.CameraActivity camera = Robolectric.buildActivity(com.zalrato.camera.CameraActivity.class, shot.intent).setup().get();
        AppHarness.settle(() -> false, 200);
        camera.findViewById(R.id.take_picture).performClick();
        assertTrue(AppHarness.settle(camera::isFinishing, 5000));
        // System properties last for the whole JVM, so the property is cleared once the picture is
        // taken and later tests never see it.
        System.clearProperty(androidx.camera.lifecycle.ProcessCameraProvider.PICTURE_PROPERTY);
        // The camera's result code and intent go back to the import screen under the request code
        // it used to start the camera.
        screen.onActivityResult(shot.requestCode, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(AppHarness.settle(() -> screen.mImageView.getDrawable() != null, 5000));
        shadowOf(screen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(screen::isFinishing, 10000));
        home.onActivityResult(toImport.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The profile is saved only after the home screen has received the imported photo.
        com.bravibex.zalrato.core.feature.userAccount.AccountLoginTest.toolbarAction(account, R.id.action_save);

        // The profile lives in the app-wide store, so the condition calls refresh on every check
        // to see the upload's writes, and waits until a photo URL appears.
        app.core.RealmStore realm = FCManager.getInstance().getRealmContext().getRealm();
        assertTrue(AppHarness.settle(() -> {
            realm.refresh();
            return realm.where(com.bravibex.zalrato.core.model.user.UserProfile.class).findFirst().getPhotoUrl() != null;
        }, 10000));
        String url = realm.where(com.bravibex.zalrato.core.model.user.UserProfile.class).findFirst().getPhotoUrl();
        // Everything after "/files/" (7 characters) is the file key: a URL ending in
        // "/files/users/7/photo.jpg" gives the key "users/7/photo.jpg", which the fake server is
        // asked for.
        byte[] uploaded = app.server.file(url.substring(url.indexOf("/files/") + 7));
        // The photo is the user photo's square 512 px JPEG.
        android.graphics.Bitmap photo = android.graphics.BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(512, photo.getWidth());
        assertEquals(512, photo.getHeight());
    }

    /** A two-page PDF: page 1 portrait 200x300, page 2 landscape 400x300, each with a filled box. */
    static byte[] pdf() {
        // The five objects are numbered 1 to 5 in array order: the catalog, the page tree listing
        // both pages, two pages that differ only in their media box, and a content stream that
        // both pages share, whose Length of 33 is the byte count of its one drawing line.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] /Contents 5 0 R >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 300] /Contents 5 0 R >>",
                "<< /Length 33 >>\nstream\n0.2 0.4 0.8 rg 20 20 100 100 re f\nendstream"};
        // The header takes 9 bytes, so object 1 starts at offset 9; the xref table begins with its
        // free entry 0, and the count of 6 covers that entry and the five objects.
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each xref entry is exactly 20 bytes (a 10-digit offset, a space, a 5-digit
            // generation, a space, "n", a space and a newline), and the offset is read before the
            // object is appended, so it points at the object's "N 0 obj" line.
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // The xref offset is taken before the table is appended, and startxref reports it.
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        // ISO-8859-1 encodes each character as one byte, so the character counts used as offsets
        // are also byte offsets in the result.
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    @Test
    public void aPdfPageImportedAsANewZonesPlanIsSavedAndReachesTheServer() throws Exception {
        // Turning on auto sync in the project's configuration lets the new zone and its plan
        // upload without a manual sync.
        app.server.project(42).getAsJsonObject("configuration").addProperty("auto_sync_enabled", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        // In edit mode the add hint opens the new zone's dialog, where the zone is named Zone P
        // and its PDF import action is clicked through the action list.
        android.view.View panel = LocalisationEditTest.editMode(map);
        MapOpenTest.click(MapOpenTest.find(panel, map.getString(R.string.localisations_add_hint)));
        android.app.Dialog edit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) edit.findViewById(R.id.localisationNameEditText)).setText("Zone P");
        android.widget.ListView actions = edit.findViewById(R.id.actionsListView);
        android.view.View importPdf = MapOpenTest.find(actions, map.getString(R.string.localisation_action_import_pdf));
        actions.performItemClick(importPdf, actions.indexOfChild(importPdf), 0);

        ShadowActivity.IntentForResult toImport = shadowOf(map).getNextStartedActivityForResult();
        // The import intent must carry 104 as its "call" extra, the code the map receives back
        // with the result.
        assertEquals(104, toImport.intent.getIntExtra("call", 0));
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // The chooser wraps a picker intent typed application/pdf, so only PDF documents are
        // offered.
        assertEquals("application/pdf", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri picked = Uri.parse("content://com.example.documents/site/plans.pdf");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(pdf()));
        screen.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // Each page of the two-page PDF becomes one page of the pager.
        assertEquals(2, screen.mPdfViewpager.getAdapter().getCount());

        // The second page (landscape) is chosen, rendered at three times its size, then saved to the plan's fixed size.
        screen.mPdfViewpager.setCurrentItem(1);
        shadowOf(screen).clickMenuItem(R.id.action_save);
        // The landscape page of 400 x 300 is rendered at three times its size, giving 1200 x 900.
        assertTrue(AppHarness.settle(() -> screen.mImageView.getDrawable() != null, 5000));
        assertEquals(1200, screen.mImageView.getDrawable().getIntrinsicWidth());
        assertEquals(900, screen.mImageView.getDrawable().getIntrinsicHeight());
        // The second save writes the rendered page at the layer target's size and finishes the
        // screen.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(screen::isFinishing, 10000));
        // receiveResult hands the import result to the map under the intent that started it, and
        // the zone dialog's save is awaited until it becomes enabled.
        shadowOf(map).receiveResult(toImport.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(AppHarness.settle(() -> edit.findViewById(R.id.action_save).isEnabled(), 5000));
        edit.findViewById(R.id.action_save).performClick();

        // The new zone's plan is the blueprint of the first layer in its first layer collection.
        ImageResource plan = map.localRealm.where(com.bravibex.zalrato.core.model.Localisation.class).equalTo("name", "Zone P").findFirst()
                .getLayerCollections().first().getLayers().first().getBlueprint();
        File saved = new File(map.projectContext.getFilesDir(), plan.getFilename());
        BufferedImage written = ImageIO.read(saved);
        assertEquals(ImageResource.ImageTarget.LAYER.getMaxWidth(), written.getWidth());
        assertEquals(ImageResource.ImageTarget.LAYER.getMaxHeight(), written.getHeight());
        assertEquals(FileHashing.md5(saved), plan.getMd5());
        // The wait lasts until the server's zone record named Zone P has a blueprint URL, and the
        // uploaded file must then match the local file byte for byte.
        assertTrue(AppHarness.settle(() -> app.server.records(42, "zones").stream().anyMatch(z -> "Zone P".equals(z.get("name").getAsString()) && z.has("blueprint_url")), 10000));
        String url = app.server.records(42, "zones").stream().filter(z -> "Zone P".equals(z.get("name").getAsString())).findFirst().get().get("blueprint_url").getAsString();
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(saved.toPath()), app.server.file(url.substring(url.indexOf("/files/") + 7)));
    }
}
