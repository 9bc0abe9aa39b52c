package app.core;

import com.bravibex.zalrato.core.model.FormProperty;

/**
 * A numeric text field whose shown number follows the formatter of its quantity type.
 */
public class QuantityField extends TextField {

    public FloatFormatter formatter = new NumberFormatter();

    public QuantityField(FormController controller, FormProperty property) {
        super(controller, property);
    }

    public void setFormatter(FloatFormatter formatter) {
        this.formatter = formatter;
    }

    public FloatFormatter getFormatter() {
        return formatter;
    }

    public String format(float value) {
        return formatter.format(value);
    }
}
