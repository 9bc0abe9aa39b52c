package app.core;

import androidx.annotation.Nullable;

import io.reactivex.functions.BiFunction;
import io.realm.RealmResults;

/**
 * Stateless shared instance combining a visit with its attendee results: y must be RealmResults or
 * null, and it is what comes out.
 */
public final class SetterAction implements BiFunction<Object, Object, RealmResults> {

    public static final SetterAction INSTANCE = new SetterAction();

    @Override
    @Nullable
    public final RealmResults apply(@Nullable Object x, @Nullable Object y) {
        RealmResults accumulator = (RealmResults) y;
        return accumulator;
    }
}
