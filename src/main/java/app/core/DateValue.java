/*
 * Wraps a Calendar as a date-typed FieldValue built from a Calendar, a Date or a string, and
 * renders it with the date format returned by FCManager.getInstance(). A null calendar means the
 * value is empty: size returns 0, isEmpty returns true, and getDate and getFormattedValue return
 * null.
 */
package app.core;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bean for storing data of a date type.
 *
 */
public class DateValue extends FieldValue {
    public Calendar calendar;

    public DateValue(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * A string that none of the parsing attempts accepts leaves the calendar null, so the value is
     * empty.
     */
    public DateValue(String value) {
        this.calendar = parseCalendar(value);
    }

    /**
     * A null Date skips the block and leaves the calendar null.
     */
    public DateValue(Date value) {
        if (value != null) {
            this.calendar = Calendar.getInstance();

            if (this.calendar != null) {
                this.calendar.setTime(value);
            }
        }
    }

    /**
     * Create a calendar object from a timestamp or a formatted date.
     */
    public final Calendar parseCalendar(String value) {
        // Null or empty input skips every attempt and falls through to return null.
        if (!TextUtils.isEmpty(value)) {
            Date date;
            long nDate;
            // Attempts run in order and the first that succeeds wins: the whole string as a long
            // of epoch milliseconds, then the shared date format, then the first ten characters as
            // yyyy-MM-dd.
            try {
                // timestamp
                nDate = Long.valueOf(value);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(nDate);
                return c;
            } catch (NumberFormatException e) {
                // try parsing with default date format
                try {
                    date = FCManager.getInstance().getDateFormat().parse(value);
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    return c;
                } catch (Exception e2) {
                    // could not parse with default date format
                    LogUtil.error2(DateValue.class.getSimpleName(), "Parsing baseValue with default format has failed: " + value);
                }
                //
                // if previous format didn't work, let's try with the date part only
                try {
                    // try parsing the first 10 chars with this format: yyyy-MM-dd
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            .parse(value.substring(0, 10));
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    return c;
                } catch (Exception e2) {
                    // This is also reached when the input has fewer than ten characters, because
                    // substring throws then; the method then returns null.
                    LogUtil.errorWithThrowable(DateValue.class.getSimpleName(), "Parsing baseValue with other format: " + value, e2);
                }
            }
        }

        return null;
    }

    @Override
    public ValueType getType() {
        return ValueType.DATE;
    }

    @Override
    public Object getValue() {
        return this.calendar;
    }

    @Override
    public Date getDate() {
        return this.calendar == null ? null : this.calendar.getTime();
    }

    @Override
    public Calendar getCalendar() {
        return this.calendar;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEqual = super.equals(o);

        if (!isEqual && o instanceof DateValue) {
            DateValue other = (DateValue) o;
            // Two null calendars count as equal; otherwise Calendar.equals decides, and it
            // compares calendar settings such as the time zone as well as the instant.
            isEqual = (other.calendar == this.calendar || (other.calendar != null && this.calendar != null && other.calendar.equals(this.calendar)));
        }

        return isEqual;
    }

    @Override
    public String getFormattedValue() {
        // Uses the same shared format that parseCalendar tries second when reading strings.
        return this.calendar != null ? FCManager.getInstance().getDateFormat().format(this.calendar.getTime()) : null;
    }

    @Override
    public int size() {
        return this.calendar == null ? 0 : 1;
    }

    @Override
    public boolean isEmpty() {
        return this.calendar == null;
    }
}
