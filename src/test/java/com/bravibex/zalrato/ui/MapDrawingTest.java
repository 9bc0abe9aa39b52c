/*
 * Checks drawing on a zone's plan in the Planning view mode: the line tool starts the drawing
 * action mode, a finger stroke makes a shape, and the mode's undo, redo and done items act on it.
 * openPlanning sets up the plan and mode, stroke and start turn screen positions into touch events
 * on the touch interceptor, and tapActionModeItem reaches an item on the action mode bar or in its
 * overflow. Shapes live in the drawing delegate's draw view while editing and in the map view's
 * composite view once done.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.delegates.MapDrawingDelegate;
import com.jalralio.tileview.paths.CompositeDrawableObjectView;

import app.core.CurveShape;
import app.core.Drawing;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawing shapes on the plan with the SWP tools and the drawing action mode, and their long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class MapDrawingTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-swp.json");

    @Test
    public void aLineDrawnWithTheLineToolIsUndoneRedoneAndStaysOnThePlanWhenDone() throws Exception {
        MapActivity map = openPlanning(app);
        MapDrawingDelegate drawing = map.getMapDrawingDelegate();
        map.findViewById(R.id.lineButton).performClick();
        assertTrue("the line tool starts the drawing action mode", drawing.isEditing());
        // The scale is read before drawing so the stroke's screen length can be turned into plan
        // pixels below.
        float scale = map.getMapView().getScale();
        stroke(map, 150);
        assertEquals(1, drawing.getDrawView().getDrawableObjects().size());
        tapActionModeItem(map, R.id.action_undo);
        assertTrue(drawing.getDrawView().getDrawableObjects().isEmpty());
        tapActionModeItem(map, R.id.action_redo);
        assertEquals(1, drawing.getDrawView().getDrawableObjects().size());
        tapActionModeItem(map, R.id.action_done);
        assertFalse(drawing.isEditing());
        // Done empties the draw view; the shape moves to the map view's composite view checked
        // next.
        assertTrue(drawing.getDrawView().getDrawableObjects().isEmpty());
        List<Drawing> kept = new ArrayList<>();
        for (CompositeDrawableObjectView.DrawableObject object : map.getMapView().getCompositeDrawableObjectView().getObjects()) {
            kept.add((Drawing) object);
        }
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getShape() instanceof CurveShape);
        // Screen pixels divide by the scale, for example 150 px at scale 0.5 gives 300 plan
        // pixels, within 1.
        assertEquals("150 px on screen, in the plan's pixels", 150 / scale, kept.get(0).getShape().length(), 1);
    }

    @Test
    public void aKeptLineIsDeletedFromItsLongPressMenu() throws Exception {
        MapActivity map = openPlanning(app);
        map.findViewById(R.id.lineButton).performClick();
        stroke(map, 150);
        tapActionModeItem(map, R.id.action_done);
        assertEquals(1, map.getMapView().getCompositeDrawableObjectView().getObjects().size());
        // The finger rests on the middle of the line drawn.
        View touches = map.findViewById(R.id.touchInterceptor);
        float[] at = start(map);
        long down = SystemClock.uptimeMillis();
        // The finger goes down 75 px right of the stroke's start, half way along the 150 px line.
        touches.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 75, at[1], 0));
        // The finger stays down for 1000 ms so the touch is read as a long press before it lifts.
        AppHarness.settle(() -> false, 1000);
        touches.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 75, at[1], 0));
        View delete = null;
        // The menu may sit in any window, so each window is searched and the first match is kept.
        for (View window : IssueJobsTest.windowViews()) {
            delete = delete != null ? delete : MapOpenTest.find(window, map.getString(R.string.map_swipe_delete));
        }
        MapOpenTest.click(delete);
        assertTrue(map.getMapView().getCompositeDrawableObjectView().getObjects().isEmpty());
    }

    /** Signs in, opens Zone A's plan and the Planning view mode, whose tools draw. */
    static MapActivity openPlanning(AppHarness app) throws Exception {
        // Record 102 is the zone the seed calls Zone A.
        MapNavigationTest.givePlan(app, "zones", "102", 800, 600);
        MapActivity map = MapOpenTest.openMapAsAuthor("Site A", "Jane Doe");
        MapOpenTest.openZoneA(map);
        // Waits until the map view shows the 800 px wide plan, so its scale and size are known
        // before any stroke.
        AppHarness.settle(() -> map.getMapView() != null && map.getMapView().getBaseWidth() == 800, 5000);
        map.findViewById(R.id.action_switch_display).performClick();
        AppHarness.settle(() -> false, 200);
        // The mode is picked by its title so the test does not depend on its position in the list.
        IssueJobsTest.tapListEntry(mode -> "Planning".equals(map.getString(((MapActivity.ViewMode) mode).getTitleRes())));
        AppHarness.settle(() -> false, 500);
        return map;
    }

    /** A finger drawn across the plan from a quarter of its width, the given length to the right. */
    static void stroke(MapActivity map, int length) {
        View touches = map.findViewById(R.id.touchInterceptor);
        float x = start(map)[0];
        float y = start(map)[1];
        long down = SystemClock.uptimeMillis();
        touches.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of a tenth of the length each, for example 15 px steps for 150, 20 ms
            // apart.
            touches.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x + i * length / 10f, y, 0));
        }
        // Lifts at exactly the full length, 220 ms after the finger went down.
        touches.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x + length, y, 0));
        AppHarness.settle(() -> false, 200);
    }

    /** Where strokes start, over the touch interceptor: a quarter across the plan view, half way down. */
    static float[] start(MapActivity map) {
        int[] plan = new int[2];
        int[] over = new int[2];
        map.getMapView().getLocationInWindow(plan);
        map.findViewById(R.id.touchInterceptor).getLocationInWindow(over);
        // Subtracts the interceptor's window position from the map view's, so a plan at y 100
        // under an interceptor at y 56 gives y 44 plus half the plan's height.
        return new float[] {plan[0] - over[0] + map.getMapView().getWidth() / 4f, plan[1] - over[1] + map.getMapView().getHeight() / 2f};
    }

    /** Taps an item of the drawing action mode's bar, or of its overflow menu where it lies. */
    static void tapActionModeItem(MapActivity map, int itemId) throws Exception {
        View bar = map.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_mode_bar);
        View item = bar.findViewById(itemId);
        // An item with room on the bar is clicked directly.
        if (item != null) {
            item.performClick();
        } else {
            // Otherwise the item is in the overflow, so the first ActionMenuView on the bar opens
            // it and the entry with the same id is tapped.
            MapOpenTest.all(bar, ActionMenuView.class, new ArrayList<>()).get(0).showOverflowMenu();
            AppHarness.settle(() -> false, 200);
            IssueJobsTest.tapListEntry(entry -> entry instanceof MenuItem && ((MenuItem) entry).getItemId() == itemId);
        }
        AppHarness.settle(() -> false, 300);
    }
}
