/*
 * Renders a square window, size by size, of a decoded layer around a point into one reused bitmap.
 * renderRegion maps the point to base image pixels and clips the window against the layer. It then
 * paints the scaled overview bitmap and draws tiles from two detail levels on top. isRegionVisible
 * runs the same mapping and bounds test without drawing. The bitmap, canvas and overview cache are
 * shared across calls, so each call overwrites the bitmap the previous one returned, and size must
 * be set above zero before either method does any work.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.jalralio.tileview.TileView;
import com.jalralio.tileview.detail.DetailLevel;

import java.util.ArrayList;
import java.util.List;

public class TileLayerRenderer
{
    /**
     * Levels are drawn in this order, so level 2 tiles of 1024 pixels are painted first and level
     * 1 tiles of 512 pixels go over them.
     */
    public static final int[] LEVELS = new int[]{2, 1};

    public int size;
    public TileView tileView;
    public boolean useTileCoords = true;
    public Bitmap bitmap;
    public Canvas canvas;
    public final Rect clipRect;
    public final Paint paint;
    public final Matrix matrix;
    public LayerDecoder decoder;
    public Bitmap cache;
    public String layerKey;

    public TileLayerRenderer(LayerDecoder decoder)
    {
        this.decoder = decoder;
        this.clipRect = new Rect();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.matrix = new Matrix();
    }

    public final void allocateBitmap()
    {
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    public Bitmap renderRegion(final int x, final int y)
    {

        if (decoder == null)
        {
            LogUtil.error2(TileLayerRenderer.class.getSimpleName(), "No layer decoder attached");
            return null;
        }

        if (size <= 0)
        {
            LogUtil.error2(TileLayerRenderer.class.getSimpleName(), "Invalid size: " + size);
            return null;
        }

        // The bitmap is rebuilt only when it is missing or when size has changed since it was
        // made.
        if (bitmap == null || bitmap.getWidth() != size)
        {
            allocateBitmap();
        }

        // A new layer key drops the overview cache, so the next draw fetches the new layer's
        // overview.
        if (!TextUtils.equals(decoder.getLayerKey(), layerKey))
        {
            cache = null;
            layerKey = decoder.getLayerKey();
        }

        // A size of 301 gives a halfSize of 151, so the clip window is 302 pixels wide.
        int halfSize = Math.round(size / 2.0f);

        final int xT;
        final int yT;

        // Translate view coordinates into base image coordinates
        if (tileView != null && useTileCoords)
        {
            // The view point plus the scroll offset is turned into a relative position at the
            // current scale, then multiplied by the base size. For example, 0.5 of a 4000-pixel
            // base width gives 2000.
            double xR = tileView.getCoordinateTranslater().translateAndScaleAbsoluteToRelativeX(x + tileView.getScrollX(), tileView.getScale());
            double yR = tileView.getCoordinateTranslater().translateAndScaleAbsoluteToRelativeY(y + tileView.getScrollY(), tileView.getScale());
            xT = (int) Math.round(xR * tileView.getBaseWidth());
            yT = (int) Math.round(yR * tileView.getBaseHeight());
        } else
        {
            xT = x;
            yT = y;
        }

        final int width = decoder.getWidth();
        final int height = decoder.getHeight();

        clipRect.set(xT - halfSize, yT - halfSize, xT + halfSize, yT + halfSize);

        // A window wholly outside the layer yields null. For example, xT 5000 with size 200 starts
        // at 4900, which is beyond a width of 4000.
        if (clipRect.left >= width || clipRect.right <= 0 || clipRect.top >= height || clipRect.bottom <= 0)
        {
            return null;
        }

        List<Tile> tiles = new ArrayList<>();

        for (int level : LEVELS)
        {
            int zoom = level * 512;

            DetailLevel zl = new DetailLevel(null, level, null, zoom, zoom);

            // Range of tiles
            int lff = Math.max((int) Math.floor(clipRect.left / zoom), 0);
            int lte = Math.min((int) Math.ceil(clipRect.right / zoom), width);

            int cff = Math.max((int) Math.floor(clipRect.top / zoom), 0);
            int cte = Math.min((int) Math.ceil(clipRect.bottom / zoom), height);

            // The divisions above are integer, so with a zoom of 512 a window from 700 to 1300
            // covers tile columns 1 through 2, and the loops include both ends.
            for (int l = lff; l <= lte; l++)
            {
                for (int c = cff; c <= cte; c++)
                {
                    tiles.add(new Tile(l, c, zoom, zoom, TileManager.buildTileKey(layerKey, level), zl));
                }
            }
        }

        if (cache == null)
        {
            // The overview is fetched only while the cache is empty, which happens after a layer
            // key change or when an earlier fetch returned null.
            cache = decoder.getOverviewBitmap();
        }

        bitmap.eraseColor(Color.TRANSPARENT);
        canvas.save();

        // Shifting by the window's top-left puts layer coordinates straight onto the output
        // bitmap.
        canvas.translate(-clipRect.left, -clipRect.top);

        if (cache != null)
        {
            canvas.save();
            // The integer scale stretches the overview to the layer width. For example, a width of
            // 4096 over an overview of 1024 gives 4.
            int scale = width / cache.getWidth();
            canvas.scale(scale, scale);
            canvas.drawBitmap(cache, 0, 0, paint);
            canvas.restore();
        }

        for (Tile t : tiles)
        {
            Bitmap bmp = decoder.decodeTile(t);
            if (bmp != null)
            {
                matrix.reset();
                // Each tile is scaled by its detail level and placed at its own left and top.
                matrix.setScale(t.getDetailLevel().getScale(), t.getDetailLevel().getScale());
                matrix.postTranslate(t.getLeft(), t.getTop());
                canvas.drawBitmap(bmp, matrix, paint);
            }
        }

        // Restoring undoes the translation, so the next call starts from an untransformed canvas.
        canvas.restore();

        return bitmap;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public void setTileView(TileView tileView)
    {
        this.tileView = tileView;
    }

    public void setUseTileCoords(boolean useTileCoords)
    {
        this.useTileCoords = useTileCoords;
    }

    public boolean isRegionVisible(int x, int y)
    {
        if (decoder == null)
        {
            LogUtil.error2(TileLayerRenderer.class.getSimpleName(), "No layer decoder attached");
            return false;
        }

        if (size <= 0)
        {
            LogUtil.error2(TileLayerRenderer.class.getSimpleName(), "Invalid size: " + size);
            return false;
        }

        int halfSize = Math.round(size / 2.0f);

        final int xT;
        final int yT;

        if (tileView != null && useTileCoords)
        {
            double xR = tileView.getCoordinateTranslater().translateAndScaleAbsoluteToRelativeX(x + tileView.getScrollX(), tileView.getScale());
            double yR = tileView.getCoordinateTranslater().translateAndScaleAbsoluteToRelativeY(y + tileView.getScrollY(), tileView.getScale());
            xT = (int) Math.round(xR * tileView.getBaseWidth());
            yT = (int) Math.round(yR * tileView.getBaseHeight());
        } else
        {
            xT = x;
            yT = y;
        }

        final int width = decoder.getWidth();
        final int height = decoder.getHeight();

        // Uses the same window test as renderRegion and returns true when any part of the window
        // overlaps the layer.
        return !(xT - halfSize >= width || xT + halfSize <= 0 || yT - halfSize >= height || yT + halfSize <= 0);
    }
}
