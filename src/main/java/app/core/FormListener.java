package app.core;

import android.text.Editable;

/**
 * Hears what happens in a form's fields: focus, the three steps of a text change, and a value set
 * on a field (onItemFocusChanged, with whether the user had the field focused).
 */
public interface FormListener {
    void onFocusChanged(FormField2 field, boolean hasFocus);

    void beforeTextChanged(FormField2 field, CharSequence s, int start, int count, int after);

    void onTextChanged(FormField2 field, CharSequence s, int start, int before, int count);

    void afterTextChanged(FormField2 field, Editable s);

    void onItemFocusChanged(FormField2 field, boolean hasFocus);
}
