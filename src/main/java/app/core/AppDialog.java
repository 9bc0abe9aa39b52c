/*
 * Wraps the platform AlertDialog builder to add a touch-outside setting, which can only be applied
 * to the built dialog. Each setter forwards to the wrapped builder and returns this for chaining.
 * create builds the dialog and then applies the stored flag.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's confirmation dialog: an alert whose builder also says whether a touch outside closes
 * it.
 */
public final class AppDialog {

    private AppDialog() {
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Defaults to true, so an outside touch closes the dialog unless the caller says
         * otherwise.
         */
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /**
         * Only stored here; it takes effect in create.
         */
        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = builder.create();
            // Set after building because this flag lives on the dialog, not on the builder.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
