/*
 * Shows a migration notice dialog and uses shared preferences to remember when it was last
 * acknowledged. showMigrationIfNeeded asks shouldShowMigration whether more than seven days have
 * passed since the stored timestamp, and if so builds the dialog with createMigrationDialog and
 * shows it. Only the two button handlers call markMigrationShown, so pressing either button
 * restarts the interval.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.bravibex.zalrato.R;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationAlert {

    public static final MigrationAlert instance = new MigrationAlert();

    private static final String PREFERENCES_NAME = "migration_preferences";
    private static final String KEY_LAST_SHOWN = "last_shown_timestamp";
    /**
     * Seven days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604800000.
     */
    private static final long SHOW_INTERVAL_MS = 7L * 24 * 60 * 60 * 1000;


    /**
     * getActivity is invoked again inside each click handler, so the handlers use whatever
     * activity the supplier returns at click time, not one captured when the dialog was built.
     */
    public final static AlertDialog.Builder createMigrationDialog(Function0<? extends AppCompatActivity> getActivity, Function0<Unit> understandCallback) {
        Intrinsics.checkNotNullParameter((Object) getActivity, "getActivity");
        Intrinsics.checkNotNullParameter(understandCallback, "understandCallback");
        AlertDialog.Builder negativeButton = new AlertDialog.Builder(getActivity.invoke()).setTitle(R.string.migration_alert_title).setMessage(R.string.migration_alert_description)
                .setPositiveButton(R.string.migration_learn_more, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // The timestamp is stored before the follow-up fragment is shown, so it is
                        // already recorded even if showing the fragment throws.
                        MigrationAlert.markMigrationShown(getActivity.invoke());
                        MigrationDiscoverFragment.Companion.newInstance().show(getActivity.invoke().getSupportFragmentManager(), null);
                        dialogInterface.dismiss();
                    }

                });
        negativeButton = negativeButton.setNegativeButton(R.string.migration_I_understand, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                MigrationAlert.markMigrationShown(getActivity.invoke());
                dialogInterface.dismiss();
                // The callback runs only after the timestamp is stored and the dialog is
                // dismissed.
                understandCallback.invoke();
            }

        });

        Intrinsics.checkNotNullExpressionValue((Object) negativeButton, "AlertDialog.Builder(getA\u2026dCallback()\n            }");
        return negativeButton;
    }

    public final static boolean shouldShowMigration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        long lastShownMs = context
                .getSharedPreferences(PREFERENCES_NAME, 0)
                .getLong(KEY_LAST_SHOWN, 0L);
        // A missing key reads as 0, so an app that never stored a timestamp gets the current time
        // minus 0, far above the interval, and the dialog shows. Example: stored on day 0 and
        // checked on day 8 gives 8 days > 7, so true; exactly 7 days is not greater, so false.
        return (System.currentTimeMillis() - lastShownMs) > SHOW_INTERVAL_MS;
    }

    /**
     * Checks whether the migration dialog should be shown and shows it if needed.
     */
    public final static void showMigrationIfNeeded(Function0<? extends AppCompatActivity> getActivity) {
        Intrinsics.checkNotNullParameter((Object) getActivity, "getActivity");
        if (shouldShowMigration((Context) getActivity.invoke())) {
            createMigrationDialog(getActivity, NoOpAction.instance).show();
        }
    }

    /**
     * Records the current timestamp and marks the migration dialog as shown.
     */
    public final static void markMigrationShown(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // commit writes synchronously, so a shouldShowMigration call made right afterwards sees
        // the new timestamp.
        context.getSharedPreferences(PREFERENCES_NAME, 0).edit()
                .putLong(KEY_LAST_SHOWN, System.currentTimeMillis())
                .commit();
    }

}
