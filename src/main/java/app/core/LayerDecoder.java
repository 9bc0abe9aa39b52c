package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.jalralio.tileview.TileView;
import com.jalralio.tileview.graphics.BitmapProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Gives the map the tiles of the selected layer's plan: the tile files TileManager wrote, or,
 * while a tile is not written yet, the same region decoded from the plan image itself.
 */
public class LayerDecoder implements BitmapProvider {

    public static final String TAG = LayerDecoder.class.getSimpleName();
    /** Edge of a tile in pixels of its sample size, as TileManager cuts them. */
    public static final int TILE_SIZE = 512;

    public final ProjectContext context;
    public final TileManager tileManager;
    public File source;
    public File overview;
    public String layerKey;
    public String lastLayerId;
    public int width;
    public int height;
    public BitmapRegionDecoder regionDecoder;

    public LayerDecoder(ProjectContext context, TileManager tileManager) {
        this.context = context;
        this.tileManager = tileManager;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getLayerKey() {
        return layerKey;
    }

    public String getLastLayerId() {
        return lastLayerId;
    }

    /** Takes the layer's plan (its size as TileManager measured it) as the image to decode. */
    public synchronized void prepareLayer(Layer layer) {
        ImageResource blueprint = layer.getBlueprint();
        setSource(new File(context.getFilesDir(), blueprint.getFilename()), TileManager.getResourceKey(blueprint),
                layer.imageWidth > 0 ? layer.imageWidth : blueprint.getWidth(),
                layer.imageHeight > 0 ? layer.imageHeight : blueprint.getHeight());
        overview = layer.sample != null ? new File(layer.sample) : null;
    }

    public void decodeLayer(Layer layer, TileView tileView) {
        lastLayerId = layer.getUniqueId();
    }

    /** Takes the bundled default plan as the image to decode; its tiles are keyed by file name. */
    public synchronized void prepareDefaultMap(File file, int width, int height) {
        setSource(file, TileManager.getFileName(file), width, height);
        overview = null;
    }

    public void decodeDefaultMap(File file, TileView tileView) {
        lastLayerId = null;
    }

    public final void setSource(File file, String key, int width, int height) {
        if (regionDecoder != null) {
            regionDecoder.recycle();
            regionDecoder = null;
        }
        this.source = file;
        this.layerKey = key;
        this.width = width;
        this.height = height;
    }

    /** A small image of the whole plan: the layer's sample when there is one, else a sub-sampled decode. */
    public Bitmap getOverviewBitmap() {
        if (overview != null && overview.length() > 0) {
            return BitmapFactory.decodeFile(overview.getAbsolutePath());
        }
        if (source == null || source.length() == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        return BitmapFactory.decodeFile(source.getAbsolutePath(), options);
    }

    @Override
    public Bitmap getBitmap(Tile tile, Context context) {
        return decodeTile(tile);
    }

    /**
     * The tile's bitmap. Its data is the key pattern "key|sampleSize|%d|%d" that takes the column
     * and the row; a tile file not written yet is decoded from the plan.
     */
    public Bitmap decodeTile(Tile tile) {
        String pattern = (String) tile.getData();
        if (pattern == null) {
            return null;
        }
        String name = String.format(Locale.US, pattern, tile.getColumn(), tile.getRow());
        File file = new File(tileManager.getTilesDir(context), name);
        if (file.length() > 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                return bitmap;
            }
        }
        String[] parts = pattern.split("\\|");
        int sampleSize = parts.length >= 3 ? Integer.parseInt(parts[parts.length - 3]) : 1;
        return decodeRegion(tile.getColumn(), tile.getRow(), sampleSize);
    }

    public synchronized Bitmap decodeRegion(int column, int row, int sampleSize) {
        if (source == null || source.length() == 0) {
            return null;
        }
        int part = TILE_SIZE * sampleSize;
        Rect rect = new Rect(column * part, row * part, Math.min(width, (column + 1) * part), Math.min(height, (row + 1) * part));
        if (rect.isEmpty()) {
            return null;
        }
        try {
            if (regionDecoder == null) {
                regionDecoder = BitmapRegionDecoder.newInstance(source.getAbsolutePath(), false);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return regionDecoder.decodeRegion(rect, options);
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.errorWithThrowable(TAG, "Unable to decode region " + rect + " of " + source, e);
            return null;
        }
    }
}
