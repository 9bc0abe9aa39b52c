package com.jalralio.tileview.detail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the detail levels of the image shown and picks the one that fits the current scale: the
 * smallest level whose scale is at least the view's scale, else the finest level there is.
 */
public class DetailLevelManager {

  public final List<DetailLevel> detailLevels = new ArrayList<>();
  public DetailLevel currentDetailLevel;
  public float scale = 1;

  public DetailLevel addDetailLevel( float scale, Object data, int tileWidth, int tileHeight ) {
    DetailLevel detailLevel = new DetailLevel( this, scale, data, tileWidth, tileHeight );
    if( !detailLevels.contains( detailLevel ) ) {
      detailLevels.add( detailLevel );
      Collections.sort( detailLevels );
    }
    currentDetailLevel = null;
    return detailLevel;
  }

  /**
   * Drops every level, before the levels of another image are added.
   */
  public void resetDetailLevels() {
    detailLevels.clear();
    currentDetailLevel = null;
  }

  public List<DetailLevel> getDetailLevels() {
    return detailLevels;
  }

  public void setScale( float scale ) {
    this.scale = scale;
    currentDetailLevel = null;
  }

  public float getScale() {
    return scale;
  }

  public DetailLevel getCurrentDetailLevel() {
    if( currentDetailLevel == null && !detailLevels.isEmpty() ) {
      for( DetailLevel detailLevel : detailLevels ) {
        if( detailLevel.getScale() >= scale ) {
          currentDetailLevel = detailLevel;
          break;
        }
      }
      if( currentDetailLevel == null ) {
        currentDetailLevel = detailLevels.get( detailLevels.size() - 1 );
      }
    }
    return currentDetailLevel;
  }
}
