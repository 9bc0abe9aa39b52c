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

import app.core.FileHashing;
import app.core.ImageEntry;
import app.core.ImageResourceSpec;

/** J74 import and edit an image (from the home screen's image import: gallery pick, rotate, annotate, save). */
@RunWith(RobolectricTestRunner.class)
public class ImageImportTest {
    @Rule
    public final AppHarness app = new AppHarness();

    public static class Entries {
        final List<ImageEntry> entries = new ArrayList<>();

        @Subscribe
        public void onImage(ImageEntry entry) {
            entries.add(entry);
        }
    }

    static byte[] png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, x < width / 2 ? 0x3366cc : 0xcc6633);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void aGalleryPictureIsRotatedAnnotatedAndSavedForTheCaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Entries entries = new Entries();
        home.logger.register(entries);
        home.logger.post(new ImageResourceSpec("photo-request", 100, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));

        ShadowActivity.IntentForResult toImport = shadowOf(home).getNextStartedActivityForResult();
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Uri picked = Uri.parse("content://com.example.gallery/site/wall.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png(400, 300)));
        screen.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppHarness.settle(() -> screen.mImageView.getDrawable() != null, 5000));

        shadowOf(screen).clickMenuItem(R.id.action_rotate);
        shadowOf(screen).clickMenuItem(R.id.action_draw);
        long t = SystemClock.uptimeMillis();
        screen.mDrawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        screen.mDrawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 80, 0));
        screen.mDrawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 120, 0));
        assertEquals(1, screen.mDrawView.getDrawableObjects().size());
        shadowOf(screen).clickMenuItem(R.id.action_save);
        assertTrue(AppHarness.settle(screen::isFinishing, 10000));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        home.onActivityResult(toImport.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(1, entries.entries.size());
        ImageResource image = entries.entries.get(0).image;
        assertEquals("photo-request", entries.entries.get(0).caption);
        File saved = new File(screen.outputDir, image.getFilename());
        assertTrue(saved.length() > 0);
        BufferedImage written = ImageIO.read(saved);
        assertEquals(image.getWidth(), written.getWidth());
        assertEquals(image.getHeight(), written.getHeight());
        // The crop keeps the target's 4:3 shape.
        assertEquals(1300f / 976f, (float) written.getWidth() / written.getHeight(), 0.02f);
        assertEquals(FileHashing.md5(saved), image.getMd5());
    }

    @Test
    public void aPickedDocumentThatIsNoImageEndsTheImportCancelled() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Entries entries = new Entries();
        home.logger.register(entries);
        home.logger.post(new ImageResourceSpec("photo-request", 100, 0, ImageResource.ImageTarget.USER_PHOTO));

        ShadowActivity.IntentForResult toImport = shadowOf(home).getNextStartedActivityForResult();
        ImportImageActivity screen = Robolectric.buildActivity(ImportImageActivity.class, toImport.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://com.example.documents/site/notes.txt");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("no picture".getBytes("UTF-8")));
        screen.onActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppHarness.settle(screen::isFinishing, 5000));

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("photo-request", shadowOf(screen).getResultIntent().getStringExtra("callerId"));
        assertTrue(home.importFileDelegate.handleActivityResult(toImport.requestCode, Activity.RESULT_CANCELED, shadowOf(screen).getResultIntent()));
        assertTrue(entries.entries.isEmpty());

    }
}
