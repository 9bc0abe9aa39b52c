/*
 * Opens the PDF read-only once and renders a page each time the pager instantiates it, into a new
 * full-size ImageView that is itself the pager's key for that page. If opening fails, the adapter
 * reports no pages. renderPage and release share the object's lock, so no page renders while the
 * document closes; after release, getCount gives 0 and renderPage gives null.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * The pages of a PDF file for a ViewPager, each rendered to fit the pager's width when it is
 * shown. release() closes the document.
 */
public class PdfPageAdapter extends PagerAdapter {
    public static final String TAG = "PdfPageAdapter";
    private static final int PREVIEW_WIDTH = 1024;

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PdfPageAdapter(String pdfPath, Context context) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            LogUtil.errorWithThrowable(TAG, "Cannot open pdf " + pdfPath, e);
            // Closes the descriptor when the renderer failed after it opened, and leaves both
            // fields null.
            release();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setBackgroundColor(Color.WHITE);
        // Rendered on the calling thread; a page that can't be read leaves the view white and
        // empty.
        Bitmap page = renderPage(position);
        if (page != null) {
            view.setImageBitmap(page);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** The page as a white-backed bitmap PREVIEW_WIDTH pixels wide, or null when it can't be read. */
    public synchronized Bitmap renderPage(int index) {
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) {
            return null;
        }
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            // Fits the page to PREVIEW_WIDTH keeping its proportions: a 612 by 792 page scales by
            // about 1.67 to a 1024 by 1325 bitmap. The max(1, ...) guards keep a zero-sized page
            // from dividing by zero or asking for an empty bitmap.
            float scale = (float) PREVIEW_WIDTH / Math.max(1, page.getWidth());
            Bitmap bitmap = Bitmap.createBitmap(PREVIEW_WIDTH, Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            // Areas the page leaves unpainted would otherwise stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            // Closed even when rendering throws, since the renderer keeps one page open at a time.
            page.close();
        }
    }

    public synchronized void release() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                LogUtil.errorWithThrowable(TAG, "Cannot close pdf", e);
            }
            descriptor = null;
        }
    }
}
