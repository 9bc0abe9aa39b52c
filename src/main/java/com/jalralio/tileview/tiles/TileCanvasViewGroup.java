/*
 * Tracks which tiles of one detail level are drawn and which are still pending, and draws the
 * drawn ones scaled to the view. updateTileSet turns the visible rectangle into a column and row
 * range and hands each tile that is neither drawn nor pending to the TileExecutor. onTileRendered
 * and onTileRenderError take a finished tile out of requestedTiles. A level change, clear, pause
 * and destroy cancel queued work, and a level change or clear also recycles drawn tiles.
 */
package com.jalralio.tileview.tiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import com.jalralio.tileview.detail.DetailLevel;
import com.jalralio.tileview.graphics.BitmapProvider;
import com.jalralio.tileview.graphics.BitmapRecycler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.Tile;
import app.core.TileExecutor;

/**
 * Draws the tiles of the current detail level that fall in the visible part of the image. Missing
 * tiles are rendered by a TileExecutor off the main thread and drawn once they come back.
 */
public class TileCanvasViewGroup extends View {

  public static final String TAG = "TileCanvasViewGroup";

  public float scale = 1;
  public BitmapProvider bitmapProvider;
  public BitmapRecycler bitmapRecycler;
  public boolean transitionsEnabled = true;
  public int transitionDuration = 200;
  public boolean renderingPaused;
  public DetailLevel detailLevel;
  public final Set<Tile> renderedTiles = new LinkedHashSet<>();
  /**
   * Tiles handed to the executor and not yet reported back; the add result in updateTileSet keeps
   * an equal tile from being queued twice.
   */
  public final Set<Tile> requestedTiles = new HashSet<>();
  public final TileExecutor tileExecutor;
  public final Paint paint = new Paint( Paint.FILTER_BITMAP_FLAG );
  public final Rect srcRect = new Rect();
  public final RectF dstRect = new RectF();
  public int failedCount;

  public TileCanvasViewGroup( Context context ) {
    super( context );
    setWillNotDraw( false );
    tileExecutor = new TileExecutor( this );
  }

  public void setScale( float scale ) {
    this.scale = scale;
    invalidate();
  }

  public float getScale() {
    return scale;
  }

  public BitmapProvider getBitmapProvider() {
    return bitmapProvider;
  }

  public void setBitmapProvider( BitmapProvider bitmapProvider ) {
    this.bitmapProvider = bitmapProvider;
  }

  public void setBitmapRecycler( BitmapRecycler bitmapRecycler ) {
    this.bitmapRecycler = bitmapRecycler;
  }

  public boolean getTransitionsEnabled() {
    return transitionsEnabled;
  }

  public void setTransitionsEnabled( boolean enabled ) {
    transitionsEnabled = enabled;
  }

  public int getTransitionDuration() {
    return transitionDuration;
  }

  public void setTransitionDuration( int duration ) {
    transitionDuration = duration;
  }

  public DetailLevel getDetailLevel() {
    return detailLevel;
  }

  public Set<Tile> getRenderedTiles() {
    return renderedTiles;
  }

  public boolean isIdle() {
    return tileExecutor.isIdle();
  }

  /**
   * Drops every tile, rendered or on its way, so the next image starts from nothing.
   */
  public void clear() {
    tileExecutor.cancelAll();
    requestedTiles.clear();
    for( Tile tile : renderedTiles ) {
      recycle( tile );
    }
    renderedTiles.clear();
    detailLevel = null;
    invalidate();
  }

  public void pause() {
    renderingPaused = true;
    // Pending work is cancelled and forgotten so that, after resume, the next updateTileSet
    // requests those tiles again; drawn tiles stay.
    tileExecutor.cancelAll();
    requestedTiles.clear();
  }

  public void resume() {
    renderingPaused = false;
  }

  public void destroy() {
    clear();
    tileExecutor.shutdown();
  }

