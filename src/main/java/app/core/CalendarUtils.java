package app.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic on Calendar fields: truncate cuts a date down to the start of the given unit
 * (Calendar.DATE gives midnight), shift moves it up to the start of the next unit, addDays adds
 * whole days. The Date forms never change their argument.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static Date truncate(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return truncate(calendar, field).getTime();
    }

    /**
     * Returns a truncated copy; the calendar passed in is left as it is.
     */
    public static Calendar truncate(Calendar calendar, int field) {
        Calendar result = (Calendar) calendar.clone();
        switch (field) {
            case Calendar.YEAR:
                result.set(Calendar.MONTH, Calendar.JANUARY);
                // fall through
            case Calendar.MONTH:
                result.set(Calendar.DAY_OF_MONTH, 1);
                // fall through
            case Calendar.DATE:
            case Calendar.DAY_OF_YEAR:
            case Calendar.DAY_OF_WEEK:
                result.set(Calendar.HOUR_OF_DAY, 0);
                // fall through
            case Calendar.HOUR:
            case Calendar.HOUR_OF_DAY:
                result.set(Calendar.MINUTE, 0);
                // fall through
            case Calendar.MINUTE:
                result.set(Calendar.SECOND, 0);
                // fall through
            case Calendar.SECOND:
                result.set(Calendar.MILLISECOND, 0);
                break;
            default:
                throw new IllegalArgumentException("Unsupported field " + field);
        }
        return result;
    }

    public static Calendar truncateCalendar(Calendar calendar, int field) {
        return truncate(calendar, field);
    }

    public static Date truncateDate(Date date, int field) {
        return truncate(date, field);
    }

    public static Date offset(Date date, int field) {
        return truncate(date, field);
    }

    /**
     * Negative, zero or positive as the first date's unit is before, the same as or after the
     * second's.
     */
    public static int compareTruncated(Date first, Date second, int field) {
        return truncate(first, field).compareTo(truncate(second, field));
    }

    /**
     * The start of the unit after the one holding the date: any time on a day gives the next
     * midnight.
     */
    public static Calendar shiftCalendar(Calendar calendar, int field) {
        Calendar result = truncate(calendar, field);
        result.add(field == Calendar.DAY_OF_YEAR || field == Calendar.DAY_OF_WEEK ? Calendar.DATE : field, 1);
        return result;
    }

    public static Date shiftDate(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return shiftCalendar(calendar, field).getTime();
    }
}
