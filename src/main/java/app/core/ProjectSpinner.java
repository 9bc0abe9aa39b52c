/*
 * Backs a single-choice form field whose items are two parallel lists: stored values (keys) and
 * shown labels. They are filled from the property's attributes or by setItems. A tap goes to the
 * click listener if one is set, and otherwise opens a single-choice dialog over the labels; the
 * choice there updates the value and rebinds the row. The view holder shows getDisplayText, which
 * prefers the subtitle, then the matching label, then the raw value.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A field that picks one value: from its items (the property's "available_values", label to
 * value, or those set in code), or through a click listener that opens a picker of its own and
 * sets the value itself.
 */
public class ProjectSpinner extends FormFieldItem {

    /**
     * Filled in applyCustomAttributes, which runs inside FormFieldItem's constructor, so these must
     * have no initializer of their own.
     */
    public List<String> keys;
    public List<CharSequence> labels;
    public View.OnClickListener clickListener;
    public FieldValue subtitle;

    public ProjectSpinner(FormController controller, FormProperty property) {
        super(controller, property);
    }

    public static FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.form_field_spinner, parent, false));
    }

    @Override
    public void applyCustomAttributes(Map<String, Object> attributes) {
        super.applyCustomAttributes(attributes);
        keys = new ArrayList<>();
        labels = new ArrayList<>();
        Object available = attributes.get("available_values");
        // Each entry's key becomes a label and its value a key, so both lists grow together and
        // stay index-aligned. Anything but a Map leaves both lists empty.
        if (available instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) available).entrySet()) {
                labels.add(String.valueOf(entry.getKey()));
                keys.add(String.valueOf(entry.getValue()));
            }
        }
    }

    @Override
    public FieldValue createValue(UserFormPropertyValue propertyValue) {
        String text = propertyValue != null ? propertyValue.getValue() : property.getDefaultValue();
        // A missing or empty text, whether stored or the default, gives no value rather than an
        // empty one.
        return text == null || text.isEmpty() ? null : FieldValue.of(text);
    }

    /**
     * With selectFirst and no value yet, the first item is taken.
     */
    public void setItems(List<String> keys, List<CharSequence> labels, boolean selectFirst) {
        // Clears and refills the same list objects. Keys and labels should have equal length; a
        // position past the end of labels makes getDisplayText fall back to the raw value.
        this.keys.clear();
        this.keys.addAll(keys);
        this.labels.clear();
        this.labels.addAll(labels);
        if (selectFirst && !hasValue() && !keys.isEmpty()) {
            setValue(FieldValue.of(keys.get(0)));
        }
        controller.notifyItemChanged(this);
    }

    /**
     * The position of the value among the items, or -1.
     */
    public int getSelectedPosition() {
        // Matches the value's string against the keys, so a value that is not among the current
        // keys gives -1.
        return value == null ? -1 : keys.indexOf(value.asString());
    }

    /**
     * The text shown for the value: its item's label, else the value itself.
     */
    public CharSequence getDisplayText() {
        // A subtitle set through setSubtitle wins over the label until it is set back to null.
        if (subtitle != null) {
            return subtitle.asString();
        }
        int position = getSelectedPosition();
        if (position >= 0 && position < labels.size()) {
            return labels.get(position);
        }
        return value == null ? null : value.asString();
    }

    public void setSubtitle(FieldValue subtitle) {
        this.subtitle = subtitle;
        controller.notifyItemChanged(this);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemSelectedListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setPickerClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public void updateValue(FieldValue value, boolean userFocused) {
        super.updateValue(value, userFocused);
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind();
        }
    }

    public void onClick(View view) {
        // A field that isn't interactive ignores taps, so neither the listener nor the dialog
        // runs.
        if (!isInteractive()) {
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        } else if (!keys.isEmpty()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(property.getLabel())
                    .setSingleChoiceItems(labels.toArray(new CharSequence[0]), getSelectedPosition(), (dialog, which) -> {
                        // which indexes labels, and keys is aligned with labels, so the chosen
                        // label's key becomes the value; true marks the change as the user's.
                        updateValue(FieldValue.of(keys.get(which)), true);
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    public static class ViewHolder extends FormFieldItem.FieldViewHolder<ProjectSpinner> {
        public final TextView valueView;

        public ViewHolder(View view) {
            super(view);
            valueView = contentView.findViewById(R.id.form_field_textView);
            // field is checked for null, so a tap on a holder not yet given a field does nothing.
            valueView.setOnClickListener(v -> {
                if (field != null) field.onClick(v);
            });
        }

        @Override
        public void bind() {
            if (field != null) {
                valueView.setText(field.getDisplayText());
                valueView.setHint(field.getProperty().getPlaceholder());
                valueView.setEnabled(field.isInteractive());
            }
        }
    }
}