  /**
   * Shows the tiles of the level that meet the visible rectangle (pixels of the full-size image):
   * tiles of other levels are dropped, missing ones are rendered.
   */
  public void updateTileSet( DetailLevel level, Rect visible, int baseWidth, int baseHeight ) {
    if( level == null ) {
      return;
    }
    // A different level discards every tile of the old one before it becomes current; the same
    // level keeps what is already drawn.
    if( !level.equals( detailLevel ) ) {
      clear();
      detailLevel = level;
    }
    // The level is recorded even while paused or without a provider, so a later call with the same
    // level does not clear again.
    if( renderingPaused || bitmapProvider == null ) {
      return;
    }
    float levelScale = level.getScale();
    int tileWidth = level.getTileWidth();
    int tileHeight = level.getTileHeight();
    // Tile counts cover the level's scaled image, rounded up so a partial edge tile counts: 1000
    // px wide at level scale 0.5 with 256 px tiles gives ceil(500/256) = 2 columns.
    int columns = (int) Math.ceil( baseWidth * levelScale / tileWidth );
    int rows = (int) Math.ceil( baseHeight * levelScale / tileHeight );
    // Visible edges are scaled into level pixels, divided into tile indices and clamped to the
    // grid: left 600 and right 1000 at scale 0.5 with 256 px tiles give columns floor(300/256) = 1
    // to min(1, floor(500/256) = 1).
    int firstColumn = Math.max( 0, (int) Math.floor( visible.left * levelScale / tileWidth ) );
    int lastColumn = Math.min( columns - 1, (int) Math.floor( visible.right * levelScale / tileWidth ) );
    int firstRow = Math.max( 0, (int) Math.floor( visible.top * levelScale / tileHeight ) );
    int lastRow = Math.min( rows - 1, (int) Math.floor( visible.bottom * levelScale / tileHeight ) );
    for( int row = firstRow; row <= lastRow; row++ ) {
      for( int column = firstColumn; column <= lastColumn; column++ ) {
        Tile tile = new Tile( column, row, tileWidth, tileHeight, level.getData(), level );
        if( !renderedTiles.contains( tile ) && requestedTiles.add( tile ) ) {
          tileExecutor.execute( tile );
        }
      }
    }
  }

  public void onTileRendered( Tile tile ) {
    requestedTiles.remove( tile );
    // A tile whose level is no longer current, or one that came back without a bitmap, is
    // destroyed instead of shown.
    if( !tile.getDetailLevel().equals( detailLevel ) || tile.getBitmap() == null ) {
      recycle( tile );
      return;
    }
    tile.stampTime();
    renderedTiles.add( tile );
    invalidate();
  }

  public void onTileRenderError( Tile tile, Throwable error ) {
    requestedTiles.remove( tile );
    failedCount++;
    Log.w( TAG, "Unable to render tile " + tile.getColumn() + "," + tile.getRow(), error );
  }

  public void recycle( Tile tile ) {
    Bitmap bitmap = tile.getBitmap();
    tile.destroy();
    if( bitmap != null && bitmapRecycler != null ) {
      bitmapRecycler.recycleBitmap( bitmap );
    }
  }

  /**
   * Where the tile is drawn in this view: its pixels of the level, brought to the full-size image
   * and then to the current scale.
   */
  public RectF getDrawRect( Tile tile, Bitmap bitmap, RectF out ) {
    // factor maps level pixels to view pixels: a tile of a level at scale 0.5, drawn at view scale
    // 1, has factor 2, so a left edge of 256 lands at 512 and a 256 px bitmap spans 512.
    float factor = scale / tile.getDetailLevel().getScale();
    float left = tile.getLeft() * factor;
    float top = tile.getTop() * factor;
    out.set( left, top, left + bitmap.getWidth() * factor, top + bitmap.getHeight() * factor );
    return out;
  }

  @Override
  public void onDraw( Canvas canvas ) {
    boolean fading = false;
    List<Tile> tiles = new ArrayList<>( renderedTiles );
    for( Tile tile : tiles ) {
      Bitmap bitmap = tile.getBitmap();
      // Tiles whose bitmap is gone or already recycled are skipped, since drawing a recycled
      // Bitmap throws.
      if( bitmap == null || bitmap.isRecycled() ) {
        continue;
      }
      paint.setAlpha( tile.getAlpha() );
      fading |= tile.isFading();
      srcRect.set( 0, 0, bitmap.getWidth(), bitmap.getHeight() );
      canvas.drawBitmap( bitmap, srcRect, getDrawRect( tile, bitmap, dstRect ), paint );
    }
    // While any tile reports it is fading, another frame is requested so its changing alpha is
    // redrawn; the requests stop once none fade.
    if( fading ) {
      postInvalidateOnAnimation();
    }
  }
}
