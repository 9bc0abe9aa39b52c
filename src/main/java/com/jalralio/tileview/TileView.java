package com.jalralio.tileview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalralio.tileview.detail.DetailLevel;
import com.jalralio.tileview.detail.DetailLevelManager;
import com.jalralio.tileview.geom.CoordinateTranslater;
import com.jalralio.tileview.graphics.BitmapProvider;
import com.jalralio.tileview.graphics.BitmapRecycler;
import com.jalralio.tileview.labels.LabelsManager;
import com.jalralio.tileview.markers.MarkerLayout;
import com.jalralio.tileview.paths.CompositeDrawableObjectView;
import com.jalralio.tileview.paths.CompositePathView;
import com.jalralio.tileview.tiles.TileCanvasViewGroup;
import com.jalralio.tileview.widgets.ZoomPanLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.MapHotSpot;
import app.core.TextLabel;

/**
 * Shows a large image (a plan) as tiles at detail levels, zoomable and pannable, with markers,
 * paths, labels, drawn objects and tappable hot spots on it. Positions of markers, paths and hot
 * spots are given in the map's coordinates (the bounds set with defineBounds), labels and drawn objects in
 * pixels of the full-size image.
 */
public class TileView extends ZoomPanLayout implements ZoomPanLayout.ZoomPanListener {

  /**
   * Hears the map: onDetailLevelChanged(percent, zoom) when another detail level is shown (the view's scale and the
   * level's scale, in percent), onMapTap(x, y) on a tap that hits nothing on the map (screen pixels).
   */
  public interface TileViewEventListener {
    void onDetailLevelChanged( int percent, int zoom );

    void onMapTap( int x, int y );
  }

  public final DetailLevelManager detailLevelManager = new DetailLevelManager();
  public final CoordinateTranslater coordinateTranslater = new CoordinateTranslater();
  public final TileCanvasViewGroup tileCanvasViewGroup;
  public final CompositePathView compositePathView;
  public final LabelsManager labelsManager;
  public final CompositeDrawableObjectView compositeDrawableObjectView;
  public final MarkerLayout markerLayout;
  public final List<MapHotSpot> hotSpots = new ArrayList<>();
  public final Rect visibleRect = new Rect();
  public MapHotSpot.TapListener hotSpotTapListener;
  public TileViewEventListener eventListener;
  public boolean shouldRenderWhilePanning;
  public boolean shouldHandleGestureRotation;
  public float imageRotation;
  public DetailLevel shownDetailLevel;
  public final Runnable renderRunnable = new Runnable() {
    @Override
    public void run() {
      renderVisibleTiles();
    }
  };

  public TileView( Context context ) {
    this( context, null );
  }

  public TileView( Context context, AttributeSet attrs ) {
    this( context, attrs, 0 );
  }

  public TileView( Context context, AttributeSet attrs, int defStyleAttr ) {
    super( context, attrs, defStyleAttr );
    tileCanvasViewGroup = new TileCanvasViewGroup( context );
    addView( tileCanvasViewGroup );
    compositePathView = new CompositePathView( context );
    addView( compositePathView );
    labelsManager = new LabelsManager( context );
    addView( labelsManager );
    compositeDrawableObjectView = new CompositeDrawableObjectView( context );
    compositeDrawableObjectView.setShouldDraw( true );
    addView( compositeDrawableObjectView );
    markerLayout = new MarkerLayout( context );
    addView( markerLayout );
    addZoomPanListener( this );
    setScaleLimits( 0, 1 );
  }

  // parts

  public TileCanvasViewGroup getTileCanvasViewGroup() {
    return tileCanvasViewGroup;
  }

  public DetailLevelManager getDetailLevelManager() {
    return detailLevelManager;
  }

  public CoordinateTranslater getCoordinateTranslater() {
    return coordinateTranslater;
  }

  public MarkerLayout getMarkerLayout() {
    return markerLayout;
  }

  public CompositePathView getCompositePathView() {
    return compositePathView;
  }

  public LabelsManager getLabelsManager() {
    return labelsManager;
  }

  public CompositeDrawableObjectView getCompositeDrawableObjectView() {
    return compositeDrawableObjectView;
  }

