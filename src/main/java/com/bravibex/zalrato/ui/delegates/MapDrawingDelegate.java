/*
 * Links the map's draw view and its four tool buttons to a tile view and to a planning or scoring
 * helper. Drawn or edited shapes become Drawing objects that the helper saves. mode 0 picks the
 * planning helper and any other value the scoring one; getCurrentHelper creates each on first use
 * and routes clearing, saving, deleting, overlays and drawable object settings to it. Picking a
 * drawing tool or editing a drawing starts an action mode; its done action saves every pending
 * shape, and ending it clears the draw view and restores the tools. shapeDrawings links each shape
 * under edit to its source drawing, and most map operations require bindTileView to have supplied
 * a tile view.
 */
package com.bravibex.zalrato.ui.delegates;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.drawings.DrawView;
import com.jalralio.tileview.TileView;

import app.core.MapModeHelper;
import app.core.LogUtil;
import app.core.AnalyticsScreen;
import app.core.DrawableObjectEvent;
import app.core.MenuTinter;
import app.core.PlanningSelectedEvent;
import app.core.PresenterLifecycle;
import app.core.Drawing;
import app.core.MapModeHelperFactory;
import app.core.ScoringDateSelectedEvent;
import app.core.ShapeType;
import app.core.SwpWorkflow;
import app.core.PointShape;
import app.core.ShapeStyle;
import app.core.ViewHelper;
import app.core.EditableShape;
import app.core.ShapeParams;
import androidx.core.content.ContextCompat;
import app.core.ShapeMenuAdapter;
import app.core.ProjectController;
import app.core.ListHelper;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import app.core.MagnifierLens;
import app.core.Analytics;
import app.core.TileLayerRenderer;
import app.core.RecyclerAdapter;
import app.core.ProjectContext;
import app.core.PenColor;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * As DrawView.DrawViewListener it receives the draw view's add, delete, move, selection and long
 * press callbacks; as PresenterLifecycle it passes onResume, onPause and onDestroy on to the
 * helpers.
 */
public class MapDrawingDelegate implements PresenterLifecycle, DrawView.DrawViewListener {
  private static final String TAG = "MapDrawingDelegate";
  private final MapActivity activity;
  private final ProjectContext dataStore;
  private final ProjectController projectStore;
  private final EventBus eventBus;
  @BindView(R.id.draw_view) DrawView mDrawView;
  @BindView(R.id.touchButton) View mToolTouch;
  @BindView(R.id.lineButton) View mToolLine;
  @BindView(R.id.surfaceButton) View mToolSurface;
  @BindView(R.id.pointButton) View mToolPoint;
  @BindView(R.id.mapTools) View mToolsPanel;
  /**
   * Height limit of 440 dp in pixels with AT_MOST, used only when measuring the popup menu so a
   * long entry list cannot grow past it.
   */
  private final int measureSpec;
  /**
   * The draw view holds this same instance, so the updateMatrix methods change its
   * content-to-screen mapping by resetting and rebuilding it in place.
   */
  private final Matrix transformMatrix = new Matrix();
  private TileView tileView;
  /**
   * Zero until setScale is called; the measure labels return null while it is not positive, and
   * applyToolMode turns it into ShapeParams for the draw view.
   */
  private float scale;
  private MapModeHelper planningHelper;
  private MapModeHelper scoringHelper;
  private PopupWindow popupWindow;
  /**
   * The one drawing flagged as selected; setSelectedShape clears the flag on the old one before
   * moving it.
   */
  private Drawing selectedShape;
  /**
   * Identity marker placed on the popup's content view, so exitEditMode dismisses only a popup
   * that showPopupMenu built.
   */
  private static final Object POPUP_TAG = new Object();
  private final MagnifierLens magnifier;
  /**
   * Per-shape property maps; onShapeAdded stores the pen color under "color", and entries go away
   * when the shape is deleted, saved successfully, or when done saves the draw view's objects.
   */
  private final Map<EditableShape, Map<String, Object>> shapeProperties = new HashMap<>();
  private boolean drawVisible;
  private ActionMode.Callback actionCallback;
  private ActionMode actionMode;
  private ShapeType toolMode = ShapeType._FREE_MOVE;
  private PenColor currentColor;
  /**
   * Links each editable shape made by editShape to the Drawing it came from, so saving can carry
   * the old color, task, properties, attributes and source over and hand the original to the
   * helper.
   */
  private Map<EditableShape, Drawing> shapeDrawings = new HashMap<>();
  /**
   * 0 selects planning and every other value selects scoring, matching the branch in
   * getCurrentHelper.
   */
  private int mode = 0;

  public MapDrawingDelegate(MapActivity activity, ViewGroup parent) {
    this.activity = activity;
    dataStore = activity.getProjectContext();
    projectStore = dataStore.getProjectController();
    eventBus = activity.getEventBus();

    // Fills the @BindView fields from parent, so it has to run before any of them is used below.
    ButterKnife.bind(this, parent);

    // 440 dp converted for the display density, e.g. 880 px at density 2.
    measureSpec = View.MeasureSpec.makeMeasureSpec(
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440,
            activity.getResources().getDisplayMetrics()),
        View.MeasureSpec.AT_MOST);

