/*
 * Reports its creation to the executor when constructed and lets initialize run once: the subclass
 * hook runs first, then the executor is notified, then the instance is marked initialized.
 */
package app.core;

public abstract class InitializableComponent2 extends BaseResult {

    public boolean initialized;

    public InitializableComponent2(TaskExecutor executor) {
        super(executor);

        this.executor.onComponentCreated();
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        onInitialize();
        executor.onComponentInitialized();
        // The flag is set last, so if onInitialize throws, the instance stays uninitialized.
        this.initialized = true;
    }

    public abstract boolean onInitialize();

    public final boolean isInitialized() {
        return initialized ? true : false;
    }

}
