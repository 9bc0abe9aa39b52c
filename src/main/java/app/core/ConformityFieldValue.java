package app.core;

/**
 * Value of a conformity field as stored: "0" conforming, "1" not conforming, "2" irrelevant. Text
 * that is no number leaves it empty.
 */
public class ConformityFieldValue extends FieldValue {
    public final Integer choice;

    public ConformityFieldValue(String value) {
        Integer parsed = null;
        if (value != null) {
            try {
                parsed = Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                parsed = null;
            }
        }
        choice = parsed;
    }

    @Override
    public ValueType getType() {
        return ValueType.INTEGER;
    }

    @Override
    public Object getValue() {
        return choice;
    }
}