  public TextPaint getDefaultLabelPaint() {
    return labelsManager.getPaint();
  }

  public List<MapHotSpot> getHotSpots() {
    return hotSpots;
  }

  // settings

  public void setBitmapProvider( BitmapProvider provider ) {
    tileCanvasViewGroup.setBitmapProvider( provider );
    requestRender();
  }

  public void setBitmapRecycler( BitmapRecycler recycler ) {
    tileCanvasViewGroup.setBitmapRecycler( recycler );
  }

  public void setShouldRenderWhilePanning( boolean shouldRender ) {
    shouldRenderWhilePanning = shouldRender;
  }

  public void setEventListener( TileViewEventListener listener ) {
    eventListener = listener;
  }

  public void setMarkerTapListener( MarkerLayout.MarkerTapListener listener ) {
    markerLayout.setMarkerTapListener( listener );
  }

  public void setHotSpotTapListener( MapHotSpot.TapListener listener ) {
    hotSpotTapListener = listener;
  }

  public void setDrawableObjectTapListener( CompositeDrawableObjectView.TapListener listener ) {
    compositeDrawableObjectView.setDrawableObjectTapListener( listener );
  }

  public void setShouldHandleGestureRotation( boolean shouldHandle ) {
    shouldHandleGestureRotation = shouldHandle;
  }

  public void setImageRotation( float degrees ) {
    imageRotation = degrees;
    invalidate();
  }

  public float getImageRotation() {
    return imageRotation;
  }

  @Override
  public void setSize( int width, int height ) {
    coordinateTranslater.setSize( width, height );
    super.setSize( width, height );
    requestRender();
  }

  // detail levels

  public DetailLevel addDetailLevel( float scale, Object data ) {
    return addDetailLevel( scale, data, 256, 256 );
  }

  /**
   * Adds a detail level: its scale, the data naming its tiles, and the tile size.
   */
  public DetailLevel addDetailLevel( float scale, Object data, int tileWidth, int tileHeight ) {
    DetailLevel level = detailLevelManager.addDetailLevel( scale, data, tileWidth, tileHeight );
    requestRender();
    return level;
  }

  /**
   * Sets the map coordinates of the image's edges.
   */
  public void defineBounds( double left, double top, double right, double bottom ) {
    coordinateTranslater.setBounds( left, top, right, bottom );
  }

  // markers

  /**
   * Adds a marker at a map position, shifted by its anchor.
   */
  public View addMarker( View view, double x, double y, float anchorX, float anchorY ) {
    return markerLayout.addMarker( view, coordinateTranslater.translateX( x ), coordinateTranslater.translateY( y ), anchorX, anchorY );
  }

  /**
   * Moves a marker to a map position.
   */
  public void moveMarker( View view, double x, double y ) {
    markerLayout.moveMarker( view, coordinateTranslater.translateX( x ), coordinateTranslater.translateY( y ) );
  }

  /**
   * Removes a marker.
   */
  public void removeMarker( View view ) {
    markerLayout.removeMarker( view );
  }

  /**
   * Scrolls so that the marker is in the middle of the view; animated or at once.
   */
  public void moveToMarker( View view, boolean animate ) {
    if( view.getLayoutParams() instanceof MarkerLayout.MarkerLayoutParams ) {
      MarkerLayout.MarkerLayoutParams params = (MarkerLayout.MarkerLayoutParams) view.getLayoutParams();
      int x = (int) (params.x * getScale()) - getWidth() / 2;
      int y = (int) (params.y * getScale()) - getHeight() / 2;
      if( animate ) {
        scroller.startScroll( getScrollX(), getScrollY(), getConstrainedScrollX( x ) - getScrollX(), getConstrainedScrollY( y ) - getScrollY() );
        postInvalidateOnAnimation();
      } else {
        scrollTo( x, y );
      }
    }
  }

  // positions

  /**
   * The point of the scaled image under a point of the view.
   */
  public Point toContentPoint( int x, int y ) {
    return new Point( x + getScrollX(), y + getScrollY() );
  }

  /**
   * The point of the view over a point of the scaled image.
   */
  public Point toViewPoint( float x, float y ) {
    return new Point( (int) (x - getScrollX()) + getOffsetX(), (int) (y - getScrollY()) + getOffsetY() );
  }

