/*
 * Form row for an image property, whose value is an ImageResource or null. A tap asks the
 * controller's image delegate for an image, and the request depends on the property type. When
 * updateValue later receives the image, the row is redrawn through the controller. The view holder
 * shows either an add prompt or the image's url or filename.
 */
package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.ui.forms.FormPropertyImageDelegate;

/**
 * The image field (a photo, a signature or an extract of the plan): its value is the
 * ImageResource, asked for through the controller's FormPropertyImageDelegate, which sets it when
 * the image is imported.
 */
public class ChoiceListField extends FormFieldItem {

    public ChoiceListField(FormController controller, FormProperty property) {
        super(controller, property);
    }

    public static FormAdapter.ViewHolder createViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.form_field_image, parent, false));
    }

    @Override
    public FieldValue createValue(UserFormPropertyValue propertyValue) {
        // The property's default image is used only when there is no stored value; a stored value
        // with no image stays empty.
        ImageResource image = propertyValue != null ? propertyValue.getImageValue() : property.getDefaultImageValue();
        // No image gives a null FieldValue, so the field holds no value at all.
        return image == null ? null : FieldValue.of((Object) image);
    }

    public ImageResource getImage() {
        return value != null && value.getValue() instanceof ImageResource ? (ImageResource) value.getValue() : null;
    }

    public void requestImage() {
        FormPropertyImageDelegate delegate = controller.getImageDelegate();
        // Does nothing without a delegate or when the field is read-only, so taps on a locked form
        // are ignored.
        if (delegate == null || !isInteractive()) {
            return;
        }
        // Map extracts open a dialog that needs the view's context, signatures are captured
        // through an activity, and every other type uses the plain image request.
        if (property.getType() == FormProperty.Type.MAP_EXTRACT) {
            delegate.showMapExtractDialog(property, getContext());
        } else if (property.getType() == FormProperty.Type.SIGNATURE) {
            // a signature is drawn on a blank page
            delegate.requestActivityImage(property);
        } else {
            delegate.requestImage(property);
        }
    }

    /**
     * The row is drawn again with the new image.
     */
    @Override
    public void updateValue(FieldValue value, boolean userFocused) {
        super.updateValue(value, userFocused);
        // Runs after the value is stored so that the rebind reads the new image.
        controller.notifyItemChanged(this);
    }

    public static class ViewHolder extends FormFieldItem.FieldViewHolder<ChoiceListField> {
        public final TextView imageView;

        public ViewHolder(View view) {
            super(view);
            // The layout's content view must be a TextView, or this cast throws.
            imageView = (TextView) contentView;
            imageView.setOnClickListener(v -> {
                // The field stays null until the holder is bound, so early taps do nothing.
                if (field != null) field.requestImage();
            });
        }

        @Override
        public void bind() {
            if (field != null) {
                ImageResource image = field.getImage();
                // The url is preferred, the filename is the fallback when the url is empty, and
                // the add prompt shows when there is no image.
                imageView.setText(image == null ? imageView.getContext().getString(R.string.form_image_add)
                        : TextUtils.isEmpty(image.getUrl()) ? image.getFilename() : image.getUrl());
                // Mirrors the interactive check in requestImage, so a read-only row also looks
                // disabled.
                imageView.setEnabled(field.isInteractive());
            }
        }
    }
}
