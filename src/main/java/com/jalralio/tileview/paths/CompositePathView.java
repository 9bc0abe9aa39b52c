/*
 * Keeps an ordered list of path and paint pairs and draws them all through one shared scale
 * matrix. setScale rebuilds the matrix, and onDraw copies each stored path into a reused scratch
 * path, transforms the copy and draws it. Adding, removing, clearing or rescaling each calls
 * invalidate so the next frame shows the change.
 */
package com.jalralio.tileview.paths;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws filled or stroked paths given in pixels of the full-size image, at the view's scale.
 */
public class CompositePathView extends View {

  public static class DrawablePath {
    public final Path path;
    public final Paint paint;

    public DrawablePath( Path path, Paint paint ) {
      this.path = path;
      this.paint = paint;
    }
  }

  public float scale = 1;
  /**
   * Kept in step with scale by setScale; until then it is the identity, so paths draw at their
   * stored coordinates.
   */
  public final Matrix matrix = new Matrix();
  public final Path drawingPath = new Path();
  public final List<DrawablePath> drawablePaths = new ArrayList<>();
  public final Paint defaultPaint = new Paint( Paint.ANTI_ALIAS_FLAG );

  public CompositePathView( Context context ) {
    super( context );
    setWillNotDraw( false );
    defaultPaint.setStyle( Paint.Style.STROKE );
    defaultPaint.setStrokeWidth( 3 );
  }

  public void setScale( float scale ) {
    this.scale = scale;
    matrix.setScale( scale, scale );
    invalidate();
  }

  public float getScale() {
    return scale;
  }

  public Paint getDefaultPaint() {
    return defaultPaint;
  }

  public DrawablePath addPath( Path path, Paint paint ) {
    // A null paint falls back to the shared default stroke paint, so later changes made through
    // getDefaultPaint restyle every path added this way.
    DrawablePath drawablePath = new DrawablePath( path, paint == null ? defaultPaint : paint );
    drawablePaths.add( drawablePath );
    invalidate();
    return drawablePath;
  }

  public void removePath( DrawablePath drawablePath ) {
    drawablePaths.remove( drawablePath );
    invalidate();
  }

  public List<DrawablePath> getPaths() {
    return drawablePaths;
  }

  /**
   * Removes every path.
   */
  public void clear() {
    drawablePaths.clear();
    invalidate();
  }

  @Override
  public void onDraw( Canvas canvas ) {
    for( DrawablePath drawablePath : drawablePaths ) {
      // Copying first leaves the caller's path in image coordinates; transforming it in place
      // would compound the scale on every frame.
      drawingPath.set( drawablePath.path );
      drawingPath.transform( matrix );
      canvas.drawPath( drawingPath, drawablePath.paint );
    }
    super.onDraw( canvas );
  }
}
