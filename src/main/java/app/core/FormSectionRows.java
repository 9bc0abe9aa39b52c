/*
 * Wraps a form section for the form adapter. The constructor builds header and footer rows from
 * the section's texts, but fields exist only once setListener has run, creating one field per
 * property through createField and linking fields that must equal another. getAdapterItems
 * flattens everything into rows, createViewHolder and SectionViewHolder render the text rows, and
 * apply validates the visible fields.
 */
package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a form as the adapter shows it: a header (-30), one field for each property, in
 * the section's order, and a footer (-31).
 */
public class FormSectionRows {
    /**
     * The adapter's view type for the header row; createViewHolder inflates the header layout only
     * for this value.
     */
    public static final int TYPE_HEADER = -30;
    public static final int TYPE_FOOTER = -31;

    public final FormSection section;
    public final List<FormFieldItem> items = new ArrayList<>();
    public final SectionItem header;
    public final SectionItem footer;
    public FormController listener;

    public FormSectionRows(FormSection section) {
        this.section = section;
        header = new SectionItem(TYPE_HEADER, section.getHeader());
        footer = new SectionItem(TYPE_FOOTER, section.getFooter());
    }

    /**
     * The fields are made here, as they need the controller's context and JSON mapper.
     */
    public void setListener(FormController controller) {
        this.listener = controller;
        // Clearing first makes a repeated call rebuild the fields for the new controller instead
        // of appending duplicates.
        items.clear();
        for (FormProperty property : section.getProperties()) {
            FormFieldItem field = createField(controller, property);
            // Property types createField does not know yield null and are left out, so items can
            // be shorter than the section's properties.
            if (field != null) {
                items.add(field);
            }
        }
        // A "mustEqualField" rule names another field of the form by unique id or name.
        for (FormFieldItem field : items) {
            String otherId = field.getMustEqualFieldId();
            if (otherId != null) {
                for (FormFieldItem other : items) {
                    // Only this section's fields are searched, skipping the field itself; every
                    // match is passed to setEqualTo in section order.
                    if (other != field && (otherId.equals(other.getPropertyId()) || otherId.equals(other.getName()))) {
                        field.setEqualTo(other);
                    }
                }
            }
        }
    }

    public static FormFieldItem createField(FormController controller, FormProperty property) {
        // Several property types share one field class; TEXT, EMAIL, PHONE, TEXTAREA, PASSWORD and
        // ADDRESS all become a TextField.
        switch (property.getType()) {
            case FormProperty.Type.NUMBERS:
                return new QuantityField(controller, property);
            case FormProperty.Type.TEXT:
            case FormProperty.Type.EMAIL:
            case FormProperty.Type.PHONE:
            case FormProperty.Type.TEXTAREA:
            case FormProperty.Type.PASSWORD:
            case FormProperty.Type.ADDRESS:
                return new TextField(controller, property);
            case FormProperty.Type.DATE:
                return new DateField(controller, property);
            case FormProperty.Type.SELECTION_SINGLE:
            case FormProperty.Type.SPINNER:
                return new ProjectSpinner(controller, property);
            case FormProperty.Type.CHECKBOX:
                return new FieldVisitHeader(controller, property);
            case FormProperty.Type.IMAGE:
            case FormProperty.Type.SIGNATURE:
            case FormProperty.Type.MAP_EXTRACT:
                return new ChoiceListField(controller, property);
            case FormProperty.Type.DOCUMENT:
                return new SignatureField(controller, property);
            case FormProperty.Type.CONFORMITY_CHECK:
                return new FormConformityField(controller, property);
            default:
                // An unknown type is logged and returns null instead of throwing, so one bad
                // property does not stop the section being built.
                LogUtil.warn2(FormSectionRows.class.getSimpleName(), "Unknown field type: " + property.getType());
                return null;
        }
    }

    public List<FormFieldItem> getItems() {
        return items;
    }

    public List<FormFieldItem> getFields() {
        return items;
    }

    public FormSection getSection() {
        return section;
    }

    public List<FormAdapter.Item> getAdapterItems() {
        // A new list on each call; a section with three fields gives five rows.
        List<FormAdapter.Item> list = new ArrayList<>();
        list.add(header);
        list.addAll(items);
        list.add(footer);
        return list;
    }

    /**
     * Validates every visible field, all of them even after one has failed; with showErrors each
     * field also shows or hides its error.
     */
    public boolean apply(boolean showErrors) {
        boolean valid = true;
        for (FormFieldItem field : items) {
            if (field.isVisible()) {
                // &= does not short-circuit, so later fields are still validated; results true,
                // false, true give false. Hidden fields never make the section invalid.
                valid &= showErrors ? field.validateAndNotify() : field.validate();
            }
        }
        return valid;
    }

    public static FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type) {
        // Any type other than TYPE_HEADER gets the footer layout.
        int layout = type == TYPE_HEADER ? R.layout.form_section_header : R.layout.form_section_footer;
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    public static class SectionItem implements FormAdapter.Item {
        public final int type;
        public final String text;

        public SectionItem(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public Object getItem() {
            return text;
        }
    }

    public static class SectionViewHolder extends FormAdapter.ViewHolder {
        public final TextView textView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.sectionText);
        }

        @Override
        public void bind(FormAdapter.Item item, com.bravibex.zalrato.core.model.UserFormInput input, boolean ignoreFocus) {
            // Header and footer rows carry their text as the item, so the cast holds for
            // SectionItem rows.
            String text = (String) item.getItem();
            textView.setText(text);
            // A null or empty text hides its row instead of leaving a blank line.
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }
}