    // From here on the @Subscribe methods can be called, until onDestroy unregisters.
    eventBus.register(this);
    setDrawViewVisible(true);
    View.OnClickListener clickListener = v -> onToolClick(v);
    mDrawView.setForceTouchInterception(false);
    mDrawView.setSelectedDrawnShape(true);
    mDrawView.setEnableDrawingOutside(false);
    mDrawView.setListener(this);
    mDrawView.setTransformationMatrix(transformMatrix);

    mToolTouch.setOnClickListener(clickListener);
    mToolLine.setOnClickListener(clickListener);
    mToolSurface.setOnClickListener(clickListener);
    mToolPoint.setOnClickListener(clickListener);
    // With a null color, setCurrentColor2 below leaves the draw view's own color alone until a
    // planning or scoring date event supplies one.
    currentColor = null;

    // Setup the magnifier
    Resources res = activity.getResources();
    magnifier =
        new MagnifierLens(res.getDimensionPixelSize(R.dimen.map_lens_size),
            res.getDimensionPixelOffset(R.dimen.map_lens_offset),
            res.getDimensionPixelOffset(R.dimen.map_lens_offset), 48);
    // The lens draws tiles from the activity's tile provider; its renderer receives the tile view
    // later, in bindTileView.
    TileLayerRenderer tileLayerRenderer = new TileLayerRenderer(activity.getTileProvider());
    tileLayerRenderer.setUseTileCoords(false);
    magnifier.setRenderer(tileLayerRenderer);
    magnifier.setTintColor(ContextCompat.getColor(activity, R.color.primary_tint));

    mDrawView.setMagnifierLens(magnifier);

    actionCallback = new EditActionCallback();

