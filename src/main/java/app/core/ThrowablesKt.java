/*
 * Attaches one throwable as suppressed to another through PlatformThrowables.strategy, skipping
 * the call when both arguments are the same object.
 */
package app.core;

public class ThrowablesKt {
    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if ($this$addSuppressed != exception) {
            PlatformThrowables.strategy.addSuppressed($this$addSuppressed, exception);
        }
    }
}
