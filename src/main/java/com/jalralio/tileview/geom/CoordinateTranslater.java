package com.jalralio.tileview.geom;

/**
 * Turns the map's own coordinates (the bounds given to the TileView, 0..1 across the plan for the
 * app's layers) into pixels of the full-size image and back.
 */
public class CoordinateTranslater {

  public double left = 0;
  public double top = 0;
  public double right = 1;
  public double bottom = 1;
  public int width;
  public int height;

  public void setSize( int width, int height ) {
    this.width = width;
    this.height = height;
  }

  public void setBounds( double left, double top, double right, double bottom ) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public int translateX( double x ) {
    return (int) Math.round( (x - left) / (right - left) * width );
  }

  public int translateY( double y ) {
    return (int) Math.round( (y - top) / (bottom - top) * height );
  }

  public int translateAndScaleX( double x, float scale ) {
    return (int) Math.round( translateX( x ) * scale );
  }

  public int translateAndScaleY( double y, float scale ) {
    return (int) Math.round( translateY( y ) * scale );
  }

  /**
   * The map x coordinate of a pixel of the image shown at the given scale.
   */
  public double translateAndScaleAbsoluteToRelativeX( int x, float scale ) {
    return left + (x / (double) scale) / width * (right - left);
  }

  /**
   * The map y coordinate of a pixel of the image shown at the given scale.
   */
  public double translateAndScaleAbsoluteToRelativeY( int y, float scale ) {
    return top + (y / (double) scale) / height * (bottom - top);
  }
}
