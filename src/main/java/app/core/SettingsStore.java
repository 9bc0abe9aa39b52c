package app.core;

import android.content.Context;

import com.bravibex.zalrato.core.model.Form;

/**
 * The app's built-in forms under the name the request and task dialogs use: the same forms
 * {@link FormFactory} builds (ProjectController's settings store is one too).
 */
public class SettingsStore extends FormFactory {

    public SettingsStore(Context context) {
        super(context);
    }

    /** The form of a request for a pro project. */
    public Form getProRequestForm() {
        return projectRequestForm();
    }

    /** The form of a request for a standalone project. */
    public Form getStandaloneRequestForm() {
        return standaloneProjectRequestForm();
    }
}
