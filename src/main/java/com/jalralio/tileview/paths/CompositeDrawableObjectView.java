/*
 * View that holds drawable objects in a set and in a list sorted by their own compareTo. It draws
 * them in list order under a uniform scale and matches taps and long presses to the object whose
 * region meets a circle around the touch. The set rejects duplicates and the list fixes the order
 * for drawing and hit tests, so both must change together. Hit testing walks the list from the
 * end, so the object drawn last wins. setScale updates the drawing matrix and its inverse, and
 * touch coordinates pass through ScaleUtil.unscale before testing.
 */
package com.jalralio.tileview.paths;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.ScaleUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompositeDrawableObjectView extends View {

  /**
   * Starts false, so nothing is drawn until setShouldDraw(true) is called.
   */
  public boolean shouldDraw;

  public interface TapListener {
    void onObjectLongPress( DrawableObject drawableObject, int x, int y );
    void onObjectTap( DrawableObject drawableObject, int x, int y );
  }

  public interface DrawableObject extends Comparable<DrawableObject> {
    void draw( Canvas canvas, Paint paint, Path path, Matrix matrix, Matrix toScreen );
    Region getRegion();
    int getZOrder();
    long priority();
  }

  public final Set<DrawableObject> objectSet = new HashSet<>();
  /**
   * Holds the same objects as objectSet, in drawing order.
   */
  public final List<DrawableObject> objectList = new ArrayList<>();
  public final Matrix transform = new Matrix();
  public final Matrix inverseTransform = new Matrix();
  public final Paint paint = new Paint( Paint.ANTI_ALIAS_FLAG );
  public final Path path  = new Path();
  public final Path touchPath = new Path();
  public final Region touchRegion = new Region();
  public final Region hitRegion = new Region();

  public float scale = 1;
  public int touchSlop;
  public TapListener tapListener;

  public CompositeDrawableObjectView( Context context ) {
    super( context );
    setWillNotDraw( false );
    int slop = ViewConfiguration.get( context ).getScaledTouchSlop();
    // Kept at 1 pixel or more even if the platform reports 0.
    touchSlop = Math.max( 1, slop );
  }

  public DrawableObject addObject( DrawableObject object ) {
    if( objectSet.add( object ) ) {
      objectList.add( object );
      // A duplicate skips this branch, while a new object re-sorts the whole list and invalidates.
      sortObjects();
    }
    return object;
  }

  public void clearObjects() {
    objectSet.clear();
    objectList.clear();
    invalidate();
  }

  // Returns the topmost object whose region meets a touch-slop circle around the given point
  public final DrawableObject findObjectAt( int x, int y ) {
    DrawableObject drawableObject;
    int screenX = ScaleUtil.unscale( x, scale );
    int screenY = ScaleUtil.unscale( y, scale );
    // The slop radius goes through the same conversion as the touch point.
    int radius = ScaleUtil.unscale( touchSlop, scale );
    touchPath.reset();
    touchPath.addCircle( screenX, screenY, radius, Path.Direction.CW );
    touchRegion.set( screenX - radius, screenY - radius, screenX + radius, screenY + radius );
    // The walk goes from the end, so the object drawn on top is tested first.
    for( int i = objectList.size() - 1; i >= 0; i-- ) {
      // The region is rebuilt on every pass because op below overwrites hitRegion with the
      // intersection.
      hitRegion.setPath( touchPath, touchRegion );
      drawableObject = objectList.get( i );
      Region region = drawableObject.getRegion();
      // Avoid expensive region intersection unless source bounds intersect destination bounds
      if( hitRegion.quickReject( region ) ) {
        continue;
      }
      // op returns true only when the intersection is not empty.
      if( hitRegion.op( region, Region.Op.INTERSECT ) ) {
        return drawableObject;
      }
    }
    return null;
  }

  public boolean handleTap( int x, int y ) {
    DrawableObject drawableObject = findObjectAt( x, y );
    if( drawableObject != null ) {
      // A hit counts as handled even when no listener is set.
      if( tapListener != null ) {
        tapListener.onObjectTap( drawableObject, x, y );
      }
      return true;
    }
    return false;
  }

  public boolean handleLongPress( int x, int y ) {
    DrawableObject drawableObject = findObjectAt( x, y );
    if( drawableObject != null ) {
      if( tapListener != null ) {
        tapListener.onObjectLongPress( drawableObject, x, y );
      }
      return true;
    }
    return false;
  }

  public void removeObject( DrawableObject object ) {
    if( objectSet.remove( object ) ) {
      // Removing an item keeps the remaining list sorted, so no re-sort is needed.
      objectList.remove( object );
      invalidate();
    }
  }

  public void sortObjects() {
    // Order comes only from DrawableObject.compareTo, and getZOrder and priority are not read
    // here.
    Collections.sort( objectList );
    invalidate();
  }

  public Collection<DrawableObject> getObjects() {
    // Returns the live set itself, so direct changes to it bypass objectList.
    return objectSet;
  }

  public List<DrawableObject> getObjectsSorted() {
    return objectList;
  }

  public float getScale() {
    return scale;
  }

  @Override
  public void onDraw( Canvas canvas ) {
    if( shouldDraw ) {
      canvas.save();
      canvas.concat( transform );
      for( DrawableObject object : objectList ) {
        // Each object shares the one paint and path, gets null as its matrix and gets the inverse
        // of the scale as toScreen.
        object.draw( canvas, paint, path, null, inverseTransform );
      }
      canvas.restore();
    }
    super.onDraw( canvas );
  }

  public void setDrawableObjectTapListener( TapListener listener ) {
    tapListener = listener;
  }

  public void setScale( float scale ) {
    this.scale = scale;
    transform.setScale( scale, scale );
    // Keeps the inverse in step, so scale 2 gives 0.5; a zero scale cannot be inverted, and invert
    // then leaves inverseTransform unchanged.
    transform.invert( inverseTransform );
    invalidate();
  }

  public void setShouldDraw( boolean value ) {
    shouldDraw = value;
    invalidate();
  }

}
