package app.core;

import android.content.Context;

/**
 * The stored form layouts (task form, task category form) under the name the task dialog uses.
 */
public class SettingsStore extends FormFactory {

    public SettingsStore(Context context) {
        super(context);
    }
}
