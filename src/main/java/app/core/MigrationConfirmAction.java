package app.core;

import androidx.appcompat.app.AppCompatActivity;

import com.bravibex.zalrato.ui.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Hands the migration prompt the home screen it shows on.
 */
public final class MigrationConfirmAction implements Function0<AppCompatActivity> {
    public final MainActivity activity;

    public MigrationConfirmAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public AppCompatActivity invoke() {
        return activity.getPurchaseHost();
    }
}
