/*
 * Calendar-day arithmetic in the device's default time zone: startOfDay (and its alias
 * normalizeDate) moves a date to local midnight, nextDay steps one calendar day, and daysBetween
 * truncates both dates and counts the days between them.
 */
package app.core;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Calendar-day helpers for the scoring and task schedules and the SWP statistics' per-day series.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static Date startOfDay(Date date) {
        if (date == null) {
            return null;
        }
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
    public static Date nextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date normalizeDate(Date date) {
        return startOfDay(date);
    }

    public static int daysBetween(Date from, Date to) {
        long start = startOfDay(from).getTime();
        long end = startOfDay(to).getTime();
        // Rounding absorbs daylight-saving days: a span over a 23-hour day gives 23/24 ≈ 0.96,
        // which rounds to 1. Both dates must be non-null here.
        return (int) Math.round((end - start) / (double) TimeUnit.DAYS.toMillis(1));
    }
}
