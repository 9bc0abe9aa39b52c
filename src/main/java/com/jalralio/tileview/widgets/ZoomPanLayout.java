/*
 * Holds content of a base size at a scale clamped between an effective minimum and the maximum. It
 * lays every visible child out at the scaled size, centred when smaller than the view, and uses
 * its own scroll position, clamped by the overridden scrollTo, as the pan. Pinches go through
 * setScaleFromPosition so the point under the fingers stays put; drags scroll directly, and flings
 * run an OverScroller that computeScroll steps frame by frame. Each scale change recomputes the
 * scaled size and re-clamps scroll before listeners hear of it, and each scroll change reaches
 * onPanUpdate tagged with the active gesture.
 */
package com.jalralio.tileview.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.HashSet;
import java.util.Set;

/**
 * A view group that shows content of a fixed base size at a scale, and lets the user pan it
 * (drag, fling) and zoom it (pinch). Every child is laid out at the scaled content size; the
 * layout's own scroll position is the pan.
 */
public class ZoomPanLayout extends ViewGroup implements
  GestureDetector.OnGestureListener,
  GestureDetector.OnDoubleTapListener,
  ScaleGestureDetector.OnScaleGestureListener {

  /**
   * How the smallest scale is found: FIT shows the whole content, FILL covers the whole view, NONE
   * keeps the given limit.
   */
  public enum MinimumScaleMode {
    FIT, FILL, NONE
  }

  /**
   * Hears scale and scroll changes. The origin is null for a change made by code.
   */
  public interface ZoomPanListener {

    enum Origination {
      DRAG, FLING, PINCH
    }

    /** A zoom gesture begins. */
    void onZoomBegin( float scale, Origination origin );

    /** The scale changed. */
    void onZoomUpdate( float scale, Origination origin );

    /** The scale changed, whatever changed it. */
    void onScaleUpdate( float scale );

    /** A pan begins. */
    void onPanBegin( int x, int y, Origination origin );

    /** A zoom gesture ends. */
    void onZoomEnd( float scale, Origination origin );

    /** A pan ends. */
    void onPanEnd( int x, int y, Origination origin );

    /** The scroll position changed. */
    void onPanUpdate( int x, int y, Origination origin );
  }

  public int baseWidth;
  public int baseHeight;
  public int scaledWidth;
  public int scaledHeight;
  public float scale = 1;
  public float minScale = 0;
  public float maxScale = 1;
  /**
   * The lower bound actually enforced: minScale, raised to the fit or fill scale once both the
   * content and the view have a size.
   */
  public float effectiveMinScale = 0;
  public MinimumScaleMode minimumScaleMode = MinimumScaleMode.FIT;
  /**
   * Read only by setShouldScaleToFit, where false forces minimumScaleMode to NONE; true leaves the
   * mode as it was.
   */
  public boolean shouldScaleToFit = true;
  public boolean isDragging;
  public boolean isFlinging;
  public boolean isScaling;

  public final Set<ZoomPanListener> zoomPanListeners = new HashSet<>();
  public final GestureDetector gestureDetector;
  public final ScaleGestureDetector scaleGestureDetector;
  public final OverScroller scroller;

  public ZoomPanLayout( Context context ) {
    this( context, null );
  }

  public ZoomPanLayout( Context context, AttributeSet attrs ) {
    this( context, attrs, 0 );
  }

  public ZoomPanLayout( Context context, AttributeSet attrs, int defStyleAttr ) {
    super( context, attrs, defStyleAttr );
    setWillNotDraw( false );
    setClipChildren( false );
    gestureDetector = new GestureDetector( context, this );
    gestureDetector.setOnDoubleTapListener( this );
    scaleGestureDetector = new ScaleGestureDetector( context, this );
    scroller = new OverScroller( context );
  }

  // size and scale

  /**
   * Sets the size of the content at scale 1.
   */
  public void setSize( int width, int height ) {
    baseWidth = width;
    baseHeight = height;
    // The scaled size is updated first because the scroll limits read it; the current scale itself
    // is not re-clamped to the new minimum here, only the scroll.
    updateScaledDimensions();
    calculateMinimumScaleToFit();
    constrainScrollToLimits();
    requestLayout();
  }

  public int getBaseWidth() {
    return baseWidth;
  }

  public int getBaseHeight() {
    return baseHeight;
  }

  public int getScaledWidth() {
    return scaledWidth;
  }

  public int getScaledHeight() {
    return scaledHeight;
  }

  public float getScale() {
    return scale;
  }

  public void setScaleLimits( float min, float max ) {
    minScale = min;
    maxScale = max;
    calculateMinimumScaleToFit();
    // Re-applying the current scale clamps it into the new limits and notifies listeners with a
    // null origin, even when the value does not change.
    setScale( scale );
  }

  public void setMinimumScaleMode( MinimumScaleMode mode ) {
    minimumScaleMode = mode;
    calculateMinimumScaleToFit();
  }

  public void setShouldScaleToFit( boolean shouldScaleToFit ) {
    this.shouldScaleToFit = shouldScaleToFit;
    if( !shouldScaleToFit ) {
      minimumScaleMode = MinimumScaleMode.NONE;
    }
    calculateMinimumScaleToFit();
  }

  public void calculateMinimumScaleToFit() {
    effectiveMinScale = minScale;
    // Without a base size or a laid-out view, the fit scale is unknown and minScale alone applies.
    if( minimumScaleMode != MinimumScaleMode.NONE && baseWidth > 0 && baseHeight > 0 && getWidth() > 0 && getHeight() > 0 ) {
      float scaleX = getWidth() / (float) baseWidth;
      float scaleY = getHeight() / (float) baseHeight;
      // A 2000 by 1000 content in a 1000 by 1000 view gives ratios 0.5 and 1.0; FIT picks 0.5 so
      // the whole width shows, while FILL picks 1.0 so the height fills and the width overflows.
      float fit = minimumScaleMode == MinimumScaleMode.FIT ? Math.min( scaleX, scaleY ) : Math.max( scaleX, scaleY );
      effectiveMinScale = Math.max( minScale, fit );
    }
  }

  public float getConstrainedDestinationScale( float scale ) {
    float constrained = Math.max( scale, effectiveMinScale );
    // The upper bound never drops below effectiveMinScale, so a fit scale above maxScale wins:
    // with an effective minimum of 1.2 and maxScale 1, every request ends at 1.2.
    return Math.min( constrained, Math.max( maxScale, effectiveMinScale ) );
  }

  public void setScale( float scale ) {
    setScaleInternal( getConstrainedDestinationScale( scale ), null );
  }

  /**
   * Sets the scale keeping the content point under the given view point where it is.
   */
  public void setScaleFromPosition( int focusX, int focusY, float scale, ZoomPanListener.Origination origin ) {
    scale = getConstrainedDestinationScale( scale );
    // An unchanged scale returns early, so no listener hears of it and the scroll stays put.
    if( scale == this.scale ) {
      return;
    }
    // The focus is converted to a point of the scaled content: the scroll plus the view point,
    // minus any centring offset.
    int contentX = getScrollX() + focusX - getOffsetX();
    int contentY = getScrollY() + focusY - getOffsetY();
    // Scale 1 to 2 with focus 100, scroll 0 and no offset gives content point 100, which becomes
    // 200, so scroll becomes 200 - 100 = 100 and the point stays under the focus; the offset added
    // back is read after the scale change.
    float ratio = scale / this.scale;
    setScaleInternal( scale, origin );
    scrollTo( (int) (contentX * ratio) - focusX + getOffsetX(), (int) (contentY * ratio) - focusY + getOffsetY() );
  }

  public void setScaleInternal( float scale, ZoomPanListener.Origination origin ) {
    float previous = this.scale;
    this.scale = scale;
    // The scaled size goes first, then scroll is re-clamped, then the hook and listeners run, so
    // each sees a consistent size and scroll; layout and redraw are requested last.
    updateScaledDimensions();
    constrainScrollToLimits();
    onScaleChanged( scale, previous );
    for( ZoomPanListener listener : zoomPanListeners ) {
      listener.onZoomUpdate( scale, origin );
      listener.onScaleUpdate( scale );
    }
    requestLayout();
    invalidate();
  }

  /**
   * Called after every change of scale, before the listeners hear of it.
   */
  public void onScaleChanged( float currentScale, float previousScale ) {
  }

  public void updateScaledDimensions() {
    scaledWidth = (int) (baseWidth * scale);
    scaledHeight = (int) (baseHeight * scale);
  }

  // scroll

  /**
   * Where the content starts in the view when it is narrower than the view (it is centred).
   */
  public int getOffsetX() {
    // Integer halving: a view 1000 wide with content 501 wide gives (1000 - 501) / 2 = 249, and
    // content wider than the view gives 0.
    return Math.max( 0, (getWidth() - scaledWidth) / 2 );
  }

  public int getOffsetY() {
    return Math.max( 0, (getHeight() - scaledHeight) / 2 );
  }

  public int getScrollLimitX() {
    return Math.max( 0, scaledWidth - getWidth() );
  }

  public int getScrollLimitY() {
    return Math.max( 0, scaledHeight - getHeight() );
  }

  public int getConstrainedScrollX( int x ) {
    return Math.max( 0, Math.min( x, getScrollLimitX() ) );
  }

  public int getConstrainedScrollY( int y ) {
    return Math.max( 0, Math.min( y, getScrollLimitY() ) );
  }

  public void constrainScrollToLimits() {
    int x = getScrollX();
    int y = getScrollY();
    int cx = getConstrainedScrollX( x );
    int cy = getConstrainedScrollY( y );
    if( x != cx || y != cy ) {
      scrollTo( cx, cy );
    }
  }

  @Override
  public void scrollTo( int x, int y ) {
    // Every scroll in this class, whether from a drag, a fling or code, passes through here and is
    // clamped on each axis between 0 and the scroll limit.
    super.scrollTo( getConstrainedScrollX( x ), getConstrainedScrollY( y ) );
  }

  /**
   * Scrolls to the given position of the scaled content.
   */
  public void X( int x, int y ) {
    scrollTo( x, y );
  }

  /**
   * Scrolls so that the given point of the scaled content is at the middle of the view.
   */
  public void scrollToAndCenter( int x, int y ) {
    // A 1000 by 800 view centring the point (1500, 900) scrolls to (1000, 500), which scrollTo
    // then clamps to the limits.
    scrollTo( x - getWidth() / 2, y - getHeight() / 2 );
  }

  @Override
  public void onScrollChanged( int l, int t, int oldl, int oldt ) {
    super.onScrollChanged( l, t, oldl, oldt );
    // The tag is chosen in priority order fling, drag, pinch; with no flag set, as for a call from
    // code, origin is null.
    ZoomPanListener.Origination origin = isFlinging ? ZoomPanListener.Origination.FLING : isDragging ? ZoomPanListener.Origination.DRAG : isScaling ? ZoomPanListener.Origination.PINCH : null;
    for( ZoomPanListener listener : zoomPanListeners ) {
      listener.onPanUpdate( l, t, origin );
    }
  }

  @Override
  public void computeScroll() {
    // While the scroller runs, each frame moves to its current position and asks for another
    // frame; the else branch still sends onPanEnd for a fling whose scroller has nothing left to
    // report.
    if( scroller.computeScrollOffset() ) {
      scrollTo( scroller.getCurrX(), scroller.getCurrY() );
      if( scroller.isFinished() ) {
        endFling();
      } else {
        postInvalidateOnAnimation();
      }
    } else if( isFlinging ) {
      endFling();
    }
  }

  public void endFling() {
    isFlinging = false;
    for( ZoomPanListener listener : zoomPanListeners ) {
      listener.onPanEnd( getScrollX(), getScrollY(), ZoomPanListener.Origination.FLING );
    }
  }

  // listeners

  /**
   * Adds a listener of scale and scroll changes.
   */
  public boolean addZoomPanListener( ZoomPanListener listener ) {
    return zoomPanListeners.add( listener );
  }

  public boolean removeZoomPanListener( ZoomPanListener listener ) {
    return zoomPanListeners.remove( listener );
  }

  // layout

  @Override
  public ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new android.widget.FrameLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
  }

  @Override
  public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
    int childWidth = MeasureSpec.makeMeasureSpec( scaledWidth, MeasureSpec.EXACTLY );
    int childHeight = MeasureSpec.makeMeasureSpec( scaledHeight, MeasureSpec.EXACTLY );
    for( int i = 0; i < getChildCount(); i++ ) {
      View child = getChildAt( i );
      if( child.getVisibility() != GONE ) {
        child.measure( childWidth, childHeight );
      }
    }
    int width = MeasureSpec.getMode( widthMeasureSpec ) == MeasureSpec.UNSPECIFIED ? scaledWidth : MeasureSpec.getSize( widthMeasureSpec );
    int height = MeasureSpec.getMode( heightMeasureSpec ) == MeasureSpec.UNSPECIFIED ? scaledHeight : MeasureSpec.getSize( heightMeasureSpec );
    setMeasuredDimension( resolveSize( width, widthMeasureSpec ), resolveSize( height, heightMeasureSpec ) );
  }

  @Override
  public void onLayout( boolean changed, int l, int t, int r, int b ) {
    int offsetX = getOffsetX();
    int offsetY = getOffsetY();
    for( int i = 0; i < getChildCount(); i++ ) {
      View child = getChildAt( i );
      if( child.getVisibility() != GONE ) {
        // Children sit at the centring offset, so content smaller than the view stays in its
        // middle, while scroll shifts what is seen.
        child.layout( offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight );
      }
    }
  }

  @Override
  public void onSizeChanged( int w, int h, int oldw, int oldh ) {
    super.onSizeChanged( w, h, oldw, oldh );
    // A new view size changes the fit scale, so the current scale is re-clamped and, if it moved,
    // applied with a null origin before scroll is clamped.
    calculateMinimumScaleToFit();
    float constrained = getConstrainedDestinationScale( scale );
    if( constrained != scale ) {
      setScaleInternal( constrained, null );
    }
    constrainScrollToLimits();
  }

  // touch

  @Override
  public boolean onTouchEvent( MotionEvent event ) {
    boolean scaled = scaleGestureDetector.onTouchEvent( event );
    boolean gestured = gestureDetector.onTouchEvent( event );
    int action = event.getActionMasked();
    // A drag ends on lift or cancel; its DRAG onPanEnd is skipped when the lift started a fling,
    // whose end endFling reports instead.
    if( action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ) {
      if( isDragging ) {
        isDragging = false;
        if( !isFlinging ) {
          for( ZoomPanListener listener : zoomPanListeners ) {
            listener.onPanEnd( getScrollX(), getScrollY(), ZoomPanListener.Origination.DRAG );
          }
        }
      }
    }
    return scaled || gestured || super.onTouchEvent( event );
  }

  @Override
  public boolean onDown( MotionEvent event ) {
    if( !scroller.isFinished() ) {
      scroller.forceFinished( true );
      endFling();
    }
    return true;
  }

  @Override
  public void onShowPress( MotionEvent event ) {
  }

  @Override
  public boolean onSingleTapUp( MotionEvent event ) {
    return true;
  }

  @Override
  public boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY ) {
    // Scrolling is ignored during a pinch, because the pinch already moves the content through
    // setScaleFromPosition.
    if( isScaling ) {
      return true;
    }
    if( !isDragging ) {
      isDragging = true;
      for( ZoomPanListener listener : zoomPanListeners ) {
        listener.onPanBegin( getScrollX(), getScrollY(), ZoomPanListener.Origination.DRAG );
      }
    }
    // distanceX is the previous position minus the new one, so adding it moves the scroll against
    // the finger; the fraction is dropped on each event.
    scrollTo( getScrollX() + (int) distanceX, getScrollY() + (int) distanceY );
    return true;
  }

  @Override
  public void onLongPress( MotionEvent event ) {
  }

  @Override
  public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY ) {
    isFlinging = true;
    for( ZoomPanListener listener : zoomPanListeners ) {
      listener.onPanBegin( getScrollX(), getScrollY(), ZoomPanListener.Origination.FLING );
    }
    // Velocity is negated because scroll runs opposite to finger motion, and the bounds are the
    // scroll limits, so the fling stops at the content edges.
    scroller.fling( getScrollX(), getScrollY(), (int) -velocityX, (int) -velocityY,
      0, getScrollLimitX(), 0, getScrollLimitY() );
    postInvalidateOnAnimation();
    return true;
  }

  @Override
  public boolean onSingleTapConfirmed( MotionEvent event ) {
    return false;
  }

  @Override
  public boolean onDoubleTap( MotionEvent event ) {
    return false;
  }

  @Override
  public boolean onDoubleTapEvent( MotionEvent event ) {
    return false;
  }

  @Override
  public boolean onScaleBegin( ScaleGestureDetector detector ) {
    isScaling = true;
    for( ZoomPanListener listener : zoomPanListeners ) {
      listener.onZoomBegin( scale, ZoomPanListener.Origination.PINCH );
    }
    return true;
  }

  @Override
  public boolean onScale( ScaleGestureDetector detector ) {
    // Each pinch step multiplies the current scale by the detector's factor since the previous
    // step, so 1.5 times 1.1 gives 1.65 before clamping.
    setScaleFromPosition( (int) detector.getFocusX(), (int) detector.getFocusY(),
      scale * detector.getScaleFactor(), ZoomPanListener.Origination.PINCH );
    return true;
  }

  @Override
  public void onScaleEnd( ScaleGestureDetector detector ) {
    isScaling = false;
    for( ZoomPanListener listener : zoomPanListeners ) {
      listener.onZoomEnd( scale, ZoomPanListener.Origination.PINCH );
    }
  }
}