    // No action mode exists yet, so setToolMode(_FREE_MOVE) takes applyToolMode's restore branch:
    // tools follow the workflow and no edit mode starts. That call also reaches getCurrentHelper,
    // which creates the planning helper here.
    updateToolsEnabled();
    setCurrentColor2(currentColor);
    setToolMode(toolMode);
  }

  /**
   * Runs the action bar shown while shapes are drawn or edited; each invalidate() elsewhere reruns
   * onPrepareActionMode, so titles and items follow the draw view's state.
   */
  private class EditActionCallback implements ActionMode.Callback {

    /**
     * Merges the undo, redo and done menus into one tinted menu; returning true lets the mode
     * start.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      MenuInflater inflater = mode.getMenuInflater();
      inflater.inflate(R.menu.menu_undo, menu);
      inflater.inflate(R.menu.menu_redo, menu);
      inflater.inflate(R.menu.menu_done_white, menu);
      MenuTinter.tint(activity, menu);
      return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // True while a map drawing is open for editing, which switches the title to the edit name
      // instead of the mode name.
      boolean hasAdded = shapeDrawings.size() > 0;
      // Undo and redo both stay hidden until either one is possible; then both are shown, each
      // enabled by its own state.
      boolean showUndoRedo = mDrawView.canUndo() || mDrawView.canRedo();


      // Undo / Redo
      MenuItem item = menu.findItem(R.id.action_undo);
      if (item != null) {
        item.setVisible(showUndoRedo);
        item.setEnabled(mDrawView.canUndo());
      }

      item = menu.findItem(R.id.action_redo);
      if (item != null) {
        item.setVisible(showUndoRedo);
        item.setEnabled(mDrawView.canRedo());
      }

      // The planning and scoring branches log an analytics screen on every prepare that reaches
      // them, not only when the mode is created.
      if(hasAdded) {
        // Title
        mode.setTitle(activity.getString(R.string.action_edition_name));
      } else if(MapDrawingDelegate.this.mode == 0) { // Planning
        mode.setTitle(activity.getString(R.string.planning_mode));
        Analytics.getInstance().logScreen(activity,"swp_new_planification");
      } else if(MapDrawingDelegate.this.mode == 1) { // Scoring
        mode.setTitle(activity.getString(R.string.scoring_mode));
        Analytics.getInstance().logScreen(activity,"swp_new_scoring");
      }



      // Delete
      boolean enableDelete = false;
      // Delete is offered for a valid current shape when its linked drawing has a task and the
      // helper allows deletion, or, without a task, when the draw view holds the shape and is not
      // editing it.
      EditableShape currentShape = mDrawView.getCurrentShape();
      if (currentShape != null && currentShape.isValid()) {
        Drawing drawing = shapeDrawings.get(currentShape);
        if (drawing != null && drawing.getTask() != null) {
          // A drawing linked to a task: ask the current helper
          enableDelete = getCurrentHelper().canDelete(drawing);
        } else if (!mDrawView.isEditingShape(currentShape) && mDrawView.containsShape(currentShape)) {
          enableDelete = true;
        }
      }
      item = menu.findItem(R.id.action_delete);
      if (item != null) {
        item.setVisible(enableDelete);
      }

      return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      // Undo and redo invalidate the mode afterwards so both items' enabled states are recomputed.
      switch (item.getItemId()) {
        case R.id.action_delete:
          EditableShape currentShape = mDrawView.getCurrentShape();
          if (currentShape != null) {
            deleteShape(currentShape);
          }
          return true;

        case R.id.action_undo:
          mDrawView.undo();
          mode.invalidate();
          return true;

        case R.id.action_redo:
          mDrawView.redo();
          mode.invalidate();
          return true;
        // Saves in two passes: shapes linked to drawings through shapeDrawings, then the draw
        // view's drawable objects. Both loops run over copies, because saveDrawableShape removes
        // entries from shapeDrawings and deletes shapes from the draw view during the loop.
        case R.id.action_done:
          // Save new shapes drawn
          if (shapeDrawings.size() > 0) {
            // Save all waiting drawings
            ArrayList<PointShape> list = new ArrayList<PointShape>(shapeDrawings.keySet());
            for (PointShape shape : list) {
              saveDrawableShape(shape);
            }
          }
          if (mDrawView.getDrawableObjects().size() > 0) {
            // Save all drawable objects added
            ArrayList<PointShape> list = new ArrayList<PointShape>(mDrawView.getDrawableObjects());
            for (PointShape shape : list) {
              saveDrawableShape(shape);
            }
            shapeProperties.clear();
          }

          // Finishing triggers onDestroyActionMode and so exitEditMode, which clears the draw view
          // and shapeDrawings after the saves.
          mode.finish();
          return true;
        default:
          return false;
      }
    }

    /**
     * Runs however the mode ends, so leaving it without done throws away the unsaved shapes
     * through clearDrawings.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
      exitEditMode();
    }
  }

  /**
   * With relative set and a bound tile view, popX and popY are tile view coordinates and the
   * scroll is subtracted, e.g. (500, 300) with scroll (200, 100) gives (300, 100). Otherwise they
   * pass unchanged. flags choose the menu entries that ShapeMenuHandler answers true for.
   */
  public void showDrawingMenu(Drawing drawing, int popX, int popY, boolean relative, int flags) {
    int x = popX;
    int y = popY;
    if (relative && isTileBound()) {
      x -= tileView.getScrollX();
      y -= tileView.getScrollY();
    }
    showPopupMenu(new ShapeMenuHandler(drawing, flags), x, y);
  }

  public TileView getTileView() {
    return tileView;
  }

  public int getMode() {
    return mode;
  }

  public DrawView getDrawView() {
    return mDrawView;
  }

  public boolean isDrawVisible() {
    return drawVisible;
  }

  public boolean hasActionMode() {
    return actionMode != null;
  }

  /**
   * Editing means an action mode is active; setToolMode passes this on as applyToolMode's
   * can_paint.
   */
  public boolean isEditing() {
    return (actionMode != null);
  }

  /**
   * Draws nothing unless a tile view is bound and a current plan exists; the helper then draws its
   * overlays into the tile view's composite drawable object view.
   */
  public void refreshOverlay(){
    if(isTileBound()){
      if(projectStore.getCurrentPlan() != null)
        getCurrentHelper().drawOverlays(tileView.getCompositeDrawableObjectView());
    }
  }
  /**
   * Holds the target of one popup: either a draw view shape with an optional point and index, or a
   * map drawing. The other target fields stay null. It both filters entries through menuFlags and
   * handles clicks.
   */
  private class ShapeMenuHandler extends ShapeMenuAdapter.MenuHandler
      implements RecyclerAdapter.ItemClickListener<ShapeMenuAdapter> {
    private final EditableShape shape;
    private final PointF point;
    private final int pointIndex;
    private final Drawing drawing;
    private final int menuFlags;

    /**
     * Used for long presses on draw view shapes through showMenuForShape.
     */
    ShapeMenuHandler(EditableShape shape, PointF point, int pointIndex, int flags) {
      this.menuFlags = flags;
      this.shape = shape;
      this.point = point;
      this.pointIndex = pointIndex;
      this.drawing = null;
    }

    /**
     * Used for map drawings through showDrawingMenu; pointIndex is set to 0 and has no use with
     * this target.
     */
    ShapeMenuHandler(Drawing drawing, int flags) {
      this.menuFlags = flags;
      this.shape = null;
      this.point = null;
      this.pointIndex = 0;
      this.drawing = drawing;
    }

    /**
     * Only entries of type 0 act, and each action checks that its target is present, so edit,
     * information and duplicate do nothing for a draw view shape. The popup is dismissed after any
     * click.
     */
    @Override
    public void onItemClick(ShapeMenuAdapter adapter, int menuPosition) {
      switch (adapter.getEntryType(menuPosition)) {
        case 0:
          switch (adapter.getEntry(menuPosition).id) {
            case R.id.shape_edit:
              if (drawing != null) {
                editShape(drawing);
              }
              break;

            case R.id.shape_delete:
              if (shape != null)
                deleteShape(shape);
              else if (drawing != null)
                removeDrawing(drawing);
              break;
            case R.id.shape_information:
              if (this.drawing != null)
                getCurrentHelper().showInformation(this.drawing);
              break;

            case R.id.shape_duplicate:
              if (drawing != null)
                duplicateSelectedShape(drawing);
              break;

            // After a point is removed or added, the action mode is invalidated so undo, redo and
            // delete refresh.
            case R.id.shape_remove_point:
              if (shape != null && point != null) {
                mDrawView.removePoint(shape, point);
                if (actionMode != null) {
                  actionMode.invalidate();
                }
              }
              break;

            case R.id.shape_add_point:
              if (shape != null && point != null) {
                // Same call as in onPointLongPress, but with false as the last argument.
                mDrawView.updatePoint(shape, point, pointIndex, false);
                if (actionMode != null) {
                  actionMode.invalidate();
                }
              }
              break;
          }
      }
      popupWindow.dismiss();
    }

    /**
     * Returns true for an item only when its bit is set: 1 edit, 2 information, 4 delete, 8 remove
     * point, 0x10 add point, 0x20 duplicate. E.g. flags 8 from onShapeLongPress allow only remove
     * point, and flags 4 from onPointLongPress allow only delete.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
      switch (item.getItemId()) {
        case R.id.shape_information:
          return ((menuFlags & 2) != 0);
        case R.id.shape_edit:
          return ((menuFlags & 1) != 0);
        case R.id.shape_delete:
          return ((menuFlags & 4) != 0);
        case R.id.shape_duplicate:
          return ((menuFlags & 0x20) != 0);
        case R.id.shape_remove_point:
          return ((menuFlags & 8) != 0);
        case R.id.shape_add_point:
          return ((menuFlags & 0x10) != 0);
        default:
          return false;
      }
    }
  }

  /**
   * Turns a shape's measure into a label, reaching the delegate through a WeakReference so the
   * provider does not keep it alive; once the delegate is collected, the scale reads 0 and no
   * label is given.
   */
  private static class ShapeMeasureFormatter extends ShapeStyle.LabelProvider {
    private final WeakReference<MapDrawingDelegate> delegateRef;
    private final String[] unitNames;
    private final NumberFormat numberFormat;

    ShapeMeasureFormatter(MapDrawingDelegate delegate) {
      this.delegateRef = new WeakReference<>(delegate);
      this.unitNames =
          delegate.activity.getResources().getStringArray(R.array.task_unit_names);
      // Uses the default locale with at most two fraction digits, e.g. 12.3456 is formatted as
      // "12.35" in an English locale.
      this.numberFormat = NumberFormat.getInstance();
      this.numberFormat.setMaximumFractionDigits(2);
    }

    /**
     * Handle index 2 gives a length and any larger index gives an area; a lower index or a scale
     * that is not positive gives null. With scale 50, a length of 250 becomes "5" plus the length
     * unit, and an area of 10000 becomes 10000 / 2500 = "4" plus the surface unit. Units are
     * looked up by the QuantityType value.
     */
    @Override
    public String getLabel(ShapeStyle.ShapeData data) {
      MapDrawingDelegate dlg = delegateRef.get();
      float scale = (dlg != null ? dlg.getScale() : 0);
      if (scale > 0) {
        if (data.getHandleIndex() == 2) {
          // Length
          return String.format(Locale.getDefault(),
              "%s %s",
              numberFormat.format(
                  data.length() / scale),
              unitNames[TaskCategory.QuantityType.Length.getValue()]
          );
        } else if (data.getHandleIndex() > 2) {
          // Surface
          return String.format(Locale.getDefault(),
              "%s %s",
              numberFormat.format(
                  data.getArea() / (scale * scale)),
              unitNames[TaskCategory.QuantityType.Surface.getValue()]
          );
        }
      }
      return null;
    }
  }

  /**
   * Scale is applied before the translation by the plan's offset (a plan smaller than the view
   * is centred in it) less the scroll. With scale 2, no offset and scroll (50, 0), content point
   * (100, 100) maps to (150, 200). When unbound, the matrix stays at identity.
   */
  public void updateMatrixForScroll(int scrollX, int scrollY) {
    transformMatrix.reset();
    if (isTileBound()) {
      transformMatrix.setScale(tileView.getScale(), tileView.getScale());
      transformMatrix.postTranslate(tileView.getOffsetX() - scrollX, tileView.getOffsetY() - scrollY);
    }
    mDrawView.invalidate();
  }

  /**
   * Builds the same composition as updateMatrixForScroll, but takes the scale from the argument
   * and the scroll from the tile view.
   */
  public void updateMatrixForScale(float scale) {
    transformMatrix.reset();
    if (isTileBound()) {
      transformMatrix.setScale(scale, scale);
      transformMatrix.postTranslate(tileView.getOffsetX() - tileView.getScrollX(), tileView.getOffsetY() - tileView.getScrollY());
    }
    mDrawView.invalidate();
  }

  /**
   * Takes both scale and scroll from the tile view; onResume calls it to bring the draw view back
   * in line with the map.
   */
  public void updateMatrixForView() {
    transformMatrix.reset();
    if (isTileBound()) {
      transformMatrix.setScale(tileView.getScale(), tileView.getScale());
      transformMatrix.postTranslate(tileView.getOffsetX() - tileView.getScrollX(), tileView.getOffsetY() - tileView.getScrollY());
    }
    mDrawView.invalidate();
  }

  /**
   * A new planning discards edits in progress, rechecks whether drawing is allowed on it and sets
   * the pen color from it; the scoring date handler below does the same for the selected date.
   */
  @Subscribe
  public void onPlanningSelectedEvent(PlanningSelectedEvent evt) {
    exitEditMode();
    updateToolsEnabled();
    setCurrentColor2(PenColor.from(activity, projectStore.getSwpWorkflow().getPlanning()));
  }

  @Subscribe
  public void onScoringDateSelectedEvent(ScoringDateSelectedEvent evt) {
    exitEditMode();
    updateToolsEnabled();
    setCurrentColor2(PenColor.from(activity, projectStore.getSwpWorkflow().getScoringDate()));
  }

  @Subscribe
  public void onDrawableObjectEvent(DrawableObjectEvent evt) {
    // Type 3 removes the drawing from the tile view and the helper; every other type goes to the
    // current mode's helper.
    if (evt.type == 3) {
      removeDrawing(evt.drawing);
    } else {
      getCurrentHelper().onDrawableObjectEvent(evt);
    }
  }

  /**
   * The analytics bundle records the current mode; only the three drawing tools log select_tool,
   * not the touch tool. The line button maps to PARALLELOGRAM and the point button to
   * POINT_RECTANGLE.
   */
  private void onToolClick(View view) {
    Bundle bundle = new Bundle();
    if(mode == 0)
      bundle.putString("mode","planification");
    else
      bundle.putString("mode","scoring");

    switch (view.getId()) {
      case R.id.touchButton:
        setToolMode(ShapeType._FREE_MOVE);
        break;
      case R.id.lineButton:
        setToolMode(ShapeType.PARALLELOGRAM);
        bundle.putString("content_type","linear");
        Analytics.getInstance().logEvent("select_tool",
            AnalyticsScreen.SWP.getLabel(), bundle);
        break;
      case R.id.surfaceButton:
        setToolMode(ShapeType.SURFACE);
        bundle.putString("content_type","surface");
        Analytics.getInstance().logEvent("select_tool",
            AnalyticsScreen.SWP.getLabel(), bundle);
        break;
      case R.id.pointButton:
        setToolMode(ShapeType.POINT_RECTANGLE);
        bundle.putString("content_type","element");
        Analytics.getInstance().logEvent("select_tool",
            AnalyticsScreen.SWP.getLabel(), bundle);
        break;
    }
  }

  private void updateToolsEnabled() {
    // The touch tool is always enabled; the three drawing tools are enabled only when a workflow
    // exists and permits drawing on the current planning (mode 0) or scoring date (any other
    // mode). With no workflow they are all disabled.
    SwpWorkflow workflow = projectStore.getSwpWorkflow();
    boolean canAdd =
        (workflow != null && (mode == 0 ? workflow.canDrawOnPlanning(workflow.getPlanning()) :
            workflow.canDrawOnScoringDate(workflow.getScoringDate()))
        );
    setToolsEnabled(true, canAdd, canAdd, canAdd);
  }

  private void setToolsEnabled(boolean touchTool, boolean lineTool,
                               boolean surfaceTool, boolean pointTool) {
    mToolTouch.setEnabled(touchTool);
    mToolLine.setEnabled(lineTool);
    mToolSurface.setEnabled(surfaceTool);
    mToolPoint.setEnabled(pointTool);
  }

  /**
   * Inflates the shape menu into a detached Menu and renders it as a RecyclerView list; the same
   * handler filters entries and handles clicks. Each call replaces the popupWindow field.
   */
  private void showPopupMenu(ShapeMenuHandler handler, int x, int y) {
    Menu menu = MenuTinter.createMenu(activity);
    MenuInflater inflater = new MenuInflater(activity);
    inflater.inflate(R.menu.menu_shape, menu);

    // Inflate the root recycler view
    LayoutInflater layoutInflater = LayoutInflater.from(activity);
    View mMenuView = layoutInflater.inflate(R.layout.view_vertical_recyclerview, null, false);
    mMenuView.setTag(POPUP_TAG);
    RecyclerAdapter<ShapeMenuAdapter.MenuEntry, RecyclerAdapter.ViewHolder<ShapeMenuAdapter.MenuEntry>> adapter
        = new ShapeMenuAdapter(activity, menu, handler);
    adapter.setOnItemClickListener(handler);

    // Create the recycler view for the menu
    RecyclerView listPositions = (RecyclerView) mMenuView.findViewById(R.id.recyclerView);
    listPositions.setHasFixedSize(true);
    listPositions.setAdapter(adapter);
    // A width spec of 0 is UNSPECIFIED, so the width follows the content while the height stays
    // capped by measureSpec.
    mMenuView.measure(0, measureSpec);

    popupWindow = ViewHelper.createPopupWindow(activity, mMenuView, mMenuView.getMeasuredWidth(),
        mMenuView.getMeasuredHeight());

    // x and y are relative to the draw view's top-left corner: with the draw view at (0, 200) on
    // screen, (100, 50) places the popup at (100, 250).
    final int[] position = new int[2];
    mDrawView.getLocationOnScreen(position);
    popupWindow.showAtLocation(mDrawView, Gravity.TOP | Gravity.START,
        position[0] + x, position[1] + y);
  }

  @Override
  public void onShapeLongPress(EditableShape shape, PointF point, int x, int y) {
    // The menu opens only for a press inside the shape, with flags 8 so only remove point can
    // apply, at the pressed point and index 0.
    if (shape.isInside(point)) {
      showMenuForShape(shape, point, 0, x, y, 8);
    }
  }

  @Override
  public void onPointLongPress(EditableShape shape, PointF point, int pointIndex, int x, int y) {
    // A press on a point updates it directly with no menu; without a point the menu opens with
    // flags 4, allowing only delete.
    if (point != null) {
      mDrawView.updatePoint(shape, point, pointIndex, true);
    } else {
      showMenuForShape(shape, null, 0, x, y, 4);
    }
  }

  private void showMenuForShape(EditableShape shape, PointF point, int pointIndex,
                                int x, int y, int menuFlags) {
    showPopupMenu(new ShapeMenuHandler(shape, point, pointIndex, menuFlags), x, y);
  }


  private void exitEditMode() {
    // clearDrawings drops draw view shapes, helper state and shapeDrawings and returns to free
    // move.
    clearDrawings();
    // While actionMode is still set, the free-move switch in clearDrawings disables the drawing
    // tools; this call enables them again as far as the workflow allows.
    updateToolsEnabled();

    // Hide the items menu
    if (popupWindow != null && popupWindow.isShowing() &&
        popupWindow.getContentView().getTag() == POPUP_TAG)
      popupWindow.dismiss();

    // The field is nulled after finishing so that the next startEditMode creates a new mode and
    // swaps the icon again.
    if (actionMode != null) {
      actionMode.finish();
      actionMode = null;
      ViewHelper.setActionModeIcon(activity, R.drawable.ic_done_black_24dp);
    }
  }

  private void startEditMode() {
    // Creates the mode only once; later calls just refresh its menu.
    if (actionMode == null) {
      actionMode = activity.startActionMode(actionCallback);
      ViewHelper.setActionModeIcon(activity, R.drawable.ic_clear_black_24dp);
    } else {
      actionMode.invalidate();
    }
  }


  @Override
  public void onShapeAdded(EditableShape newShape) {
    if (actionMode != null) {
      actionMode.invalidate();
    }

    // Store the current color of the shape
    Map<String, Object> properties = shapeProperties.get(newShape);
    if (properties == null) {
      properties = new HashMap<>();
      shapeProperties.put(newShape, properties);
    }
    properties.put("color", currentColor);

    // Then disable the tool
    setToolMode(ShapeType._FREE_MOVE);
  }

  @Override
  public void onShapeDeleted(EditableShape shape) {
    if (actionMode != null) {
      actionMode.invalidate();
    }
    shapeProperties.remove(shape);
    // Passing false forces the restore branch even inside an action mode, so the drawing tools
    // return as the workflow allows.
    applyToolMode(ShapeType._FREE_MOVE, false);
  }

  @Override
  public void onSelectionChanged(EditableShape shape, boolean hasSelection) {
    // Selecting a shape in the draw view clears the selection of map drawings.
    if (hasSelection) {
      setSelectedShape(null);
    }
    if (actionMode != null) {
      actionMode.invalidate();
    }
  }

  @Override
  public void onShapeMoved(EditableShape movedShape) {
    if (actionMode != null) {
      actionMode.invalidate();
    }
  }

  /**
   * Clear the current drawings and overlays
   */
  public void clearDrawings() {
    // Helper state and shapeDrawings are cleared along with the draw view, so no shape keeps a
    // link to a drawing that is no longer being edited.
    mDrawView.clearAll();
    getCurrentHelper().clear();
    shapeDrawings.clear();
    setSelectedShape(null);
    setToolMode(ShapeType._FREE_MOVE);
  }

  private boolean saveDrawingChange(Drawing current, Drawing virgin) {
    // Returns the helper's result, or false with an error logged when no tile view is bound;
    // virgin is null for shapes that did not come from a drawing.
    boolean ret = false;
    if (isTileBound()) {
      ret = getCurrentHelper().saveDrawing(current, virgin);
    } else {
      LogUtil.error2(TAG, "TileView is not bound, unable to save drawing");
    }
    return ret;
  }

  /**
   * Save the new shape to the data set
   */
  private void saveDrawableShape(PointShape newShape) {
    // Only EditableShape instances are handled, and only with a bound tile view; otherwise nothing
    // happens. The shape leaves the draw view and its link in shapeDrawings. The new drawing takes
    // the old drawing's color, task, properties, attributes and source, or only the shape's color
    // when there was none. It is added to the tile view before saving, and the shape's properties
    // are dropped only if the save succeeds.
    if ((newShape instanceof EditableShape) && isTileBound()) {
      EditableShape current = (EditableShape) newShape;
      mDrawView.deleteShape(current);

      // Retrieve the virgin drawing
      Drawing originalDrawing = shapeDrawings.remove(current);
      Drawing drawing = Drawing.fromShape(current);
      if (drawing != null) {
        // Store the label for the new shape
        drawing.setLabel(newShape.getLabel());

        // Restore drawing properties
        if (originalDrawing != null) {
          drawing.setColor(originalDrawing.getColor());
          drawing.setTask(originalDrawing.getTask());
          drawing.setProperties(originalDrawing.getProperties());
          drawing.setAttributes(originalDrawing.getAttributes());
          drawing.setSource(originalDrawing.getSource());
        } else { // Setup the drawing color
          drawing.setColor(current.getColor());
        }
        // Save new overlay (drawing) in the drawing's list
        tileView.addDrawableObject(drawing);
        if (saveDrawingChange(drawing, originalDrawing)) {
          shapeProperties.remove(current);
        }
      }
    }
  }

  /**
   * Set the current selected shape
   */
  public void setSelectedShape(Drawing selected) {
    // Update the current list
    if (selected != selectedShape) {
      // Passing the current selection again changes no flags, and null clears the selection; in
      // both cases the tile view's composite object view is re-sorted when one is bound.
      if (selectedShape != null) {
        selectedShape.setSelected(false);
      }

      if (selected != null) {
        // Apply the selection to the new one
        selected.setSelected(true);
      }
    }
    selectedShape = selected;
    // Update the view
    if (isTileBound()) {
      tileView.getCompositeDrawableObjectView().sortObjects();
    }
  }

  /**
   * Set the scale used for the measure labels
   */
  public void setScale(float scale) {
    // Only stores the value; labels use it at once, while the draw view gets new ShapeParams only
    // at the next applyToolMode.
    this.scale = scale;
  }

  public void setDrawViewVisible(boolean visible) {
    drawVisible = visible;
    // The tools panel follows the draw view, and GONE removes both from layout.
    mDrawView.setVisibility(drawVisible ? View.VISIBLE : View.GONE);
    mToolsPanel.setVisibility(drawVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Change current work mode
   */
  public void setMode(int value) {
    // A real mode change clears the tile view's drawn objects. The helper for the mode being left
    // is paused and the other resumed, if each exists; this also happens when the value is
    // unchanged. The workflow, when present, is told the new mode.
    if (mode != value) {
      if (isTileBound()) {
        tileView.getCompositeDrawableObjectView().clearObjects();
      }
    }
    mode = value;
    if (value == 0) {
      if (scoringHelper != null) {
        scoringHelper.onPause();
      }
      if (planningHelper != null) {
        planningHelper.onResume();
      }
    } else {
      if (planningHelper != null) {
        planningHelper.onPause();
      }
      if (scoringHelper != null) {
        scoringHelper.onResume();
      }
    }
    if (projectStore.getSwpWorkflow() != null) {
      projectStore.getSwpWorkflow().setMapMode(mode);
    }
  }

  /**
   * Set the color of the current pen
   *
   * @param color The new color of the pen
   */
  public void setCurrentColor2(PenColor color) {
    // A null color is stored but does not reset the draw view's color; onShapeAdded then records
    // null for new shapes.
    currentColor = color;
    if (color != null) {
      mDrawView.setCurrentColor(color.getColor());
    }
  }

  /**
   * Unregistering stops event bus calls; on API 23 and later the exit transition is removed before
   * dismissing, so the popup closes without animation.
   */
  @Override
  public void onDestroy() {
    // Destroy component
    eventBus.unregister(this);
    if (planningHelper != null) {
      planningHelper.onDestroy();
    }
    if (scoringHelper != null) {
      scoringHelper.onDestroy();
    }
    if (popupWindow != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Remove the transition animation
        popupWindow.setExitTransition(null);
      }
      // Close the popup window
      popupWindow.dismiss();
    }
  }

  @Override
  public void onResume() {
    // Does the work only when the activity's map state reports mode 1: tools are rechecked, the
    // matrix is rebuilt from the tile view, and the current helper resumes.
    if (activity.getMapState() != null && activity.getMapState().getMode() == 1) {
      updateToolsEnabled();
      updateMatrixForView();
      getCurrentHelper().onResume();
    }
  }

  @Override
  public void onPause() {
    // Both helpers are paused, whichever mode is current.
    if (planningHelper != null) {
      planningHelper.onPause();
    }
    if (scoringHelper != null) {
      scoringHelper.onPause();
    }
  }

  /**
   * Bind the tile view for the current delegate
   */
  public void bindTileView(TileView tileView) {
    // Needed before saving, editing, overlays or matrix updates can work; the magnifier's renderer
    // gets the same tile view so the lens shows its tiles.
    this.tileView = tileView;
    // Update the magnifier lens
    if (magnifier != null) {
      magnifier.getRenderer().setTileView(tileView);
    }
  }

  /**
   * Returns true if the tile view is bound
   */
  public boolean isTileBound() {
    // Logs a warning on every check that finds no tile view.
    if (tileView == null) {
      LogUtil.warn2(TAG, "TileView is not bound");
      return false;
    }
    return true;
  }

  /**
   * Delete the shape in the DrawView and remove the drawing in the view
   */
  private void deleteShape(EditableShape shape) {
    // Remove the shape from the DrawView
    mDrawView.removeShape(shape);

    // A shape that came from a map drawing has that drawing removed from the map and helper, and
    // edit mode ends. A newly drawn shape only loses its stored properties, and the tool for its
    // shape type is selected.
    if (actionMode != null) {
      actionMode.invalidate();
    }

    // Then remove the waiting drawing if there is one
    Drawing drawing = shapeDrawings.remove(shape);
    if (drawing != null) {
      removeDrawing(drawing);
      exitEditMode();
    } else {
      // Remove the stored properties for the current shapes
      shapeProperties.remove(shape);
      // Then select the tool of the shape's type
      setToolMode(shape.getShapeType());
    }
  }

  /**
   * Set the draw mode for the current view
   */
  private void setToolMode(ShapeType mode) {
    // Inside an action mode this keeps the chosen tool as the only enabled one; outside, choosing
    // free move restores the workflow's tools.
    applyToolMode(mode, isEditing());
  }

  /**
   * Set the draw mode for the current view
   */
  private void applyToolMode(ShapeType mode, boolean can_paint) {
    // All four types start out disabled. Free move with can_paint false clears the list and lets
    // updateToolsEnabled decide. Otherwise only the chosen type is kept enabled, e.g. SURFACE
    // disables touch, line and point.
    List<ShapeType> disabledTypes =
        ListHelper.toMutableList(ShapeType.PARALLELOGRAM, ShapeType.SURFACE, ShapeType.POINT_RECTANGLE,
            ShapeType._FREE_MOVE);

    if (mode == ShapeType._FREE_MOVE && !can_paint) {
      // In free mode, restore the tools allowed by the workflow
      disabledTypes.clear();
      updateToolsEnabled();
    } else {
      // Remove the current mode that must be selected
      disabledTypes.remove(mode);
    }
    // Disable buttons
    for (ShapeType type : disabledTypes) {
      getToolView(type).setEnabled(false);
    }
    // Unselect the selected view
    getToolView(toolMode).setSelected(false);
    // Select the new mode
    View current = getToolView(mode);
    current.setSelected(true);
    current.setEnabled(true);
    toolMode = mode;

    // The draw view gets the shape mode, the current helper's drawable object configuration and
    // ShapeParams built from the current scale.
    mDrawView.setShapeMode(toolMode, !isEditing());
    mDrawView.setDrawableObjectConfiguration(getCurrentHelper().getDrawableObjectConfiguration());
    mDrawView.setDrawableShapeObjectParams(ShapeParams.forScale(scale));

    // Choosing a drawing tool with no action mode clears the map selection and starts edit mode;
    // inside an action mode the menu is only refreshed.
    if (actionMode != null) {
      actionMode.invalidate();
    } else if (toolMode != ShapeType._FREE_MOVE) {
      setSelectedShape(null);
      startEditMode();
    }
  }

  /**
   * Remove the shape and the overlay of the view
   */
  private void removeDrawing(Drawing drawing) {
    // The helper removes the drawing whether or not a tile view is bound.
    if (isTileBound()) {
      tileView.removeDrawableObject(drawing);
    }
    getCurrentHelper().removeDrawing(drawing);
  }

  /**
   * Duplicate the specified shape in the map view
   */
  void duplicateSelectedShape(Drawing toDuplicate) {
    // The copy is marked new and has no task, then opens for editing and is moved by (30, 30) in
    // the shape's own coordinates, because editShape converts with an identity matrix.
    Drawing duplicated = toDuplicate.copy();
    duplicated.setNew(true);
    duplicated.setTask(null);
    editShape(duplicated);
    mDrawView.getCurrentShape().translate(30, 30);
    getTileView().getCompositeDrawableObjectView().invalidate();
  }

  /**
   * Edit the specified shape in the map view
   */
  public void editShape(Drawing shape) {
    // startEditMode runs before setToolMode, so when an action mode is active the free-move switch
    // takes the branch that disables the drawing tools during the edit. The drawing leaves the
    // tile view, is converted with an identity Matrix into the draw view's current shape, and is
    // linked in shapeDrawings for saving.
    setSelectedShape(shape);
    startEditMode();

    if (isTileBound()) {
      tileView.removeDrawableObject(shape);
      EditableShape polygon = shape.toShape(new Matrix());
      setToolMode(ShapeType._FREE_MOVE);
      mDrawView.setCurrentShape(polygon);
      shapeDrawings.put(polygon, shape);
    }
  }

  private View getToolView(ShapeType modeName) {
    View result;
    // Any type not listed maps to the touch button.
    switch (modeName) {
      case POINT_RECTANGLE:
        result = mToolPoint;
        break;
      case PARALLELOGRAM:
        result = mToolLine;
        break;
      case SURFACE:
        result = mToolSurface;
        break;
      case _FREE_MOVE:
      default:
        result = mToolTouch;
    }
    return result;
  }

  public MapActivity getActivity() {
    return activity;
  }

  public Map<EditableShape, Drawing> getShapeDrawings() {
    return shapeDrawings;
  }

  public EventBus getEventBus() {
    return eventBus;
  }

  public float getScale() {
    return scale;
  }

  /**
   * Each mode's helper is created on first request, given this delegate and the mode id, and
   * reused after that.
   */
  public MapModeHelper getCurrentHelper() {
    if (mode == 0) {
      if (planningHelper == null) {
        planningHelper = MapModeHelperFactory.create(activity, this, 0);
      }
      return planningHelper;
    } else {
      if (scoringHelper == null) {
        scoringHelper = MapModeHelperFactory.create(activity, this, 1);
      }
      return scoringHelper;
    }
  }

  public ProjectContext getDataStore() {
    return dataStore;
  }

  public ProjectController getProjectStore() {
    return projectStore;
  }

  /**
   * Keys are collected first and removed afterwards, since removing from a HashMap while iterating
   * its entry set throws ConcurrentModificationException. Edit mode ends only when the action mode
   * is active and the draw view has no objects, no current shape and no undo or redo history.
   */
  public void removeUnfinishedShapes() {
    // Remove all unfinished drawn elements
    List<EditableShape> toRemove = new ArrayList<>();
    for (Map.Entry<EditableShape, Drawing> entry : shapeDrawings.entrySet()) {
      Drawing drawing = entry.getValue();
      if (!drawing.isFinished()) {
        toRemove.add(entry.getKey());
      }
    }
    for (EditableShape shape : toRemove) {
      shapeDrawings.remove(shape);
      mDrawView.deleteShape(shape);
    }

    // If we finished editing all removed drawings, exit the edit mode
    if (actionMode != null &&
        mDrawView.getDrawableObjects().size() == 0 &&
        mDrawView.getCurrentShape() == null &&
        !mDrawView.canUndo() &&
        !mDrawView.canRedo()) {
      exitEditMode();
    }
  }

  /**
   * Takes the drawing scale of the selected layer (image pixels per meter), which the measure
   * labels divide by.
   */
  public void setDrawableObject(float layerScale) {
    // Only the scale is stored; nothing else is set from the layer here.
    setScale(layerScale);
  }

  /**
   * Puts the current mode's drawings on the tile view.
   */
  public void showShapes() {
    // refreshOverlay draws nothing without a bound tile view or a current plan; after it, the
    // composite view is told to draw its objects.
    refreshOverlay();
    if (isTileBound()) {
      tileView.getCompositeDrawableObjectView().setShouldDraw(true);
    }
  }

}
