/*
 * Gives the app's dialogs the AppCompat alert builder under this class's name, with no behaviour
 * added.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirmation alerts of the app's dialogs.
 */
public final class AlertHelper {

    private AlertHelper() {
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
