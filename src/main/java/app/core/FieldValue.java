package app.core;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * The value of one form field. Text, numbers and booleans are held as they are; dates are
 * DateValue. getStringValue is what a UserFormPropertyValue stores.
 */
public abstract class FieldValue {

    public abstract ValueType getType();

    public abstract Object getValue();

    /** The value as the object it holds (an image resource for an OBJECT value). */
    public Object getObjectValue() {
        return getValue();
    }

    public Date getDate() {
        return null;
    }

    public Calendar getCalendar() {
        return null;
    }

    /**
     * The date value as a calendar, as the task dialog reads its date fields.
     */
    public Calendar toCalendar() {
        return getCalendar();
    }

    public String getFormattedValue() {
        return asString();
    }

    public int size() {
        return isEmpty() ? 0 : 1;
    }

    public boolean isEmpty() {
        Object value = getValue();
        return value == null || value.toString().isEmpty();
    }

    public boolean hasValue() {
        return !isEmpty();
    }

    /**
     * True while nothing is filled in, as the form reads it: a form of such values only is still to
     * do (LayerWorkflow.getStateValueFor), and a required field counts as filled once its value is
     * not (FormController.countInvalid, the header's required count).
     */
    public boolean isValid() {
        return isEmpty();
    }

    public String asString() {
        Object value = getValue();
        return value == null ? null : value.toString();
    }

    /**
     * Booleans count as 1 or 0; text that is no whole number gives 0.
     */
    public int asInt() {
        Object value = getValue();
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Dates are stored as epoch milliseconds, which DateValue parses back first.
     */
    public String getStringValue() {
        Calendar calendar = getCalendar();
        return calendar != null ? String.valueOf(calendar.getTimeInMillis()) : asString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldValue)) return false;
        FieldValue other = (FieldValue) o;
        return getType() == other.getType() && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType(), getValue());
    }

    @Override
    public String toString() {
        return String.valueOf(asString());
    }

    public static FieldValue of(String value) {
        return new SimpleValue(ValueType.STRING, value);
    }

    public static FieldValue of(int value) {
        return new SimpleValue(ValueType.INTEGER, value);
    }

    /**
     * Any other object, such as an image, is an OBJECT value.
     */
    public static FieldValue of(Object value) {
        return new SimpleValue(ValueType.OBJECT, value);
    }

    public static FieldValue ofText(String value) {
        return of(value);
    }

    public static FieldValue ofString(String value) {
        return of(value);
    }

    public static FieldValue ofInteger(int value) {
        return of(value);
    }

    public static FieldValue ofInt(int value) {
        return of(value);
    }

    public static FieldValue ofBoolean(boolean value) {
        return new SimpleValue(ValueType.BOOLEAN, value);
    }

    public static FieldValue ofDate(Date date) {
        return new DateValue(date);
    }

    public static FieldValue fromCalendar(Calendar calendar) {
        return new DateValue((Calendar) calendar.clone());
    }

    public static class SimpleValue extends FieldValue {
        public final ValueType type;
        public final Object value;

        public SimpleValue(ValueType type, Object value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public ValueType getType() {
            return type;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }

    /**
     * Numbers count as true when not 0; text as "true" or "1".
     */
    public boolean asBoolean() {
        Object value = getValue();
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString().trim()) || "1".equals(value.toString().trim()));
    }
}
