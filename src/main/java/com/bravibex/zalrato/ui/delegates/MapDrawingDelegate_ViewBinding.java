/*
 * Looks up the draw view and the tool panel and button views of a MapDrawingDelegate in a root
 * view and stores them in its fields; unbind sets them all back to null. Each lookup is required,
 * so a missing id, or a draw view that is not a DrawView, throws while constructing.
 */
package com.bravibex.zalrato.ui.delegates;

import android.view.View;

import butterknife.Unbinder;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.drawings.DrawView;

import butterknife.internal.Utils;

public class MapDrawingDelegate_ViewBinding implements Unbinder {
  private MapDrawingDelegate target;

  public MapDrawingDelegate_ViewBinding(MapDrawingDelegate target, View source) {
    this.target = target;

    target.mDrawView = Utils.findRequiredViewAsType(source, R.id.map_draw_view, "field 'mDrawView'", DrawView.class);
    target.mToolsPanel = Utils.findRequiredView(source, R.id.toolsPanel, "field 'mToolsPanel'");
    target.mToolTouch = Utils.findRequiredView(source, R.id.touchButton, "field 'mToolTouch'");
    target.mToolLine = Utils.findRequiredView(source, R.id.lineButton, "field 'mToolLine'");
    target.mToolSurface = Utils.findRequiredView(source, R.id.surfaceButton, "field 'mToolSurface'");
    target.mToolPoint = Utils.findRequiredView(source, R.id.pointButton, "field 'mToolPoint'");
  }

  @Override
  public void unbind() {
    MapDrawingDelegate target = this.target;
    // Unbinding works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawView = null;
    target.mToolsPanel = null;
    target.mToolTouch = null;
    target.mToolLine = null;
    target.mToolSurface = null;
    target.mToolPoint = null;
  }
}
