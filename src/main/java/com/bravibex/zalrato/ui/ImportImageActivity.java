/*
 * Lets the user capture, pick or reuse an image or a PDF page, frame it under an aim rectangle
 * with pan, zoom and rotation, optionally draw shapes over it, and return a cropped JPEG described
 * by an ImageResource. onCreate reads the intent extras and starts one of five request modes,
 * keeping one working copy of the source in tempFile. Picker and camera results come back through
 * ResultHandler to onResourceImported and then onFilePicked, which fills tempFile and calls
 * loadImage or sets up the PDF pager. loadImage records sampleSize, and ImageExportTask later
 * combines it with the on-screen matrix through CropRectHelper to map the aim frame back onto
 * original pixels. PdfPageTask renders a page into tempFile and hands it to the image view or
 * straight to export.
 */
package com.bravibex.zalrato.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.FCADApplication;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.ui.drawings.DrawView;
import com.bravibex.zalrato.ui.views.AimView;
import com.bravibex.zalrato.ui.views.MinMaxImageView;

import app.core.ActivityAsyncTask;
import app.core.AnnotationToolbar;
import app.core.AvatarUtils;
import app.core.CrashReporter;
import app.core.FCManager;
import app.core.FileHashing;
import app.core.FileUriUtils;
import app.core.GlTextureSize;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.PageFlipper;
import app.core.PdfPageAdapter;
import app.core.PointShape;
import app.core.RealmContextWrapper;
import app.core.ResourceImport;
import app.core.ResultEvent;
import app.core.ResultHandler;
import org.greenrobot.eventbus.Subscribe;
import app.core.ShapeType;
import app.core.AppToast;
import app.core.StorageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ImportImageActivity extends ABaseActivity {

    public static final String LOG_TAG = ImportImageActivity.class.getSimpleName();
    /**
     * Computed once when the class loads, as the smaller of the GPU texture limit and 4096. It
     * bounds both the full-size decode in loadImage and the displayed bitmap in displayBitmap.
     */
    public static final int MAX_TEXTURE_SIZE = Math.min(GlTextureSize.getMaxTextureSize(), 4096);

    @BindView(R.id.aimView)
    public AimView mAimView;
    @BindView(R.id.progressView)
    public View mProgressView;
    @BindView(R.id.image)
    public MinMaxImageView mImageView;
    @BindView(R.id.drawView)
    public DrawView mDrawView;
    @BindView(R.id.pdfViewpager)
    public ViewPager mPdfViewpager;
    public PdfPageAdapter pdfAdapter;
    /**
     * Decides in onImageTouch whether touches go to the DrawView or move the image, and picks
     * which of the draw and drag menu items onCreateOptionsMenu shows.
     */
    public boolean drawMode = false;
    public String imageName;
    public boolean importDone;
    /**
     * Mode from the "call" extra: 100 gallery pick, 101 camera, 102 edit an existing image, 103
     * drawing, 104 PDF pick. It can change later: a PDF picked in gallery mode switches it to 104,
     * and an unsupported file with drawing enabled switches it to 103.
     */
    public int requestType;
    /**
     * Working copy of the source: the camera or picker writes here, copies of existing files land
     * here, and PdfPageTask overwrites it with the rendered page. Its path survives recreation
     * through "saved_file", and onDestroy deletes it.
     */
    public File tempFile;
    public File outputDir;
    public AnnotationToolbar toolSettings;
    /**
     * Passed to mAimView.refreshAim on every aim update. It stays 0 unless edit mode or PDF mode
     * sets it to 3.
     */
    public float targetRatio = 0;
    public ImageResource imageResource;
    public PageFlipper viewFlipperHelper;
    public String callerId;
    public ImageResource.ImageTarget imageTarget;
    /**
     * Bit flags from the "options" extra. Bit 1 enables drawing and the export of the drawn
     * shapes, bit 2 shows a preview instead of writing a file, and bit 4 exports without showing
     * an editor and skips the window transitions.
     */
    public int options;
    public boolean fromExistingImage = false;
    public String pdfPath;
    public MenuItem saveMenuItem;
    /**
     * Set only when an unsupported file falls back to a blank drawing. Together with
     * fromExistingImage it hides the rotate action.
     */
    public boolean pendingDraw = false;
    /**
     * Factor between the original image pixels and the bitmap shown on screen. loadImage sets it,
     * displayBitmap multiplies it when it has to downscale further, and CropRectHelper uses it to
     * turn screen offsets back into source pixels.
     */
    public int sampleSize = 1;
    /**
     * Returned to the caller as "importedFileName". It stays empty when parseImportedName finds no
     * usable name.
     */
    public String importedFileName = "";

    //region Input
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rotate action only turns the image view. The aim is then refreshed on a later
        // message, so it is measured against the image's new placement.
        switch (item.getItemId()) {
            case R.id.action_rotate:
                mImageView.rotateImage(90);
                updateAimAsync();
                break;
            case R.id.action_save:
                // Page 1 of the flipper is the PDF pager. Saving there first renders the selected
                // page, and PdfPageTask then either shows it on page 0 for framing or exports it.
                if (viewFlipperHelper.getCurrentPage() == 1) {
                    startPdfPageTask();
                } else {
                    startExportTask();
                }
                break;
            case R.id.action_draw:
                drawMode = true;
                // Draw mode brings the drawing overlay to full opacity, and drag mode dims it to
                // 25% so the image underneath is visible while it is moved. Both rebuild the menu
                // so the opposite toggle appears.
                mDrawView.animate().setDuration(100).alpha(1f).start();
                invalidateOptionsMenu();
                break;
            case R.id.action_drag:
                drawMode = false;
                mDrawView.animate().setDuration(100).alpha(.25f).start();
                invalidateOptionsMenu();
                break;
            case R.id.action_undo:
                // The menu is rebuilt so the undo item disappears once DrawView reports nothing
                // left to undo.
                mDrawView.undo();
                invalidateOptionsMenu();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Both views share this listener. In draw mode an event coming from the image view carries
     * coordinates local to that view, so they are rebuilt from raw screen coordinates minus the
     * DrawView's screen position. For example, raw (500, 800) with the DrawView at (40, 200)
     * becomes (460, 600). The event is always consumed.
     */
    private boolean onImageTouch(View v, MotionEvent event) {
        if (drawMode) {
            if (v != mDrawView) {
                int[] pos = new int[2];
                mDrawView.getLocationOnScreen(pos);
                event.setLocation(event.getRawX() - pos[0], event.getRawY() - pos[1]);
            }
            mDrawView.onTouchEvent(event);
            // Rebuilding the menu after each finished stroke makes the undo item appear as soon as
            // there is something to undo.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                invalidateOptionsMenu();
            }
        } else {
            mImageView.onTouchEvent(event);
        }
        return true;
    }

    public void setStrokeWidth(float w) {
        mDrawView.setCurrentStrokeWidth(w);
    }

    public void setDrawShapeMode(ShapeType t) {
        mDrawView.setShapeMode(t);
    }

    public void setDrawColor(int color) {
        mDrawView.setCurrentColor(color);
    }
    //endregion

    //region Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The undo item is shown only while drawing and only while DrawView still has history.
        if (drawMode && mDrawView.canUndo()) {
            getMenuInflater().inflate(R.menu.menu_undo, menu);
        }
        // 103: draw request
        if (viewFlipperHelper.getCurrentPage() == 0 && requestType != 103) {
            // Rotation is hidden only when both flags are set, that is, a blank-drawing fallback
            // after an existing image was loaded. Any other combination keeps it.
            if (!pendingDraw || !fromExistingImage) {
                getMenuInflater().inflate(R.menu.menu_rotate, menu);
            }
            // Option bit 1: drawing enabled
            if ((options & 1) == 1) {
                if (drawMode)
                    getMenuInflater().inflate(R.menu.menu_drag, menu);
                else
                    getMenuInflater().inflate(R.menu.menu_draw, menu);
            }
        }
        // The save item is always present. It is kept so setProgressVisible can disable it while a
        // task runs, which blocks a second export. The toolbar's tool visibility follows drawMode
        // on every rebuild.
        getMenuInflater().inflate(R.menu.menu_edit_image, menu);
        saveMenuItem = menu.findItem(R.id.action_save);
        MenuTinter.tintMenu(this, menu);
        tintBackArrow();
        toolSettings.setToolsVisible(drawMode);
        return true;
    }
    //endregion

    //region Lifecycle
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_image);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first so the bound views exist before the flipper, aim and
        // draw listeners are attached to them. A page change only rebuilds the menu, because the
        // available actions depend on the current page.
        viewFlipperHelper = new PageFlipper((ViewFlipper) findViewById(R.id.viewFlipper));
        viewFlipperHelper.setOnPageChangedListener(p -> onFlipperChanged(p));
        // The open project's context wrapper is preferred. Without a project, the application's
        // wrapper is used instead. Either way it supplies the cache directory for tempFile and the
        // files directory for non-project output.
        RealmContextWrapper ctx = FCManager.getInstance().getProject();
        if (ctx == null)
            ctx = ((FCADApplication) getApplication()).getZendeskSdk();

        mAimView.setImageView(mImageView);
        mAimView.setOnSizeChangedListener((w, h) -> onAimSizeChanged(w, h));
        toolSettings = new AnnotationToolbar(this);
        // The DrawView starts with the colour, thickness and shape that the toolbar already has
        // selected, so the first stroke matches what the toolbar shows.
        mDrawView.setCurrentColor(toolSettings.getSelectedColor());
        mDrawView.setCurrentStrokeWidth(toolSettings.getThickness());
        mDrawView.setShapeMode(toolSettings.getSelectedShapeType());

        // One listener is registered on both views, so touches are routed by drawMode in
        // onImageTouch rather than by which view received them.
        View.OnTouchListener touchListener = (v, event) -> onImageTouch(v, event);
        mImageView.setOnTouchListener(touchListener);
        mDrawView.setOnTouchListener(touchListener);
        // Internal setup: store cache file and target props
        if (savedInstanceState != null) {
            // After recreation the previous working-file path is reused, so content written there
            // before the activity was rebuilt (for example, by the camera) can still be found.
            String tempFileUri = savedInstanceState.getString("saved_file");
            if (tempFileUri != null) {
                tempFile = new File(tempFileUri);
            }
        }
        if (tempFile == null) {
            // A fresh working file is named after the current time in milliseconds inside the
            // cache directory.
            tempFile = new File(ctx.getCacheDir(), System.currentTimeMillis() + "");
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Object serialTarget = getIntent().getSerializableExtra("target");
        // The "target" extra may arrive either as the enum itself or as its constant name in a
        // String. The aim ratio is taken from that target.
        imageTarget = serialTarget instanceof ImageResource.ImageTarget ? (ImageResource.ImageTarget) serialTarget : ImageResource.ImageTarget.valueOf((String) serialTarget);
        mAimView.setTargetRatio(imageTarget.getRatio());
        // Without a "call" extra the activity behaves as a camera capture (101).
        requestType = getIntent().getIntExtra("call", 101);
        imageResource = new ImageResource();
        imageResource.init();
        String resourceUid = imageResource.getUniqueId();
        if (imageTarget == ImageResource.ImageTarget.PROJECT_IMG) {
            // Project images go into a folder named from the projectId extra plus the session's
            // folder suffix under the projects directory. Other targets go into the context's
            // files directory.
            outputDir = new File(StorageManager.getProjectsDir(), getIntent().getStringExtra("projectId") + FCManager.getInstance().getSession().folderSuffix);
            outputDir.mkdir();
        } else {
            outputDir = ctx.getFilesDir();
        }
        // Editing a layer keeps the last path segment of the given image, so the export writes
        // under that same name in outputDir. Every other mode names the output after the new
        // resource's unique id with a .jpg suffix.
        if (requestType == 102 && imageTarget == ImageResource.ImageTarget.LAYER) {
            imageName = getFileName(getIntent().getStringExtra("image"));
        } else {
            imageName = resourceUid + ".jpg";
        }
        options = getIntent().getIntExtra("options", 0);
        // The "edit image" title is used only for edit mode with no option bits set. Every other
        // case shows the import title.
        setTitle(requestType == 102 && options == 0 ? R.string.localisations_edit_image : R.string.import_image);
        callerId = getIntent().getStringExtra("callerId");

        // Dispatch depending on call mode
        if (requestType == 101) {
            // Camera capture
            if (FileUriUtils.checkCameraPermission(this))
                startCameraCapture(tempFile);
            // auto-draw option
            drawMode = (options & 1) == 1;
        } else if (requestType == 100) {
            // Gallery pick
            if (FileUriUtils.checkStoragePermission(this))
                startFilePicker("image/*", getString(R.string.action_pick_photo), 101);
        } else if (requestType == 102) {
            // Edit an existing image
            targetRatio = 3;
            // Edit mode loads the existing file without the square target, so it is bounded only
            // by MAX_TEXTURE_SIZE.
            copyImageToTemp(new File(getIntent().getStringExtra("image")));
        } else if (requestType == 103) {
            // Drawing, optionally on top of an existing image
            drawMode = true;
            String filePath = getIntent().getStringExtra("image");
            if (filePath == null)
                noOp();
            else {
                fromExistingImage = true;
                copyImageToTemp(new File(filePath));
            }
        } else if (requestType == 104) {
            // PDF pick
            targetRatio = 3;
            // The PDF pager page is shown before the picker opens, so the result lands on the page
            // that will display it.
            viewFlipperHelper.showPage(1);
            if (FileUriUtils.checkStoragePermission(this))
                startFilePicker("application/pdf", getString(R.string.action_pick_file, "pdf"), 102);
        }
        // The progress view is hidden here, because it only covers the background tasks, which
        // start later.
        skipTransitionIfNeeded();
        setProgressVisible(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the working-file path is saved. onCreate reads it back under the same key.
        outState.putString("saved_file", tempFile.getAbsolutePath());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pdfAdapter != null) {
            // The PDF adapter is released before the working file is deleted. The log records
            // whether the deletion succeeded.
            pdfAdapter.release();
        }
        LogUtil.debug2(LOG_TAG, "Deleted temporary file(" + tempFile.getName() + "): " + tempFile.delete());
    }

    @Override
    public void finish() {
        super.finish();
        // With option bit 4 the closing animation is suppressed as well as the opening one.
        skipTransitionIfNeeded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ResultHandler turns the raw activity result into a ResultEvent. A cancel with no data
        // intent, such as a nested dialog backing out, also closes this activity with a cancel
        // result.
        super.onActivityResult(requestCode, resultCode, data);
        // Let ResultHandler propagate the result callback (imported resource)
        ResultHandler.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
        // Called if nested dialog has been cancelled, chain back to caller
        if (resultCode == Activity.RESULT_CANCELED && data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 2 is handled as the camera permission and 1 as storage. A grant replays the
        // start step for the current mode, and a denial or an empty result cancels back to the
        // caller.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startCameraCapture(tempFile);
            else {
                // Permission denied, chain to parent
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestType == 100)
                    startFilePicker("image/*", getString(R.string.action_pick_photo), 101);
                else if (requestType == 104)
                    startFilePicker("application/pdf", getString(R.string.action_pick_file, "pdf"), 102);
            } else {
                // Permission denied, chain to parent
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }
    //endregion

    public final void noOp() {}

    //region Core
    @Override
    public void startFilePicker(String filter, String title, int requestCode) {
        // Registration lets onResourceImported receive the event. The literal "callerId" is the
        // tag that handler matches, and the picked content is aimed at tempFile.
        ResultHandler.INSTANCE.register(this);
        ResultHandler.INSTANCE.startDocumentPick(this, title, "callerId", tempFile, filter);
    }

    public void startCameraCapture(File output) {
        // The camera writes straight into the given file, which is why the PHOTO case loads
        // tempFile without copying.
        ResultHandler.INSTANCE.register(this);
        ResultHandler.INSTANCE.takePhoto(this, "", "callerId", output);
    }

    /**
     * Prefers the resource's filename and falls back to the "FILE" extra of its data intent. For
     * example, "My%20Photo.jpg" becomes "My Photo", and "/storage/Download/scan.pdf" becomes
     * "scan". When neither yields a name, importedFileName keeps its previous value.
     */
    public void parseImportedName(ResourceImport resource) {
        if (resource == null)
            return;

        // Depending on the source of the imported resource, it will provide either a file "name" or a "path"
        String name = resource.getFilename();

        // A dot at index 0 is rejected, so a name like ".jpg" is not reduced to an empty string.
        if (name != null && !name.isEmpty() && name.lastIndexOf('.') > 0)
            importedFileName = name.substring(0, name.lastIndexOf('.')).replaceAll("%20", " ");
        else if (resource.getData() != null && resource.getData().hasExtra("FILE")) {
            String path = resource.getData().getStringExtra("FILE");
            // The dot must come after the last slash, so "/dir.v2/file" is not cut at the folder's
            // dot.
            if (path.lastIndexOf('/') > 0 && path.lastIndexOf('.') > 0 && path.lastIndexOf('.') > path.lastIndexOf('/'))
                importedFileName = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')).replaceAll("%20", " ");
        }
    }

    /**
     * Returns the text after the last slash. "a/b/c.jpg" gives "c.jpg", and a path without a slash
     * comes back whole because lastIndexOf returns -1.
     */
    public final String getFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public final void copyImageToTemp(File file) {
        try {
            // A failed copy is only logged. Loading still goes ahead, and loadImage reports an
            // unreadable file as an unsupported type.
            StorageManager.copyFile(file, tempFile);
        } catch (IOException e) {
            LogUtil.errorWithThrowable(LOG_TAG, "LoadImage", e);
        }
        // Posting defers loading until after the current message, so it runs once onCreate has
        // finished setting up the views.
        mImageView.post(() -> loadImageWithoutCrop());
    }

    public final void startExportTask() {
        // Running on the thread-pool executor means the export does not wait behind other
        // AsyncTasks in the serial queue.
        new ImageExportTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void startPdfPageTask() {
        new PdfPageTask(this, pdfPath, mPdfViewpager.getCurrentItem()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    //endregion

    //region Result Handling
    @Subscribe
    public void onResourceImported(ResultEvent event) {
        // Check caller id status and propagate status
        if (event.getCallerId().equals("callerId")) {
            // Unregistering right after the matching event means later results are not delivered
            // here again.
            ResultHandler.INSTANCE.unregister(this);
            if (event.isCancelled()) {
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }
            // The source is classified by MIME type. PDF types become PDF. Images with no data
            // intent count as a camera photo, and images with a data intent count as a gallery
            // pick. A missing or other MIME type stays OTHER and leads to the unsupported-type
            // error.
            FilePickSource s = FilePickSource.OTHER;
            ResourceImport sourceEvent = event.getResource();
            if (sourceEvent != null && sourceEvent.getMimeType() != null) {
                if (sourceEvent.getMimeType().startsWith("application/pdf"))
                    s = FilePickSource.PDF;
                else if (sourceEvent.getMimeType().startsWith("image/"))
                    s = sourceEvent.getData() == null ? FilePickSource.PHOTO : FilePickSource.GALLERY;
            }
            parseImportedName(sourceEvent);
            onFilePicked(s, event.getResultCode(), sourceEvent != null ? sourceEvent.getPath() : null);
        }
    }

    @Override
    public void onFilePicked(FilePickSource type, int resultCode, String filePath) {
        // Only RESULT_OK loads content. A cancel forwards callerId to the parent, and any other
        // code is only logged.
        if (resultCode == Activity.RESULT_OK) {
            switch (type) {
                case PDF:
                    // A PDF picked in gallery mode switches the activity into PDF mode, so saving
                    // and error handling follow the PDF rules from then on.
                    if (requestType == 100) {
                        // Switch display to PDF mode
                        requestType = 104;
                        viewFlipperHelper.showPage(1);
                    }
                    File in = new File(filePath);
                    // A path that is not a local file is treated as a content URI and streamed
                    // into tempFile. If that fails, pdfPath keeps the original path.
                    if (!in.exists()) {
                        InputStream content;
                        try {
                            content = getContentResolver().openInputStream(Uri.parse(filePath));
                            StorageManager.copyStream(content, tempFile);
                            content.close();
                            in = tempFile;
                        } catch (Exception ex) {
                            LogUtil.errorWithThrowable(LOG_TAG, "ImageImport", ex);
                        }
                    }
                    pdfPath = in.getAbsolutePath();
                    pdfAdapter = new PdfPageAdapter(pdfPath, this);
                    mPdfViewpager.setAdapter(pdfAdapter);
                    invalidateOptionsMenu();
                    break;
                case PHOTO:
                    // The camera already wrote into tempFile, so it is decoded directly and sized
                    // to the aim view.
                    loadImage(tempFile, true);
                    importDone = true;
                    break;
                case GALLERY:
                    // check if the selected file is an inline image or is a real file
                    File selected = new File(filePath);
                    // When the picker wrote straight into tempFile there is nothing to copy.
                    // Otherwise an existing local file is copied, and anything else is read as a
                    // content URI.
                    if (!selected.equals(tempFile)) {
                        if (selected.exists()) {
                            // copy the file to the tempFile location
                            try {
                                StorageManager.copyFile(selected, tempFile);
                            } catch (IOException ioex) {
                                LogUtil.errorWithThrowable(LOG_TAG, "ImageImport", ioex);
                            }
                        } else {
                            try {
                                InputStream inputStream = getContentResolver().openInputStream(Uri.parse(filePath));
                                StorageManager.copyStream(inputStream, tempFile);
                                inputStream.close();
                            } catch (Exception ex) {
                                LogUtil.errorWithThrowable(LOG_TAG, "ImageImport", ex);
                            }
                        }
                    }

                    // Option bit 4: export directly without editing
                    if ((options & 4) == 4) {
                        startExportTask();
                    } else {
                        mImageView.post(() -> loadImageAndRefresh());
                    }

                    importDone = true;
                    break;
                case OTHER:
                    showUnsupportedTypeError();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Forward status to parent caller
            Intent data = new Intent();
            data.putExtra("callerId", callerId);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        } else
            LogUtil.error2(LOG_TAG, "ImageImport gets a bad resultCode!");
    }
    //endregion

    //region Inner Workings
    @Override
    public void onBackPressed() {
        // The first back press only closes an open toolbar popup. Only when none is showing are
        // the resource's files removed from outputDir and the caller told the import was
        // cancelled.
        if (!toolSettings.dismissPopupIfShowing()) {
            imageResource.deleteResources(outputDir);
            Intent data = new Intent();
            data.putExtra("callerId", callerId);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        }
    }

    /**
     * Disabling save while progress shows prevents a second export or render from starting on the
     * same working file.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible)
            mProgressView.setVisibility(View.VISIBLE);
        else
            mProgressView.setVisibility(View.GONE);
        if (saveMenuItem != null)
            saveMenuItem.setEnabled(!visible);
    }

    public final void showUnsupportedTypeError() {
        // PDF mode always cancels back to the caller. Other modes fall back to a blank drawing
        // when option bit 1 is set, and cancel otherwise.
        if (requestType == 104) {
            AppToast.make(this, getString(R.string.action_pick_file_bad_type, "pdf"), AppToast.Type.ERROR).show();
            Intent data = new Intent();
            data.putExtra("callerId", callerId);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        } else {
            AppToast.make(this, getString(R.string.action_pick_file_unsupported_type), AppToast.Type.ERROR).show();
            if ((options & 1) == 1) {
                // Fall back to drawing on a blank image
                drawMode = true;
                pendingDraw = true;
                // Switching to mode 103 routes the export through the fromExistingImage check and
                // drops the rotate and draw toggles from the menu.
                requestType = 103;
                invalidateOptionsMenu();
            } else {
                Intent data = new Intent();
                data.putExtra("callerId", callerId);
                setResult(Activity.RESULT_CANCELED, data);
                finish();
            }
        }
    }

    public final void tintBackArrow() {
        // The support library's back arrow is tinted with primary_tint using SRC_ATOP. This runs
        // on every menu rebuild, because the up indicator is set again each time.
        Drawable backArrowDrawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        if (backArrowDrawable != null) {
            backArrowDrawable.setColorFilter(getResources().getColor(R.color.primary_tint), PorterDuff.Mode.SRC_ATOP);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(backArrowDrawable);
            }
        }
    }

    public final void skipTransitionIfNeeded() {
        if ((options & 4) == 4) {
            overridePendingTransition(0, 0);
        }
    }

    private void onFlipperChanged(int position) {
        invalidateOptionsMenu();
    }

    private void onAimSizeChanged(int w, int h) {
        syncDrawViewToAim();
    }

    private void onImageLoaded(View v, Bitmap bitmap) {
        // Once a bitmap is set, the aim is recomputed against the image's new bounds.
        updateAimAsync();
    }

    private void loadImageAndRefresh() {
        loadImage(tempFile, true);
    }

    private void loadImageWithoutCrop() {
        loadImage(tempFile, false);
    }

    public final void updateAimAsync() {
        // Posting lets the image view apply its new matrix before the aim is measured against it.
        mAimView.post(() -> updateAimRatio());
    }

    private void updateAimRatio() {
        mAimView.refreshAim(targetRatio);
        // The aim is refreshed first, so the DrawView is laid out to the updated aim rectangle.
        syncDrawViewToAim();
    }

    public final void syncDrawViewToAim() {
        // A hidden DrawView is not resized. The layout change is posted so it uses the aim
        // rectangle after the aim view's own layout pass.
        if (mDrawView.getVisibility() == View.VISIBLE) {
            mDrawView.post(() -> layoutDrawViewToAim());
        }
    }

    /**
     * The DrawView is made exactly the size and position of the aim rectangle, with values
     * truncated to whole pixels. Stroke coordinates are therefore relative to the crop frame,
     * which lets the export scale them from the DrawView size to the output size.
     */
    private void layoutDrawViewToAim() {
        RectF aimRect = mAimView.getAimRect();
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) mDrawView.getLayoutParams();
        layoutParam.width = ((int) aimRect.width());
        layoutParam.height = ((int) aimRect.height());
        layoutParam.leftMargin = ((int) aimRect.left);
        layoutParam.topMargin = ((int) aimRect.top);
        mDrawView.setLayoutParams(layoutParam);
    }
    //endregion

    //region Async Tasks
    // Displays the image, downscaled if needed
    public final void displayBitmap(Bitmap merged) {
        // A null bitmap is ignored, leaving whatever the view showed before.
        if (merged != null) {
            // Make sure image is not too large for openGL
            int originalWidth = merged.getWidth(), originalHeight = merged.getHeight();
            int targetWidth = Math.min(merged.getWidth(), MAX_TEXTURE_SIZE);
            int targetHeight = Math.min(merged.getHeight(), MAX_TEXTURE_SIZE);
            // Each side is capped at MAX_TEXTURE_SIZE and an integer scale is derived. For
            // example, a 6000x4000 bitmap with a 4096 cap gives targets of 4096x4000. If the scale
            // comes back as 2, the bitmap is shown at 3000x2000, and a sampleSize of 1 becomes 2,
            // so the export still maps onto the file's pixels.
            int scale = AvatarUtils.computeSampleSize(originalWidth, originalHeight, targetWidth, targetHeight);
            if (scale > 1) {
                merged = Bitmap.createScaledBitmap(merged, merged.getWidth() / scale, merged.getHeight() / scale, true);
                sampleSize *= scale;
                LogUtil.info2(LOG_TAG, "DisplayImage: rescale need to ensure max texture size; new ss is:" + scale);
            }
            // The loaded listener is set before the bitmap so the aim update fires for this image.
            mImageView.setListenerForImageLoaded((imageView, image) -> onImageLoaded(imageView, image));
            mImageView.setImageBitmap(merged);
        }
    }

    // Loads an image file, sampled to fit the target, and displays it
    public final void loadImage(File picture, boolean squareTarget) {
        Bitmap merged = null;
        try {
            // The EXIF orientation is handed to the decoders so the displayed bitmap is upright.
            // The later export applies the same orientation to the raw pixels.
            ExifInterface exif = new ExifInterface(picture.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // First compute sample size silently before real loading occurs
            if (squareTarget) {
                // sampleSize is used later during export to compute/guess target crop region on the original image
                sampleSize = AvatarUtils.getSquareSampleSize(picture, mAimView.getWidth(), mAimView.getHeight(), orientation);
                // The square decode is sized from the aim view's current dimensions, which is why
                // callers post this method until after layout.
                merged = AvatarUtils.decodeSquareBitmap(picture, mAimView.getWidth(), mAimView.getHeight(), orientation);
            } else {
                sampleSize = AvatarUtils.getSampleSize(picture, MAX_TEXTURE_SIZE, MAX_TEXTURE_SIZE, orientation);
                merged = AvatarUtils.decodeScaledBitmap(picture, MAX_TEXTURE_SIZE, MAX_TEXTURE_SIZE, orientation, true);
            }
        } catch (OutOfMemoryError ex) {
            // Running out of memory on the full-size decode retries once with the smaller square
            // decode. Running out on the square decode is logged and reported, and the null bitmap
            // is then ignored by displayBitmap.
            if (!squareTarget) {
                // Retry with a smaller target
                loadImage(picture, true);
                return;
            }
            LogUtil.errorWithThrowable(LOG_TAG, "DisplayImage", ex);
            CrashReporter.getInstance().logException(ex);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(LOG_TAG, "DisplayImage", e);
            // Any other decoding failure is reported as an unsupported type, which may finish the
            // activity or switch to drawing.
            showUnsupportedTypeError();
        }
        displayBitmap(merged);
    }

    // Backgrounds the export process (original image + geometry)
    public static class ImageExportTask extends ActivityAsyncTask<ImportImageActivity, Object, Object, Bitmap> {

        public static final String TAG = ImageExportTask.class.getSimpleName();

        public ImageExportTask(ImportImageActivity delegate) {
            super(delegate);
        }

        @Override
        public void onPreExecute() {
            // The task works through the owning activity, and every step does nothing if that
            // activity is no longer available.
            ImportImageActivity c = getActivity();
            if (c != null)
                c.setProgressVisible(true);
        }

        @Override
        public Bitmap doInBackground(Object... params) {
            ImportImageActivity c = getActivity();
            if (c == null)
                return null;
            FileOutputStream out = null;
            File input = c.tempFile;
            File output = new File(c.outputDir, c.imageName);
            Bitmap merged = null;
            Canvas paper;
            try {
                int rotationForCreation;

                // A source image is decoded unless this is a drawing with no existing image.
                if (c.requestType != 103 || c.fromExistingImage) {
                    // Define original rotation
                    ExifInterface exif = new ExifInterface(input.getAbsolutePath());
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    // A bounds-only decode reads the file's dimensions without allocating pixels.
                    BitmapFactory.decodeFile(input.getAbsolutePath(), o);
                    int rawWidth, rawHeight;
                    // Sizes are swapped for quarter-turn EXIF orientations, so imageSize describes
                    // the upright image. For example, a 4000x3000 file tagged ROTATE_90 becomes
                    // 3000x4000.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        rawWidth = o.outHeight;
                        rawHeight = o.outWidth;
                    } else {
                        rawWidth = o.outWidth;
                        rawHeight = o.outHeight;
                    }
                    // Original pic structure/width and target image ratio guess using AimView
                    Rect imageSize = new Rect(0, 0, rawWidth, rawHeight);
                    Rect maxSize = new Rect(0, 0, c.imageTarget.getMaxWidth(), c.imageTarget.getMaxHeight());
                    SparseArray<Object> cropParams = CropRectHelper.computeCropRects(imageSize, maxSize,
                            c.sampleSize, orientation,
                            c.mAimView.getAimRect(), c.mImageView.getImageMatrix(),
                            c.mImageView.getImageRotation());
                    // The keys follow CropRectHelper: 4 is the source region to decode, 8 is the
                    // output rectangle, 6 is the framed area in original pixels, 10 and 12 are the
                    // horizontal and vertical extents of the aim beyond the image's left and top
                    // edges, and 14 is the region sample size.
                    Rect region = (Rect) cropParams.get(4);
                    RectF waving = (RectF) cropParams.get(8);
                    Rect sampledBitmapRegion = (Rect) cropParams.get(6);
                    int cropX1 = (Integer) cropParams.get(10);
                    int cropY1 = (Integer) cropParams.get(12);
                    int regionSampleSize = (Integer) cropParams.get(14);

                    // Strict-size targets are rendered at their max size
                    if (c.imageTarget.hasStrictSize()) {
                        waving = new RectF(maxSize);
                    }

                    Matrix m = new Matrix();
                    o.inJustDecodeBounds = false;
                    o.inSampleSize = regionSampleSize;
                    BitmapRegionDecoder bs = BitmapRegionDecoder.newInstance(input.getAbsolutePath(), false);
                    // Only the framed region is decoded, subsampled by regionSampleSize, so a
                    // large original never has to fit in memory whole.
                    Bitmap source = bs.decodeRegion(region, o);
                    bs.recycle();
                    if (source == null) {
                        LogUtil.warn2(TAG, "Warning reporting null bitmap with regionDecoder, trying compat mode with sampleSize=" + o.inSampleSize);
                        // If the region decoder returns nothing, the whole file is decoded
                        // instead, and the matrix shifts it by the region's origin so the same
                        // area lands at (0, 0).
                        source = BitmapFactory.decodeFile(input.getAbsolutePath(), o);
                        m.postTranslate(-region.left, -region.top);
                    }

                    // Update crop to new oriented bitmap, applying EXIF + current rotation (both are intended at target shape)
                    rotationForCreation = (AvatarUtils.exifToDegrees(orientation) + c.mImageView.getImageRotation()) % 360;
                    if (rotationForCreation != 0) {
                        int w, h; // post rotation size
                        if (rotationForCreation == 90 || rotationForCreation == 270) {
                            w = source.getHeight();
                            h = source.getWidth();
                        } else {
                            w = source.getWidth();
                            h = source.getHeight();
                        }
                        // The bitmap is rotated about its own centre and then shifted by half its
                        // rotated size, so its top-left returns to the origin. For example, a
                        // 400x300 source at 90 degrees is translated by (-200, -150), rotated,
                        // then translated by (150, 200), ending up covering 300x400 from (0, 0).
                        m.postTranslate(-source.getWidth() / 2, -source.getHeight() / 2);
                        m.postRotate(rotationForCreation);
                        m.postTranslate(w / 2, h / 2);
                    }

                    merged = Bitmap.createBitmap(((int) waving.width()), (int) waving.height(), Bitmap.Config.ARGB_8888);
                    LogUtil.info2(TAG, "Export target: " + ((int) waving.width()) + "x" + (int) waving.height());
                    paper = new Canvas(merged);
                    // The white fill shows wherever the aim frame extended past the image edges.
                    paper.drawColor(Color.WHITE);

                    // Scale the image as it was previously on screen, then translate it back into final output region offset
                    float s = Math.min(waving.width() / sampledBitmapRegion.width(), waving.height() / sampledBitmapRegion.height());
                    m.postScale(s, s);
                    // cropX1 and cropY1 are never positive, so this shifts the image right and
                    // down by the scaled amount the aim extended past its left and top edges,
                    // leaving white margin there.
                    m.postTranslate(-cropX1 * s, -cropY1 * s);

                    paper.save();
                    paper.drawBitmap(source, m, null);
                    source.recycle();
                    paper.restore();
                } else {
                    // No source image, create a blank white image
                    merged = Bitmap.createBitmap(c.imageTarget.getMaxWidth(), c.imageTarget.getMaxHeight(), Bitmap.Config.ARGB_8888);
                    LogUtil.info2(TAG, "Export target: " + merged.getWidth() + "x" + merged.getHeight());
                    paper = new Canvas(merged);
                    paper.drawColor(Color.WHITE);
                }

                if ((c.options & 1) == 1) {
                    // Scale drawn objects from the draw view size to the output size
                    Matrix t = new Matrix();
                    // Strokes are scaled uniformly from DrawView pixels to canvas pixels. For
                    // example, a 1200x1200 canvas and a 600x600 DrawView give a factor of 2. The
                    // paint is copied, so export drawing does not change the view's own paint
                    // object.
                    float scaleFactor = Math.min((float) paper.getWidth() / c.mDrawView.getWidth(), (float) paper.getHeight() / c.mDrawView.getHeight());
                    t.postScale(scaleFactor, scaleFactor);
                    List<PointShape> points = c.mDrawView.getDrawableObjects();
                    Paint currentPaint = new Paint(c.mDrawView.getPaint());
                    for (PointShape l : points) {
                        l.transformed(t, scaleFactor).draw(paper, currentPaint);
                    }
                }

                // Option bit 2: preview only, no export
                if ((c.options & 2) == 2)
                    return merged;
                out = new FileOutputStream(output);
                // The image is encoded as JPEG at quality 90. The MD5 is computed from the written
                // file, after the stream is closed, so it reflects the bytes on disk.
                merged.compress(Bitmap.CompressFormat.JPEG, 90, out);
                merged.recycle();
                out.flush();
                out.close();
                String md5 = FileHashing.md5(output);
                LogUtil.debug2(TAG, "Exported image: " + output + " " + merged.getWidth() + "x" + merged.getHeight() + " check: " + md5);

                // The resource records the output name, an empty URL, the checksum and the
                // dimensions. It is then sent back as "image" together with callerId and
                // importedFileName.
                c.imageResource.setFilename(c.imageName);
                c.imageResource.setUrl("");
                c.imageResource.setMd5(md5);
                c.imageResource.setWidth(merged.getWidth());
                c.imageResource.setHeight(merged.getHeight());

                Intent data = new Intent();
                data.putExtra("callerId", c.callerId);
                data.putExtra("image", c.imageResource);
                data.putExtra("importedFileName", c.importedFileName);
                c.setResult(RESULT_OK, data);
                c.finish();
            } catch (Exception e) {
                // Any failure is only logged. null is returned, so onPostExecute hides the
                // progress view and the activity stays open.
                LogUtil.errorWithThrowable(TAG, "Save & export image", e);
            } finally {
                try {
                    if (out != null)
                        out.close();
                } catch (IOException e) {
                    LogUtil.errorWithThrowable(TAG, "Save & export image", e);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            ImportImageActivity c = getActivity();
            if (c == null)
                return;
            c.setProgressVisible(false);
            // The preview fills the window (a layout of -1 by -1 is MATCH_PARENT), and tapping the
            // image closes it.
            if ((c.options & 2) == 2) {
                // Show the preview in a full screen dialog
                Dialog d = new Dialog(c, R.style.Dialog_NoTitle);
                ImageView iv = new ImageView(c);
                iv.setOnClickListener(v -> d.dismiss());
                iv.setImageBitmap(bmp);
                d.setContentView(iv);
                d.getWindow().setLayout(-1, -1);
                c.showDialog(d);
            }
        }
    }

    // Renders the selected PDF page to an image in the background
    public static class PdfPageTask extends ActivityAsyncTask<ImportImageActivity, Object, Object, Bitmap> {

        public final int pageIndex;
        public final String pdfPath;

        public PdfPageTask(ImportImageActivity delegate, String pdfPath, int pageIndex) {
            super(delegate);
            this.pageIndex = pageIndex;
            this.pdfPath = pdfPath;
        }

        @Override
        public void onPreExecute() {
            getActivity().setProgressVisible(true);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public Bitmap doInBackground(Object... params) {
            ParcelFileDescriptor fileDescriptor = null;
            try {
                // The page index is the pager's current item at the moment saving was tapped.
                fileDescriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer renderer = new PdfRenderer(fileDescriptor);
                PdfRenderer.Page page = renderer.openPage(pageIndex);
                // The page is rendered at 3 pixels per PDF unit unless that would exceed 2560 on a
                // side. For example, a 612x792 page stays at 3 and gives 1836x2376.
                float ratio = computeScale(page.getWidth(), page.getHeight(), 3.0f);
                Bitmap pageImage = Bitmap.createBitmap((int) (page.getWidth() * ratio), (int) (page.getHeight() * ratio), Bitmap.Config.ARGB_8888);
                // Set background color to white
                pageImage.eraseColor(Color.WHITE);
                page.render(pageImage, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // Be sure to close document
                page.close();
                renderer.close();
                // The rendered bitmap is also written to tempFile, so a later export decodes the
                // page from the working file like any other image.
                return writeBitmapToTempFile(pageImage);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(getClass().getSimpleName(), "Rendering pdf page to image", e);
            } finally {
                if (fileDescriptor != null) {
                    try {
                        fileDescriptor.close();
                    } catch (Exception e) {
                        LogUtil.errorWithThrowable(PdfPageTask.class.getSimpleName(), "An exception has occurred while closing file descriptor", e);
                    }
                }
            }
            return null;
        }

        public float computeScale(int imageWidth, int imageHeight, float defaultScale) {
            // Caps the scale so that the rendered page stays within 2560 pixels
            return Math.min(defaultScale, Math.min(2560f / imageWidth, 2560f / imageHeight));
        }

        public Bitmap writeBitmapToTempFile(Bitmap pageImage) {
            ImportImageActivity c = getActivity();
            if (c == null)
                return null;
            // The previous working file is deleted before being rewritten, so no older content
            // remains if the new write is shorter.
            c.tempFile.delete();

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(c.tempFile);
                // PNG is lossless, so the quality value does not affect it. The bitmap is returned
                // even when writing fails.
                pageImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (FileNotFoundException e) {
                LogUtil.errorWithThrowable(getClass().getSimpleName(), "Exporting pdf image to file", e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        LogUtil.errorWithThrowable(PdfPageTask.class.getSimpleName(), "Exception occurred while closing output stream", e);
                    }
                }
            }

            return pageImage;
        }

        @Override
        public void onPostExecute(Bitmap bmp) {
            ImportImageActivity c = getActivity();
            if (c == null)
                return;
            // A failed render only hides the progress view and leaves the current page showing.
            if (bmp == null) {
                c.setProgressVisible(false);
                return;
            }
            // With bit 4 the rendered page goes straight to export. Otherwise it is shown on the
            // image page and the menu is rebuilt for image mode.
            if ((c.options & 4) == 4) {
                c.startExportTask();
            } else {
                c.displayBitmap(bmp);
                c.viewFlipperHelper.showPage(0);
                c.invalidateOptionsMenu();
            }
            c.setProgressVisible(false);
        }
    }

    public static abstract class CropRectHelper {

        /**
         * Maps the on-screen aim rectangle back into original-image pixels using the image
         * matrix's translation and scale. The sampleSize argument undoes any decode subsampling.
         */
        public static SparseArray<Object> computeCropRects(Rect imageSize, Rect maxSize, int sampleSize, int orientation, RectF aimRect, Matrix currentMatrix, int rotation) {
            SparseArray<Object> results = new SparseArray<>();
            float ratio = (float) maxSize.width() / maxSize.height();
            float[] mvalues = new float[9];
            currentMatrix.getValues(mvalues);

            // A square the size of the longer side is built first and then adjusted for the user's
            // rotation.
            Rect newSize = new Rect(0, 0, Math.max(imageSize.width(), imageSize.height()), Math.max(imageSize.width(), imageSize.height()));
            newSize = AvatarUtils.rotateRect(newSize, imageSize, rotation);

            // mvalue is expressed in original image coordinates, while sizeRect & aimRect are expressed in screen coordinates
            // This difference need to be accounted for through a scaleFactor and a rotation
            int x1 = Math.round((aimRect.left - mvalues[Matrix.MTRANS_X]) * sampleSize / mvalues[Matrix.MSCALE_X]);
            int wdiff = newSize.width() - x1 - Math.round(sampleSize * aimRect.width() / mvalues[Matrix.MSCALE_X]);
            int y1 = Math.round((aimRect.top - mvalues[Matrix.MTRANS_Y]) * sampleSize / mvalues[Matrix.MSCALE_Y]);
            int hdiff = newSize.height() - y1 - Math.round(sampleSize * aimRect.height() / mvalues[Matrix.MSCALE_Y]);

            // These members will be used to remove border padding
            int xpadmin = Math.max(x1, 0);
            int xpadmax = Math.max(wdiff, 0);
            int ypadmin = Math.max(y1, 0);
            int ypadmax = Math.max(hdiff, 0);

            // These members will be used to crop image properly
            x1 = Math.min(x1, 0);
            wdiff = Math.min(wdiff, 0);
            y1 = Math.min(y1, 0);
            hdiff = Math.min(hdiff, 0);

            // Reorder source rect to reflect rotation
            // This is the rectangle in source image where original image is located
            Rect region;
            // The insets are swapped between edges according to the user's rotation, so they trim
            // the correct sides of the unrotated source.
            if (rotation == 90)
                region = new Rect(ypadmin, xpadmax, imageSize.width() - ypadmax, imageSize.height() - xpadmin);
            else if (rotation == 180)
                region = new Rect(xpadmax, ypadmax, imageSize.width() - xpadmin, imageSize.height() - ypadmin);
            else if (rotation == 270)
                region = new Rect(ypadmax, xpadmin, imageSize.width() - ypadmin, imageSize.height() - xpadmax);
            else
                region = new Rect(xpadmin, ypadmin, imageSize.width() - xpadmax, imageSize.height() - ypadmax);

            // Now we have to define a new region, from absolute 0x0, in the total size of our original picture, with an offset of the padding we found above
            Rect sampledBitmapRegion = new Rect(0, 0, newSize.width() - xpadmin - xpadmax - x1 - wdiff, newSize.height() - ypadmin - ypadmax - y1 - hdiff);

            // The output rectangle is fitted with the target's aspect ratio inside the framed area
            // and bounded by the maximum size. The decode region is then mapped into the file's
            // raw EXIF orientation.
            RectF reallocation = AimView.computeAimRect(AimView.AimMode.CROP, ratio, sampledBitmapRegion, maxSize);
            region = AvatarUtils.orientRect(imageSize, region, orientation);
            // The region sample size is derived from how much larger the fitted output is than the
            // target's maximum size.
            int zoomedFactor = AvatarUtils.computeSampleSize((int) reallocation.width(), (int) reallocation.height(), maxSize.width(), maxSize.height());

            // Keys: 4 region, 6 sampled region, 8 output rect, 14 sample size, 10/12 crop offsets
            results.put(4, region);
            results.put(6, sampledBitmapRegion);
            results.put(8, reallocation);
            results.put(14, zoomedFactor);
            results.put(10, x1);
            results.put(12, y1);
            return results;
        }
    }
    //endregion

}