  // labels, paths, hot spots, drawn objects

  /**
   * Adds a text label in pixels of the full-size image.
   */
  public TextLabel addLabel( String text, RectF bounds, TextPaint paint ) {
    return labelsManager.createLabel( text, bounds, paint );
  }

  public Path buildPath( List<double[]> positions ) {
    Path path = new Path();
    boolean first = true;
    for( double[] position : positions ) {
      float x = coordinateTranslater.translateX( position[0] );
      float y = coordinateTranslater.translateY( position[1] );
      if( first ) {
        path.moveTo( x, y );
        first = false;
      } else {
        path.lineTo( x, y );
      }
    }
    path.close();
    return path;
  }

  /**
   * Draws the closed path through the map positions with the paint (the default one if null).
   */
  public CompositePathView.DrawablePath drawPath( List<double[]> positions, Paint paint ) {
    return compositePathView.addPath( buildPath( positions ), paint );
  }

  /**
   * Adds a tappable area bounded by the map positions, heard by the listener (the view's
   * hot-spot listener if null).
   */
  public MapHotSpot addHotSpot( List<double[]> positions, MapHotSpot.TapListener listener ) {
    MapHotSpot hotSpot = new MapHotSpot( buildPath( positions ) );
    hotSpot.setTapListener( listener );
    hotSpots.add( hotSpot );
    return hotSpot;
  }

  public void removeHotSpot( MapHotSpot hotSpot ) {
    hotSpots.remove( hotSpot );
  }

  /**
   * Adds a drawn object (pixels of the full-size image).
   */
  public CompositeDrawableObjectView.DrawableObject addDrawableObject( CompositeDrawableObjectView.DrawableObject object ) {
    return compositeDrawableObjectView.addObject( object );
  }

  /**
   * Removes a drawn object.
   */
  public void removeDrawableObject( CompositeDrawableObjectView.DrawableObject object ) {
    compositeDrawableObjectView.removeObject( object );
  }

  // life cycle and rendering

  /**
   * Drops the tiles and detail levels shown, before another image is set.
   */
  public void clearImage() {
    removeCallbacks( renderRunnable );
    tileCanvasViewGroup.clear();
    detailLevelManager.resetDetailLevels();
    shownDetailLevel = null;
  }

  /**
   * Stops rendering tiles (the activity is paused).
   */
  public void pause() {
    removeCallbacks( renderRunnable );
    tileCanvasViewGroup.pause();
  }

  /**
   * Renders again the tiles that are missing (the activity is resumed, or the image changed).
   */
  public void resume() {
    tileCanvasViewGroup.resume();
    requestRender();
  }

  /**
   * Stops for good: the view is no longer used.
   */
  public void destroy() {
    removeCallbacks( renderRunnable );
    tileCanvasViewGroup.destroy();
    markerLayout.removeAllViews();
    hotSpots.clear();
  }

  /**
   * Renders every visible tile again and redraws what is on the map.
   */
  public void refresh() {
    tileCanvasViewGroup.clear();
    shownDetailLevel = null;
    compositePathView.invalidate();
    labelsManager.invalidate();
    compositeDrawableObjectView.invalidate();
    requestRender();
  }

  public void requestRender() {
    removeCallbacks( renderRunnable );
    post( renderRunnable );
  }

  public Rect getVisibleRect() {
    float scale = getScale();
    int left = (int) ((getScrollX() - getOffsetX()) / scale);
    int top = (int) ((getScrollY() - getOffsetY()) / scale);
    int right = (int) ((getScrollX() - getOffsetX() + getWidth()) / scale);
    int bottom = (int) ((getScrollY() - getOffsetY() + getHeight()) / scale);
    visibleRect.set( Math.max( 0, left ), Math.max( 0, top ), Math.min( getBaseWidth(), right ), Math.min( getBaseHeight(), bottom ) );
    return visibleRect;
  }

