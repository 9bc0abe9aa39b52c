package app.core;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A progress dialog that shows a wheel and a message while a visit screen works; what it shows is
 * given by its Config.
 */
public class ProgressIndicator extends BaseProgressDialog {

    /**
     * The message and whether the user may cancel the dialog.
     */
    public static class Config {
        public final CharSequence message;
        public final boolean cancelable;

        public Config(CharSequence message, boolean cancelable) {
            this.message = message;
            this.cancelable = cancelable;
        }
    }

    public final Config config;

    public ProgressIndicator(Context context, Config config) {
        super(context);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setView(new ProgressBar(getContext()));
        setMessage(config.message);
        setCancelable(config.cancelable);
        super.onCreate(savedInstanceState);
    }
}
