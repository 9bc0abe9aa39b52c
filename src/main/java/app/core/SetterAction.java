package app.core;

import androidx.annotation.Nullable;

/**
 * Stateless shared instance. y must be an Accumulator or null, and it is returned after
 * identity(x, y).
 */
public final class SetterAction implements PairFunction {

    public static final SetterAction INSTANCE = new SetterAction();

    @Override
    @Nullable
    public final Object apply(@Nullable Object x, @Nullable Object y) {
        Accumulator accumulator = (Accumulator) y;
        VisitAttendanceSheetFragment.identity(x, accumulator);
        return accumulator;
    }
}
