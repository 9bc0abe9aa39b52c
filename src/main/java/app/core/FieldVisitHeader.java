package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

/**
 * The checkbox field: its value is true or false, stored as "true" or "false".
 */
public class FieldVisitHeader extends FormFieldItem {

    public FieldVisitHeader(FormController controller, FormProperty property) {
        super(controller, property);
    }

    public static FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.form_field_checkbox, parent, false));
    }

    @Override
    public FieldValue createValue(UserFormPropertyValue propertyValue) {
        String text = propertyValue != null ? propertyValue.getValue() : property.getDefaultValue();
        return text == null || text.isEmpty() ? null : FieldValue.ofBoolean(Boolean.parseBoolean(text));
    }

    public boolean isChecked() {
        return value != null && value.asInt() == 1;
    }

    public static class ViewHolder extends FormFieldItem.FieldViewHolder<FieldVisitHeader> {
        public final CompoundButton checkBox;
        public boolean updating;

        public ViewHolder(View view) {
            super(view);
            checkBox = (CompoundButton) contentView;
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (field != null && !updating) {
                    field.updateValue(FieldValue.ofBoolean(checked), true);
                }
            });
        }

        @Override
        public void bind() {
            if (field != null) {
                updating = true;
                checkBox.setChecked(field.isChecked());
                updating = false;
                checkBox.setText(field.getProperty().getLabel());
                checkBox.setEnabled(field.isInteractive());
            }
        }
    }
}
