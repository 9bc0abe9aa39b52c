package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract<I, O> {
    /**
     * Holds one value exactly as given, and getValue returns it unchanged.
     */
    public static final class SynchronousResult<T> {
        @SuppressLint({"UnknownNullness"})
        public final T value;

        public SynchronousResult(@SuppressLint({"UnknownNullness"}) T t) {
            this.value = t;
        }

        @SuppressLint({"UnknownNullness"})
        public T getValue() {
            return this.value;
        }
    }

    public abstract Intent createIntent(Context context, @SuppressLint({"UnknownNullness"}) I i);

    @SuppressLint({"UnknownNullness"})
    public abstract O parseResult(int i, Intent intent);

    /**
     * Returns null unless a subclass overrides it to supply a value wrapped in SynchronousResult.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, @SuppressLint({"UnknownNullness"}) I i) {
        return null;
    }
}
