package app.core;

import android.text.Editable;

/**
 * Hears what happens in a form's fields: focus, the three steps of a text change, and a value set
 * on a field (onItemFocusChanged, with whether the user had the field focused).
 */
public interface FormListener {
    void onFocusChanged(FormFieldItem field, boolean hasFocus);

    void beforeTextChanged(FormFieldItem field, CharSequence s, int start, int count, int after);

    void onTextChanged(FormFieldItem field, CharSequence s, int start, int before, int count);

    void afterTextChanged(FormFieldItem field, Editable s);

    void onItemFocusChanged(FormFieldItem field, boolean hasFocus);
}
