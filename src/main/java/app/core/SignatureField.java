/*
 * A form field that shows and opens a document attached to its property rather than an editable
 * answer. bind shows the document's URL, or the property's placeholder when there is none, and a
 * tap hands that URL to an app through ACTION_VIEW. createValue still turns a stored non-empty
 * value into a FieldValue.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

/**
 * The document field: shows the property's document, opened on a tap; it holds no value of its
 * own.
 */
public class SignatureField extends FormFieldItem {

    public SignatureField(FormController controller, FormProperty property) {
        super(controller, property);
    }

    public static FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.form_field_document, parent, false));
    }

    @Override
    public FieldValue createValue(UserFormPropertyValue propertyValue) {
        // Null input and an empty string both give null; a stored "abc" gives
        // FieldValue.of("abc").
        return propertyValue == null || TextUtils.isEmpty(propertyValue.getValue()) ? null : FieldValue.of(propertyValue.getValue());
    }

    public void openDocument(View view) {
        FileResource document = property.getDocument();
        // Without a document or with an empty URL, a tap does nothing.
        if (document != null && !TextUtils.isEmpty(document.getUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(document.getUrl()));
            // NEW_TASK lets the view start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }

    public static class ViewHolder extends FormFieldItem.FieldViewHolder<SignatureField> {
        public final TextView documentView;

        public ViewHolder(View view) {
            super(view);
            // The layout's content view must be a TextView, or this cast fails.
            documentView = (TextView) contentView;
            // The field is read at click time, so a recycled holder opens the document of
            // whichever field it was last bound to.
            documentView.setOnClickListener(v -> {
                if (field != null) field.openDocument(v);
            });
        }

        @Override
        public void bind() {
            if (field != null) {
                FileResource document = field.getProperty().getDocument();
                documentView.setText(document == null ? field.getProperty().getPlaceholder() : document.getUrl());
            }
        }
    }
}
