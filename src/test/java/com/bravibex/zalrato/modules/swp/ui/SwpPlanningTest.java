package com.bravibex.zalrato.modules.swp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.MapActivity;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.MonthView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SWP planning and scoring on a project whose configuration enables it (J66). */
@RunWith(RobolectricTestRunner.class)
public class SwpPlanningTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-swp.json");

    @Test
    public void thePlanningDayStepsBackAndForthAndComesFromTheCalendar() {
        MapActivity map = openMapAsJane("Site A");
        chooseViewMode(map, "Planning");
        TextView day = map.findViewById(R.id.planning_date_label);
        assertTrue(day.isShown());
        assertEquals("Today", day.getText().toString());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        map.findViewById(R.id.planning_previous_button).performClick();
        AppHarness.settle(() -> false, 200);
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime()), day.getText().toString());
        map.findViewById(R.id.planning_next_button).performClick();
        map.findViewById(R.id.planning_next_button).performClick();
        AppHarness.settle(() -> false, 200);
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(calendar.getTime()), day.getText().toString());
        // The calendar: the 15th of this month (the 16th on the 15th, so the label is a date).
        map.findViewById(R.id.planning_date_layout).performClick();
        AppHarness.settle(() -> false, 300);
        Dialog calendarDialog = ShadowDialog.getLatestDialog();
        Calendar fifteenth = Calendar.getInstance();
        String dayOfMonth = fifteenth.get(Calendar.DAY_OF_MONTH) == 15 ? "16" : "15";
        fifteenth.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dayOfMonth));
        String month = new SimpleDateFormat("MMMM yyyy").format(fifteenth.getTime());
        for (MonthView monthView : all(calendarDialog.getWindow().getDecorView(), MonthView.class, new ArrayList<>())) {
            if (find(monthView, month) != null) {
                for (CalendarCellView cell : all(monthView, CalendarCellView.class, new ArrayList<>())) {
                    if (cell.isCurrentMonth() && dayOfMonth.equals(cell.getDayOfMonthTextView().getText().toString())) {
                        cell.performClick();
                    }
                }
            }
        }
        AppHarness.settle(() -> !calendarDialog.isShowing(), 2000);
        assertFalse(calendarDialog.isShowing());
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(fifteenth.getTime()), day.getText().toString());
    }

    /** Opens the toolbar's view switch and taps the named view mode, as a user does. */
    static void chooseViewMode(MapActivity map, String title) {
        map.findViewById(R.id.action_switch_display).performClick();
        AppHarness.settle(() -> false, 200);
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        ListView list = all(WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]), ListView.class, new ArrayList<>()).get(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(map.getString(((MapActivity.ViewMode) list.getItemAtPosition(i)).getTitleRes()))) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                AppHarness.settle(() -> false, 300);
                return;
            }
        }
        throw new AssertionError("No view mode " + title);
    }

    static MapActivity openMapAsJane(String projectName) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.downloadProject(main, projectName);
        AppHarness.gridCell(main, projectName).performClick();
        AppHarness.settle(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppHarness.settle(() -> false, 500);
        Dialog authors = ShadowDialog.getLatestDialog();
        click(find(authors.getWindow().getDecorView(), "Jane Doe"));
        AppHarness.settle(() -> ShadowDialog.getLatestDialog() != authors, 3000);
        Dialog password = ShadowDialog.getLatestDialog();
        for (EditText field : all(password.getWindow().getDecorView(), EditText.class, new ArrayList<>())) {
            field.setText("S3cret-pass");
        }
        password.findViewById(R.id.action_done).performClick();
        AppHarness.settle(() -> !authors.isShowing(), 3000);
        return map;
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim()) && root.isShown()) {
            return root;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> List<T> all(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root) && root.isShown()) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    static void click(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.settle(() -> false, 200);
    }
}
