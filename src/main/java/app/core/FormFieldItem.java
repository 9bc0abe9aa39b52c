/*
 * Base for one field of a form: it holds the field's current FieldValue, the rules read from its
 * FormProperty, and the view holder that shows it. The holder's bind attaches the view and calls
 * bindInput, which finds this field's UserFormPropertyValue in the input and turns it into a value
 * through the subclass's createValue. Value, visibility and focus changes are reported to the
 * shared FormController. Validation runs checkValue and then any added validators, keeping the
 * first failure in errorMessage for the holder to show. A field linked by setEqualTo observes its
 * target, which notifies it on focus and text changes so it re-validates.
 */
package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FormFieldItem extends Observable implements FormAdapter.Item, View.OnFocusChangeListener, TextWatcher, Observer {
    public boolean focused;
    public final String propertyId;
    public FieldViewHolder viewHolder;
    public Context context;

    public final FormController controller;

    public final FormProperty property;
    /**
     * Row for this field from the last bound input; bindInput reuses it while it is valid, not
     * deleted and belongs to the same input.
     */
    public UserFormPropertyValue propertyValue;

    public FieldValue value;

    /**
     * Extra checks run in insertion order by validate, only after checkValue passes; the first
     * non-empty message wins.
     */
    public final List<Validator> validators = new ArrayList<>();

    public final Map<String, Object> customAttributes;
    public final Map<String, Object> validationRules;

    public boolean required = false;
    public boolean visible;

    /**
     * Both rule maps are read through the controller's mapper before the hooks run.
     * applyCustomAttributes is called from this constructor, so a subclass override runs before
     * that subclass's own field initializers.
     */
    public FormFieldItem(FormController controller, FormProperty property) {
        this.focused = false;
        this.visible = true;
        this.controller = controller;
        this.property = property;
        this.propertyId = property.getUniqueId();
        this.context = controller.getContext();

        customAttributes = property.getCustomAttributes(controller.getMapper(), controller.getMapType());
        validationRules = property.getValidationRules(controller.getMapper(), controller.getMapType());
        applyCustomAttributes(customAttributes);
        applyValidationRules(validationRules);
    }

    public static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Hands out ids from 1 to 0xffffff. The compare-and-set loop retries if another thread moved
     * the counter in between. When the next value would pass 0xffffff it wraps to 1, so a counter
     * at 0xffffff returns 0xffffff and leaves 1 for the next call.
     */
    public static int nextId() {
        for (; ; ) {
            final int result = idCounter.get();
            int newValue = result + 1;
            if (newValue > 0xffffff) newValue = 1;
            if (idCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Add optional "validator" that applies additional validation
     */
    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    /**
     * Hook for subclasses; the base ignores the attributes.
     */
    public void applyCustomAttributes(Map<String, Object> attributes) {
    }

    /**
     * Id read from the mustEqualField rule; it is only stored here, and the comparison in
     * checkValue uses the field given to setEqualTo.
     */
    public String mustEqualFieldId = null;

    public FormFieldItem equalTo = null;
    public boolean enabled = true;

    /**
     * Moves this field's observer registration from the old target to the new one, so only the
     * current target triggers update; null unlinks.
     */
    public void setEqualTo(FormFieldItem mustEqualFieldId) {
        if (this.equalTo != null) equalTo.deleteObserver(this);
        equalTo = mustEqualFieldId;
        if (equalTo != null) equalTo.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Re-validates only while linked, so notifications after unlinking do nothing.
        if (equalTo != null) {
            validateAndNotify();
        }
    }

    /**
     * A missing key leaves its default. For required, a String goes through Boolean.parseBoolean,
     * so "TRUE" counts and any other text means false; a value of another type leaves required
     * unchanged.
     */
    public void applyValidationRules(Map<String, Object> validationRules) {
        Object mustEqualValue = validationRules.get("mustEqualField");
        if (mustEqualValue != null) {
            mustEqualFieldId = mustEqualValue.toString();
        }
        Object requiredObj = validationRules.get("required");
        if (requiredObj != null) {
            if (requiredObj instanceof Boolean) this.required = (Boolean) requiredObj;
            else if (requiredObj instanceof String) {
                this.required = Boolean.parseBoolean((String) requiredObj);
            }
        }
    }

    public String getMustEqualFieldId() {
        return mustEqualFieldId;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public FieldValue getValue() {
        return value;
    }

    public Context getContext() {
        return context;
    }

    public final void setValue(FieldValue value) {
        updateValue(value, false);
    }

    /**
     * An equal non-null value returns early, so neither the controller nor the focus flag is
     * touched; a null current value always goes through. The controller is told before focused is
     * updated.
     */
    public void updateValue(FieldValue value, boolean userFocused) {
        if (this.value != null && this.value.equals(value)) return;
        assignValue(value);
        controller.onItemFocusChanged(this, userFocused);
        setFocused(userFocused);
    }

    /**
     * Sets the value without notifying the controller; bindInput uses it to load stored values.
     */
    public void assignValue(FieldValue value) {
        this.value = value;
    }

    public UserFormPropertyValue getPropertyValue() {
        return propertyValue;
    }

    public FormProperty getProperty() {
        return property;
    }

    public String getName() {
        return property.getName();
    }

    public String getPropertyId() {
        return propertyId;
    }

    public abstract FieldValue createValue(UserFormPropertyValue propertyValue);

    public boolean isVisible() {
        return visible;
    }

    /**
     * The controller is notified only on an actual change.
     */
    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            controller.notifyItemChanged(this);
        }
    }

    /**
     * The field's own flag, the property's flag, an unlocked controller and edit permission must
     * all hold.
     */
    public boolean isInteractive() {
        return this.enabled
                && property.isEnabled()
                && !controller.isLocked()
                && controller.canEdit();
    }

    public abstract static class FieldViewHolder<WrapperType extends FormFieldItem> extends FormAdapter.ViewHolder {

        public WrapperType field;
        public View contentView;
        public TextView errorView;
        public TextView titleView;

        /**
         * Any of the three child views may be missing from the layout; errorView and titleView are
         * null-checked before use.
         */
        public FieldViewHolder(View view) {
            super(view);
            this.contentView = view.findViewById(R.id.fieldContent);
            this.errorView = view.findViewById(R.id.fieldErrorView);
            this.titleView = view.findViewById(R.id.fieldTitleView);
        }

        @Override
        public void bind(FormAdapter.Item item, UserFormInput input, boolean ignoreFocus) {
            if (item instanceof FormFieldItem) {
                this.field = (WrapperType) item;
                this.field.attachView(this);
                // overrideFocus is true only when focus is to be ignored and the field is not
                // focused, so a field being edited keeps its value when rebound.
                field.bindInput(input, ignoreFocus && !field.isFocused());
                updateTitle();
            }
        }

        @Override
        public void unbind() {
            if (this.field != null) {
                this.field.detachView(this);
            }
            this.field = null;
        }

        @Override
        public void updateTitle() {
            // Does nothing while unbound; otherwise shows the label or hides an empty title, then
            // refreshes the error view.
            if (this.field == null) return;
            if (this.titleView != null) {
                if (!TextUtils.isEmpty(field.property.getLabel())) {
                    this.titleView.setText(field.property.getLabel());
                    this.titleView.setVisibility(View.VISIBLE);
                } else {
                    this.titleView.setVisibility(View.GONE);
                }
            }

            validateAndShowError();
        }

        public void hideError() {
            if (this.errorView != null) {
                this.errorView.setVisibility(View.GONE);
            }
        }

        public boolean validateAndShowError() {
            // An unbound holder counts as valid and hides its error.
            boolean valid = field == null || field.validate();
            if (valid) {
                hideError();
            } else {
                showError(field.errorMessage);
            }
            return valid;
        }

        public void showError(String message) {
            if (this.errorView != null) {
                this.errorView.setText(message);
                // A null message hides the view. A repeat limit of -1 makes the marquee scroll
                // long messages without end, and a marquee only runs while the view is selected,
                // hence setSelected.
                this.errorView.setVisibility(message != null ? View.VISIBLE : View.GONE);
                this.errorView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                this.errorView.setMarqueeRepeatLimit(-1);
                this.errorView.setSelected(message != null);
            }
        }
    }

    private void requestContentFocus() {
        if (viewHolder != null) viewHolder.contentView.requestFocus();
    }

    /**
     * There are three cases. If the cached propertyValue still matches this input, it is reused.
     * If the input is valid, it is searched for this field's value: a linear scan for unmanaged
     * inputs, or a query for undeleted rows with the same property uniqueId for managed ones. If
     * the input is null or invalid, a previously bound value is cleared. In the first two cases
     * the value is rebuilt only when the field is empty or overrideFocus is set, and focus is
     * cleared.
     */
    public void bindInput(UserFormInput input, boolean overrideFocus) {
        if (propertyValue != null
                && propertyValue.isValid() && !propertyValue.isDeleted()
                && Objects.equal(input, propertyValue.getUserFormInput())) {
            if (!hasValue() || overrideFocus) {
                assignValue(createValue(propertyValue));
                setFocused(false);
            }
            return;
        }

        if (input != null && input.isValid()) {
            // The loop variable shadows the field; only a match is written to this.propertyValue,
            // so with no match the earlier one stays.
            if (!input.isManaged()) {
                for (UserFormPropertyValue propertyValue : input.getPropertyValues()) {
                    if (property.equals(propertyValue.getFormProperty())) {
                        this.propertyValue = propertyValue;
                        break;
                    }
                }
            } else {
                this.propertyValue = input.getPropertyValues().where().equalTo("deleted", Boolean.FALSE).equalTo("formProperty.uniqueId", property.getUniqueId()).findFirst();
            }

            if (!hasValue() || overrideFocus) {
                // createValue receives the field, that is the value just found or the earlier one.
                assignValue(createValue(propertyValue));
                setFocused(false);
            }
        } else {
            // Nothing happens when no value was bound, so repeated binds of a null input leave the
            // current value alone.
            if (this.propertyValue != null) {
                this.propertyValue = null;
                assignValue(null);
                setFocused(false);
            }
        }
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * Sub-class to implement specific rules for field values
     */
    public boolean checkValue() {
        // Required fails on a null or empty value. With a linked field, a non-null target must
        // equal this value, and a null target accepts only a null or empty value. Target "abc"
        // with "abc" passes, target null with "" passes, target null with "x" fails. errorMessage
        // is set only on failure.
        FieldValue value = getValue();
        boolean valid = (!required || (value != null && !value.isEmpty()));
        if (valid && equalTo != null) {
            final FieldValue targetValue = equalTo.getValue();
            valid = false;
            if (targetValue != null) valid = targetValue.equals(value);
            else if (value == null || value.isEmpty()) valid = true;
            if (!valid) {
                errorMessage = getContext().getString(R.string.form_error_value_mismatch);
            }
        } else if (!valid) {
            errorMessage = getContext().getString(R.string.form_error_value_required);
        }

        return valid;
    }

    public String errorMessage = null;

    /**
     * The holder's validateAndShowError runs validate again and refreshes the error view from
     * errorMessage.
     */
    public boolean validateAndNotify() {
        boolean valid = validate();
        if (viewHolder != null) viewHolder.validateAndShowError();
        return valid;
    }

    public void setError(String errorMessage) {
        setErrorMessage(errorMessage);
    }

    /**
     * Stores the message and shows it in the bound view at once; a null message hides it.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        if (viewHolder != null) viewHolder.showError(errorMessage);
    }

    /**
     * Being final keeps the order fixed: checkValue first, then validators only if it passed.
     */
    public final boolean validate() {
        boolean valid = checkValue();
        if (valid) {
            if (validators.size() > 0) {
                for (Validator validator : validators) {
                    String message = validator.validate(this);
                    if (!TextUtils.isEmpty(message)) {
                        valid = false;
                        errorMessage = message;
                        break;
                    }
                }
            }
        }
        return valid;
    }

    @Override
    public int getType() {
        return property.getType();
    }

    public void attachView(FieldViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Clears the holder whichever holder is passed.
     */
    public void detachView(FieldViewHolder viewHolder) {
        this.viewHolder = null;
    }

    /**
     * The request is posted to the content view's queue, so it runs later on the UI thread through
     * requestContentFocus, which checks the holder again.
     */
    public void requestFocus() {
        if (viewHolder != null) viewHolder.contentView.post(this::requestContentFocus);
    }

    /**
     * A field is complete unless its value is a nonconformity that locks it (see isEditable).
     */
    public boolean isComplete() {
        return isEditable();
    }

    public void clearFocus() {
        setFocused(false);
        // focused is reset first; view focus is cleared only while a content view is bound.
        if (viewHolder != null && viewHolder.contentView != null) viewHolder.contentView.clearFocus();
    }

    public boolean hasValue() {
        return value != null && !value.isEmpty();
    }

    @Override
    public Object getItem() {
        return this;
    }

    public boolean isEditable() {
        // by default all fields are editable
        return true;
    }

    @Override
    public String toString() {
        return property.toString();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Observers are fields linked through setEqualTo. setChanged is needed because
        // Observable.notifyObservers does nothing unless the changed flag is set. The controller
        // hears about the focus change either way.
        if (countObservers() > 0) {
            setChanged();
            notifyObservers();
        }
        controller.onFocusChanged(this, hasFocus);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        controller.beforeTextChanged(this, charSequence, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        controller.onTextChanged(this, charSequence, i, i1, i2);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Same notification as on focus change, so a linked field re-validates after each edit.
        if (countObservers() > 0) {
            setChanged();
            notifyObservers();
        }
        controller.afterTextChanged(this, editable);
    }

    public void clearValue(boolean userFocused) {
        // Goes through updateValue, so the controller is notified as with any other change of
        // value.
        updateValue(null, userFocused);
    }

    public final void clearValue() {
        clearValue(false);
    }

    public interface Validator {
        String validate(FormFieldItem field);
    }

    /**
     * Only sets the flag read by isInteractive; no view or controller refresh follows.
     */
    public void setEnabled2(boolean enabled) {
        this.enabled = enabled;
    }
}
