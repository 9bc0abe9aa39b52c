package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.bravibex.zalrato.R;

import app.core.gs4;
import app.core.nv4;
import app.core.p0;
import app.core.uw4;

public final class MigrationAlert {

    public static final MigrationAlert instance = new MigrationAlert();

    private static final String PREFERENCES_NAME = "migration_preferences";
    private static final String KEY_LAST_SHOWN = "last_shown_timestamp";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, that is, one week.
     */
    private static final long SHOW_INTERVAL_MS = 7L * 24 * 60 * 60 * 1000;


    public final static p0.a createMigrationDialog(nv4<? extends AppCompatActivity> getActivity, nv4<gs4> understandCallback) {
        uw4.e((Object) getActivity, "getActivity");
        uw4.e(understandCallback, "understandCallback");
        p0.a negativeButton = new p0.a(getActivity.e()).p(R.string.migration_alert_title).h(R.string.migration_alert_description)
                .n(R.string.migration_learn_more, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Both buttons record the time before anything else. In this file the time
                        // is recorded only from these two handlers.
                        MigrationAlert.markMigrationShown(getActivity.e());
                        MigrationDiscoverFragment.Companion.newInstance().u2(getActivity.e().R(), null);
                        dialogInterface.dismiss();
                    }

                });
        negativeButton = negativeButton.j(R.string.migration_I_understand, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                MigrationAlert.markMigrationShown(getActivity.e());
                dialogInterface.dismiss();
                // The callback runs after the dismiss call.
                understandCallback.e();
            }

        });

        uw4.d((Object) negativeButton, "AlertDialog.Builder(getA\u2026dCallback()\n            }");
        return negativeButton;
    }

    /**
     * With no stored time the default 0 is used, so the check is true on first use. If the clock
     * is set back, the difference goes negative and stays false until a week past the stored time.
     */
    public final static boolean shouldShowMigration(Context context) {
        uw4.e(context, "context");
        long lastShownMs = context
                .getSharedPreferences(PREFERENCES_NAME, 0)
                .getLong(KEY_LAST_SHOWN, 0L);
        return (System.currentTimeMillis() - lastShownMs) > SHOW_INTERVAL_MS;
    }

    /**
     * Checks whether the migration dialog should be shown and shows it if needed.
     */
    public final static void showMigrationIfNeeded(nv4<? extends AppCompatActivity> getActivity) {
        uw4.e((Object) getActivity, "getActivity");
        if (shouldShowMigration((Context) getActivity.e())) {
            createMigrationDialog(getActivity, NoOpAction.instance).s();
        }
    }

    /**
     * Records the current timestamp and marks the migration dialog as shown.
     */
    public final static void markMigrationShown(Context context) {
        uw4.e(context, "context");
        // commit() writes synchronously. Its success result is ignored.
        context.getSharedPreferences(PREFERENCES_NAME, 0).edit()
                .putLong(KEY_LAST_SHOWN, System.currentTimeMillis())
                .commit();
    }

}
