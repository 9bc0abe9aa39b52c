package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;

import java.util.Calendar;
import java.util.Date;

/**
 * The pen color the SWP map draws with for the selected planning or scoring date: one color for a
 * day already past, another for today and the days to come.
 */
public class PenColor {

    private final int color;

    public PenColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** The pen for the date, or null (the draw view keeps its color) when no date is selected. */
    public static PenColor from(Context context, Date date) {
        if (date == null) {
            return null;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        int res = date.before(today.getTime()) ? R.color.swp_pen_past : R.color.swp_pen_current;
        return new PenColor(ContextCompat.getColor(context, res));
    }
}
