package com.bravibex.zalrato.modules.swp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bravibex.zalrato.ui.MapOpenTest.all;
import static com.bravibex.zalrato.ui.MapOpenTest.find;
import static com.bravibex.zalrato.ui.MapOpenTest.openMapAsAuthor;

import android.app.Dialog;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MapActivity;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.MonthView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SWP planning and scoring on a project whose configuration enables it (J66). */
@RunWith(RobolectricTestRunner.class)
public class SwpPlanningTest {
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-swp.json");

    @Test
    public void thePlanningDayStepsBackAndForthAndComesFromTheCalendar() {
        MapActivity map = openMapAsAuthor("Site A", "Jane Doe");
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
}
