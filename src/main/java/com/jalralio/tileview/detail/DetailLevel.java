package com.jalralio.tileview.detail;

/**
 * One detail level of a tiled image: the scale its tiles were cut at (0.5 means each tile pixel
 * stands for two pixels of the full image), the data that names its tiles (a file name pattern
 * taking the column and the row) and the tile size in pixels.
 */
public class DetailLevel implements Comparable<DetailLevel> {

  public final DetailLevelManager detailLevelManager;
  public final float scale;
  public final Object data;
  public final int tileWidth;
  public final int tileHeight;

  public DetailLevel( DetailLevelManager detailLevelManager, float scale, Object data, int tileWidth, int tileHeight ) {
    this.detailLevelManager = detailLevelManager;
    this.scale = scale;
    this.data = data;
    this.tileWidth = tileWidth;
    this.tileHeight = tileHeight;
  }

  public DetailLevelManager getDetailLevelManager() {
    return detailLevelManager;
  }

  public float getScale() {
    return scale;
  }

  public Object getData() {
    return data;
  }

  public int getTileWidth() {
    return tileWidth;
  }

  public int getTileHeight() {
    return tileHeight;
  }

  @Override
  public int compareTo( DetailLevel other ) {
    return Float.compare( scale, other.scale );
  }

  @Override
  public boolean equals( Object o ) {
    if( !(o instanceof DetailLevel) ) {
      return false;
    }
    DetailLevel other = (DetailLevel) o;
    return scale == other.scale && tileWidth == other.tileWidth && tileHeight == other.tileHeight
      && (data == null ? other.data == null : data.equals( other.data ));
  }

  @Override
  public int hashCode() {
    return Float.floatToIntBits( scale ) * 31 + (data == null ? 0 : data.hashCode());
  }
}
