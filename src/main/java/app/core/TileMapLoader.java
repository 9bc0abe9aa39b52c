/*
 * Sets up a tile view to display a map image file. It clears the tile canvas and detail levels,
 * reads only the image dimensions, swaps them when the image is rotated, and gives the file to the
 * bitmap provider. It then adds zoom levels from the level helper, sets the size and scale limits,
 * puts a preview image under the tiles, and fits the map to the view.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.jalralio.tileview.TileView;
import com.jalralio.tileview.widgets.ZoomPanLayout;

import java.io.File;
import java.util.Map;

public class TileMapLoader {

    public final TileView tileView;
    public final TileBitmapProvider bitmapProvider;
    public final DetailLevelHelper levelsHelper;

    /**
     * The bitmap provider and the level helper are built from the same project context.
     */
    public TileMapLoader(final ProjectContext realm, final TileView tileView) {
        this.tileView = tileView;
        bitmapProvider = new TileBitmapProvider(realm);
        bitmapProvider.setDebugMode(false);
        levelsHelper = new DetailLevelHelper(realm);
    }

    public void loadMap(final File mapFile, final int impWidth, final int impHeight) {
        tileView.setShouldRenderWhilePanning(true);
        tileView.getTileCanvasViewGroup().setTransitionsEnabled(false);
        tileView.getTileCanvasViewGroup().clear();
        tileView.setBitmapProvider(bitmapProvider);

        // The import size is set before any levels are built from it.
        levelsHelper.setImportSize(impWidth, impHeight);
        tileView.getDetailLevelManager().resetDetailLevels();

        // With a null or empty file only the resets above happen, and the view stays without a
        // map.
        if (mapFile != null && mapFile.length() > 0) {
            final BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            // inDensity and inTargetDensity get the same value, so no density scaling changes the
            // reported size.
            bmpOptions.inDensity = (int) tileView.getResources().getDisplayMetrics().density;
            bmpOptions.inTargetDensity = (int) tileView.getResources().getDisplayMetrics().density;
            // inJustDecodeBounds makes decodeFile allocate no pixels; it only fills outWidth and
            // outHeight.
            bmpOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mapFile.getAbsolutePath(), bmpOptions);

            final boolean rotated = AvatarUtils.isRotated(mapFile);
            // For a rotated file the decoded sizes are swapped; for example, 4000x3000 gives 3000
            // columns and 4000 rows.
            final int cParam = rotated
                    ? bmpOptions.outHeight : bmpOptions.outWidth;
            final int rParam = rotated
                    ? bmpOptions.outWidth : bmpOptions.outHeight;
            bitmapProvider.setSource(mapFile, cParam, rParam);
            tileView.getDetailLevelManager().resetDetailLevels();

            // buildLevels receives the raw decoded width and height, not the swapped ones.
            final Map<Integer, String> lvlSet = levelsHelper.buildLevels(mapFile, bmpOptions.outWidth, bmpOptions.outHeight);
            for (Map.Entry<Integer, String> e: lvlSet.entrySet()) {
                LogUtil.debug2("MapActivity", "Added lvl: " + (float)e.getKey()/100 + "; " + e.getValue());
                // Keys are in hundredths of scale; key 50 becomes detail level 0.5.
                tileView.addDetailLevel((float) e.getKey() / 100, e.getValue());
            }
            tileView.setSize(bitmapProvider.getWidth(), bitmapProvider.getHeight());
            // Zoom ranges from a quarter of the size up to three times.
            tileView.setScaleLimits(0.25f, 3);

            final Bitmap plainMap = bitmapProvider.getPreviewBitmap();
            if (plainMap != null) {
                final ImageView plainImageView = new ImageView(tileView.getContext());
                plainImageView.setImageBitmap(plainMap);
                // Removes a preview left by an earlier load so previews do not pile up at index 0.
                final View v = tileView.getChildAt(0);
                if (v instanceof ImageView)
                    tileView.removeView(v);
                tileView.addView(plainImageView, 0);
            }

            tileView.setMinimumScaleMode(ZoomPanLayout.MinimumScaleMode.FIT);
            // With FIT as the minimum mode, asking for scale 0 lets the layout clamp to its
            // smallest allowed scale, which shows the whole map.
            tileView.setScale(0.0f);
        }
    }
}
