/*
 * Binds one form property's text to an EditText row and writes each edit straight back as the
 * field's value. createValue seeds the value from the stored value or the property's default, and
 * getValue hands out the empty text in place of null. The ViewHolder fills the EditText from the
 * value and only then attaches the field itself as text watcher and focus listener. On unbind, or
 * when the holder is reused for another field, it detaches the previous field's listeners first.
 * The updating flag lets bind set the text without the watcher treating it as typing.
 */
package app.core;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

/**
 * A field typed as text: plain, numbers, e-mail, phone, multi-line, password or address. What is
 * typed becomes the value at once.
 */
public class TextField extends FormFieldItem {

    /**
     * Set while the view is filled from the value, so that the text watcher writes nothing back.
     */
    public boolean updating;

    public TextField(FormController controller, FormProperty property) {
        super(controller, property);
    }

    /**
     * TEXTAREA rows get the multi-line layout and every other type the single-line one; the
     * keyboard kind is then set per type by inputTypeFor inside the ViewHolder.
     */
    public static FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type, boolean showTitle) {
        int layout = type == FormProperty.Type.TEXTAREA ? R.layout.form_field_textarea : R.layout.form_field_text;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view, type, showTitle);
    }

    /**
     * A property with no stored value starts from its default value, if it has one.
     */
    @Override
    public FieldValue createValue(UserFormPropertyValue propertyValue) {
        // The default is used only when nothing is stored: a stored value whose text is empty
        // gives null and does not fall back to the default.
        String text = propertyValue != null ? propertyValue.getValue() : property.getDefaultValue();
        return TextUtils.isEmpty(text) ? null : FieldValue.of(text);
    }

    /**
     * An empty text field holds the empty text, not null: the dialogs read getStringValue() at once.
     */
    @Override
    public FieldValue getValue() {
        return value != null ? value : FieldValue.of("");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // While bind fills the view, updating is true, so the restored text is not assigned back
        // as if the user had typed it.
        if (!updating) {
            String text = editable.toString();
            // Clearing the box stores null, not an empty FieldValue, so an empty field counts as
            // having no value; getValue still reads it as "".
            assignValue(text.isEmpty() ? null : FieldValue.of(text));
        }
        // The superclass's handling runs on every change, including those made while updating.
        super.afterTextChanged(editable);
    }

    /**
     * Maps a property type to the keyboard flags. NUMBERS accepts a sign and a decimal point, for
     * example "-3.5". Any type without a case gets plain text with capitalised sentences.
     */
    public static int inputTypeFor(int type) {
        switch (type) {
            case FormProperty.Type.NUMBERS:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
            case FormProperty.Type.EMAIL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case FormProperty.Type.PHONE:
                return InputType.TYPE_CLASS_PHONE;
            case FormProperty.Type.TEXTAREA:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            case FormProperty.Type.PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case FormProperty.Type.ADDRESS:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
            default:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        }
    }

    public static class ViewHolder extends FormFieldItem.FieldViewHolder<TextField> {
        public final EditText editText;
        /**
         * The field whose watcher is attached to editText right now, kept so that a recycled
         * holder can detach it before serving another field.
         */
        public TextField watched;

        public ViewHolder(View view, int type, boolean showTitle) {
            super(view);
            editText = (EditText) contentView;
            editText.setInputType(inputTypeFor(type));
            // titleView is null-checked because a layout may not have one.
            if (!showTitle && titleView != null) {
                titleView.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind() {
            // Without this removal a reused EditText would report edits to both the old and the
            // new field.
            if (watched != null) {
                editText.removeTextChangedListener(watched);
            }
            watched = field;
            if (field == null) {
                return;
            }
            field.updating = true;
            FieldValue value = field.getValue();
            editText.setText(value == null ? "" : value.asString());
            field.updating = false;
            editText.setHint(field.getProperty().getPlaceholder());
            editText.setEnabled(field.isInteractive());
            // The listeners are attached only after the text is set, so filling the view is never
            // reported as an edit.
            editText.addTextChangedListener(field);
            editText.setOnFocusChangeListener(field);
        }

        @Override
        public void unbind() {
            // Both listeners are detached so that a recycled view no longer writes into, or
            // reports focus to, the field it showed before.
            if (watched != null) {
                editText.removeTextChangedListener(watched);
                watched = null;
            }
            editText.setOnFocusChangeListener(null);
            super.unbind();
        }
    }
}
