/*
 * FieldValue that wraps one arbitrary object, possibly null. A null value counts as size 0 and
 * isNull; anything else counts as size 1.
 */
package app.core;

public class ObjectValue extends FieldValue {
    public final Object value;

    public ObjectValue(Object object) {
        this.value = object;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int size() {
        return this.value == null ? 0 : 1;
    }

    @Override
    public FieldValue.ValueType getType() {
        return ValueType.OBJECT;
    }

    @Override
    public boolean isNull() {
        return this.value == null;
    }

    @Override
    public boolean equals(Object object) {
        // Falls back to value equality when the base check fails: two ObjectValues match if both
        // hold null, the same reference, or objects that are equal by equals.
        boolean result = super.equals(object);
        if(!result && object instanceof ObjectValue) {
            ObjectValue other = (ObjectValue)object;
            result = other.value == this.value || other.value != null && this.value != null && other.value.equals(this.value);
        }

        return result;
    }
}
