/*
 * Form field for a three-way conformity answer stored as an integer: 0 for conforming, 1 for not
 * conforming, 2 for irrelevant. The field holds the value, checks it and decides whether it can be
 * edited. Its ViewHolder maps the radio buttons to those integers in both directions, sends user
 * choices back through updateValue and redraws on bind. The mode custom attribute decides whether
 * the irrelevant button is shown.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import java.util.Map;

public class FormConformityField extends FormFieldItem {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_IRRELEVANT = 1;

    public int mode;

    public FormConformityField(FormController formController, FormProperty property) {
        super(formController, property);

        // Each construction logs one input event tagged as a control, so building the field again
        // logs again.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "control");
        FCManager.analytics().logEvent("input", AnalyticsScreen.Forms.getScreenName(), bundle);
    }

    public static int getMode(FormConformityField formConformityField) {
        return formConformityField.mode;
    }

    public static ViewHolder createViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.form_field_conformity, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void applyCustomAttributes(Map<String, Object> customAttributes) {
        super.applyCustomAttributes(customAttributes);
        // Without a mode key the field falls back to MODE_DEFAULT, which hides the irrelevant
        // button; a stored mode that is not an Integer makes the cast throw.
        this.mode = customAttributes.containsKey("mode") ? (int) customAttributes.get("mode") : MODE_DEFAULT;
    }

    @Override
    public boolean checkValue() {
        if (required) {
            // An empty answer or one that is only whitespace counts as missing, so a required
            // field fails and sets the error text; optional fields always pass.
            String value = (this.value == null || this.value.isEmpty()) ? null : this.value.asString().trim();
            if (TextUtils.isEmpty(value)) {
                errorMessage = getContext().getString(R.string.form_error_value_required);
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEditable() {
        // Unanswered, conforming (0) and irrelevant (2) stay editable; a not-conforming answer (1)
        // locks the field.
        return this.value == null || this.value.isEmpty() || (this.value.asInt() == 0) || (this.value.asInt() == 2);
    }

    @Override
    public FieldValue createValue(UserFormPropertyValue formPropertyValue) {
        // A missing stored value yields null, which bindValue shows as no selection.
        return (formPropertyValue == null) ? null : new ConformityFieldValue(formPropertyValue.getValue());
    }

    public static class ViewHolder extends FormFieldItem.FieldViewHolder<FormConformityField> {

        public final RadioGroup radioGroup;
        public final RadioButton irrelevantButton;

        /**
         * Set while bindValue changes the checked button, so the change listener does not write
         * the same value back into the field.
         */
        public boolean updating;

        public ViewHolder(View itemView) {
            super(itemView);
            radioGroup = itemView.findViewById(R.id.fieldContent);
            irrelevantButton = itemView.findViewById(R.id.form_irrelevant_button);

            radioGroup.setOnCheckedChangeListener(this::onRadioChanged);
        }

        private void onRadioChanged(RadioGroup radioGroup, int buttonId) {
            if (field != null && !updating) {
                int choice = toValue(buttonId);
                // Only user clicks reach this point, because programmatic checks run with updating
                // set; the new value is passed on with the flag true.
                field.updateValue(FieldValue.of(choice), true);
            }
        }

        @Override
        public void bind() {
            super.bind();
            if (field != null) {
                if (FormConformityField.getMode((FormConformityField) field) == MODE_IRRELEVANT) {
                    irrelevantButton.setVisibility(View.VISIBLE);
                } else {
                    irrelevantButton.setVisibility(View.GONE);
                }

                bindValue(((FormConformityField)field).value);

                // The group and each button are toggled separately, since disabling a view group
                // alone does not disable its children.
                boolean enabled = field.isInteractive();
                for (int i = 0; i < radioGroup.getChildCount(); i++)
                    radioGroup.getChildAt(i).setEnabled(enabled);

                radioGroup.setEnabled(enabled);
            }
        }

        public final void bindValue(FieldValue value) {
            // The flag stays set until after check or clearCheck has returned, so the listener
            // they fire sees updating as true and ignores the change.
            updating = true;
            if (value == null || value.isEmpty()) {
                radioGroup.clearCheck();
            } else {
                int choice = value.asInt();
                radioGroup.check(toRadioId(choice));
            }
            updating = false;
        }

        /**
         * Any id not listed here falls back to 0, which counts as conforming.
         */
        public final int toValue(int radioButtonId) {
            switch (radioButtonId) {
                case R.id.form_conform_button:
                    return 0;
                case R.id.form_nonconform_button:
                    return 1;
                case R.id.form_irrelevant_button:
                    return 2;
                default:
                    return 0;
            }
        }

        /**
         * A choice outside 0 to 2 returns 0 rather than any of the three button ids.
         */
        public final int toRadioId(int choice) {
            switch (choice) {
                case 0: // conforming
                    return R.id.form_conform_button;
                case 1: // not conforming
                    return R.id.form_nonconform_button;
                case 2: // irrelevant
                    return R.id.form_irrelevant_button;
                default:
                    return 0;
            }
        }
    }
}
