package app.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Day boundaries in the device's time zone, for the per-day series of the SWP statistics.
 */
public final class DayBoundaries {

    private DayBoundaries() {
    }

    /**
     * The start (00:00:00.000) of the given date's day.
     */
    public static Date getDateAtMidnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The same time one calendar day later.
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }
}
