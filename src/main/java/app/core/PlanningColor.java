package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;

import java.util.Calendar;
import java.util.Date;

/**
 * The colour of a planning day: one colour a weekday (drawings_color, Sunday first), the same the
 * calendar's day bars show, so shapes drawn for a day take its colour.
 */
public final class PlanningColor {

    private final int color;

    private PlanningColor(int color) {
        this.color = color;
    }

    public static PlanningColor forDate(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] colors = context.getResources().getIntArray(R.array.drawings_color);
        return new PlanningColor(colors[(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) % colors.length]);
    }

    public int getColor() {
        return color;
    }
}
