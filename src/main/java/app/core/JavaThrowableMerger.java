/*
 * Records a suppressed throwable with Java's built-in addSuppressed.
 */
package app.core;

public final class JavaThrowableMerger extends ThrowableMerger {

    @Override
    public final void recordSuppressed(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