  public void renderVisibleTiles() {
    if( getBaseWidth() <= 0 || getBaseHeight() <= 0 || getWidth() <= 0 || getHeight() <= 0 ) {
      return;
    }
    detailLevelManager.setScale( getScale() );
    DetailLevel level = detailLevelManager.getCurrentDetailLevel();
    if( level == null ) {
      return;
    }
    if( !level.equals( shownDetailLevel ) ) {
      shownDetailLevel = level;
      if( eventListener != null ) {
        eventListener.onDetailLevelChanged( Math.round( getScale() * 100 ), Math.round( level.getScale() * 100 ) );
      }
    }
    tileCanvasViewGroup.updateTileSet( level, getVisibleRect(), getBaseWidth(), getBaseHeight() );
  }

  @Override
  public void onScaleChanged( float currentScale, float previousScale ) {
    tileCanvasViewGroup.setScale( currentScale );
    compositePathView.setScale( currentScale );
    labelsManager.setScale( currentScale );
    compositeDrawableObjectView.setScale( currentScale );
    markerLayout.setScale( currentScale );
  }

  @Override
  public void onLayout( boolean changed, int l, int t, int r, int b ) {
    super.onLayout( changed, l, t, r, b );
    if( changed ) {
      requestRender();
    }
  }

  @Override
  public void dispatchDraw( Canvas canvas ) {
    if( imageRotation != 0 ) {
      canvas.save();
      canvas.rotate( imageRotation, getScrollX() + getWidth() / 2f, getScrollY() + getHeight() / 2f );
      super.dispatchDraw( canvas );
      canvas.restore();
    } else {
      super.dispatchDraw( canvas );
    }
  }

  // gestures

  @Override
  public boolean onSingleTapUp( MotionEvent event ) {
    int x = (int) event.getX() + getScrollX() - getOffsetX();
    int y = (int) event.getY() + getScrollY() - getOffsetY();
    if( markerLayout.processTap( x, y ) ) {
      return true;
    }
    if( compositeDrawableObjectView.handleTap( x, y ) ) {
      return true;
    }
    MapHotSpot hotSpot = findHotSpot( x, y );
    if( hotSpot != null ) {
      MapHotSpot.TapListener listener = hotSpot.getTapListener() != null ? hotSpot.getTapListener() : hotSpotTapListener;
      if( listener != null ) {
        listener.onHotSpotTap( hotSpot, x, y );
      }
      return true;
    }
    if( eventListener != null ) {
      eventListener.onMapTap( (int) event.getRawX(), (int) event.getRawY() );
    }
    return true;
  }

  @Override
  public void onLongPress( MotionEvent event ) {
    int x = (int) event.getX() + getScrollX() - getOffsetX();
    int y = (int) event.getY() + getScrollY() - getOffsetY();
    if( markerLayout.processLongPress( x, y ) ) {
      return;
    }
    if( compositeDrawableObjectView.handleLongPress( x, y ) ) {
      return;
    }
    MapHotSpot hotSpot = findHotSpot( x, y );
    if( hotSpot != null ) {
      MapHotSpot.TapListener listener = hotSpot.getTapListener() != null ? hotSpot.getTapListener() : hotSpotTapListener;
      if( listener != null ) {
        listener.onHotSpotPress( hotSpot, x, y );
      }
    }
  }

  /**
   * The last added hot spot holding the point (scaled image pixels).
   */
  public MapHotSpot findHotSpot( int x, int y ) {
    int baseX = (int) (x / getScale());
    int baseY = (int) (y / getScale());
    for( int i = hotSpots.size() - 1; i >= 0; i-- ) {
      if( hotSpots.get( i ).contains( baseX, baseY ) ) {
        return hotSpots.get( i );
      }
    }
    return null;
  }

  // ZoomPanLayout.ZoomPanListener: tiles follow the scale and the scroll

  @Override
  public void onZoomBegin( float scale, Origination origin ) {
  }

  @Override
  public void onZoomUpdate( float scale, Origination origin ) {
    requestRender();
  }

  @Override
  public void onScaleUpdate( float scale ) {
  }

  @Override
  public void onPanBegin( int x, int y, Origination origin ) {
  }

  @Override
  public void onZoomEnd( float scale, Origination origin ) {
    requestRender();
  }

  @Override
  public void onPanEnd( int x, int y, Origination origin ) {
    requestRender();
  }

  @Override
  public void onPanUpdate( int x, int y, Origination origin ) {
    if( shouldRenderWhilePanning || origin == null ) {
      requestRender();
    }
  }
}
