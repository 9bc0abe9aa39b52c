package com.jalralio.tileview.markers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the marker views of a map. Each marker stands at a point of the unscaled content (its
 * layout params), is drawn at the layout's scale and is shifted by its anchor, a fraction of its
 * own size (-0.5, -0.5 centres it on the point).
 */
public class MarkerLayout extends ViewGroup {

  /**
   * Hears taps and long presses on markers, with every marker under the touch point (topmost
   * last) and the point in scaled content pixels.
   */
  public interface MarkerTapListener {
    void onMarkerTap( List<View> touchables, int x, int y );

    void onMarkerLongPress( List<View> touchables, int x, int y );
  }

  /**
   * Where a marker stands: x and y in unscaled content pixels, and its anchor; a null
   * anchor takes the layout's default.
   */
  public static class MarkerLayoutParams extends ViewGroup.LayoutParams {

    public int x;
    public int y;
    public Float anchorX;
    public Float anchorY;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public MarkerLayoutParams( int width, int height, int x, int y, Float anchorX, Float anchorY ) {
      super( width, height );
      this.x = x;
      this.y = y;
      this.anchorX = anchorX;
      this.anchorY = anchorY;
    }

    public MarkerLayoutParams( int width, int height, int x, int y ) {
      this( width, height, x, y, null, null );
    }

    public Rect getHitRect() {
      return new Rect( left, top, right, bottom );
    }
  }

  public float scale = 1;
  public float anchorX;
  public float anchorY;
  public MarkerTapListener markerTapListener;

  public MarkerLayout( Context context ) {
    super( context );
    setClipChildren( false );
  }

  public void setAnchors( float anchorX, float anchorY ) {
    this.anchorX = anchorX;
    this.anchorY = anchorY;
    requestLayout();
  }

  public void setScale( float scale ) {
    this.scale = scale;
    requestLayout();
  }

  public float getScale() {
    return scale;
  }

  public void setMarkerTapListener( MarkerTapListener listener ) {
    markerTapListener = listener;
  }

  /**
   * Adds a marker with the given params.
   */
  public View addMarker( View view, MarkerLayoutParams params ) {
    addView( view, params );
    return view;
  }

  public View addMarker( View view, int x, int y, Float anchorX, Float anchorY ) {
    MarkerLayoutParams params = new MarkerLayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, x, y, anchorX, anchorY );
    return addMarker( view, params );
  }

  public void moveMarker( View view, int x, int y ) {
    if( view.getLayoutParams() instanceof MarkerLayoutParams ) {
      MarkerLayoutParams params = (MarkerLayoutParams) view.getLayoutParams();
      params.x = x;
      params.y = y;
      view.setLayoutParams( params );
      requestLayout();
    }
  }

  /**
   * Removes a marker.
   */
  public void removeMarker( View view ) {
    removeView( view );
  }

  /**
   * The markers whose drawn bounds hold the point (scaled content pixels), topmost last.
   */
  public List<View> getViewsAt( int x, int y ) {
    List<View> hits = new ArrayList<>();
    for( int i = 0; i < getChildCount(); i++ ) {
      View child = getChildAt( i );
      if( child.getVisibility() == VISIBLE && child.getLayoutParams() instanceof MarkerLayoutParams ) {
        if( ((MarkerLayoutParams) child.getLayoutParams()).getHitRect().contains( x, y ) ) {
          hits.add( child );
        }
      }
    }
    return hits;
  }

  /**
   * Handles a tap at the point (scaled content pixels): true, after telling the listener, when
   * it hits a marker.
   */
  public boolean processTap( int x, int y ) {
    List<View> hits = getViewsAt( x, y );
    if( hits.isEmpty() ) {
      return false;
    }
    if( markerTapListener != null ) {
      markerTapListener.onMarkerTap( hits, x, y );
    }
    return true;
  }

  /**
   * Handles a long press at the point, as processTap does a tap.
   */
  public boolean processLongPress( int x, int y ) {
    List<View> hits = getViewsAt( x, y );
    if( hits.isEmpty() ) {
      return false;
    }
    if( markerTapListener != null ) {
      markerTapListener.onMarkerLongPress( hits, x, y );
    }
    return true;
  }

  @Override
  public boolean checkLayoutParams( ViewGroup.LayoutParams p ) {
    return p instanceof MarkerLayoutParams;
  }

  @Override
  public ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarkerLayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0 );
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams( ViewGroup.LayoutParams p ) {
    return new MarkerLayoutParams( p.width, p.height, 0, 0 );
  }

  @Override
  public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
    measureChildren( MeasureSpec.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED ),
      MeasureSpec.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED ) );
    for( int i = 0; i < getChildCount(); i++ ) {
      View child = getChildAt( i );
      if( child.getVisibility() != GONE && child.getLayoutParams() instanceof MarkerLayoutParams ) {
        MarkerLayoutParams params = (MarkerLayoutParams) child.getLayoutParams();
        float ax = params.anchorX == null ? anchorX : params.anchorX;
        float ay = params.anchorY == null ? anchorY : params.anchorY;
        params.left = (int) (params.x * scale + child.getMeasuredWidth() * ax);
        params.top = (int) (params.y * scale + child.getMeasuredHeight() * ay);
        params.right = params.left + child.getMeasuredWidth();
        params.bottom = params.top + child.getMeasuredHeight();
      }
    }
    setMeasuredDimension( MeasureSpec.getSize( widthMeasureSpec ), MeasureSpec.getSize( heightMeasureSpec ) );
  }

  @Override
  public void onLayout( boolean changed, int l, int t, int r, int b ) {
    for( int i = 0; i < getChildCount(); i++ ) {
      View child = getChildAt( i );
      if( child.getVisibility() != GONE && child.getLayoutParams() instanceof MarkerLayoutParams ) {
        MarkerLayoutParams params = (MarkerLayoutParams) child.getLayoutParams();
        child.layout( params.left, params.top, params.right, params.bottom );
      }
    }
  }
}
