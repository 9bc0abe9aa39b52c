package app.core;

import com.bravibex.zalrato.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Once the user has read the migration prompt ("I understand"), project creation goes on.
 */
public final class MigrationCancelAction implements Function0<Unit> {
    public final MainActivity activity;

    public MigrationCancelAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.onCreateProProjectRequested();
        return Unit.INSTANCE;
    }
}
