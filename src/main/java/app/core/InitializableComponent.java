/*
 * Gives components a one-time initialized flag that is reported to the owning MeasurementApp.
 * Construction calls registerComponent, initialize calls onComponentInitialized, and
 * requireInitialized throws until the flag is set.
 */
package app.core;

public abstract class InitializableComponent extends ServiceWrapper {
    public boolean initialized;

    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeIfNeeded() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isReady()) {
            this.app.onComponentInitialized();
            initialized = true;
        }
    }

    public void onInitialize() {
    }

    public abstract boolean isReady();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // onInitialize runs before the app is told and before the flag is set, so if it throws,
        // the component stays uninitialized and initialize may be called again.
        onInitialize();
        this.app.onComponentInitialized();
        initialized = true;
    }

    public final boolean isInitialized() {
        if (initialized) {
            return true;
        }
        return false;
    }

    public InitializableComponent(MeasurementApp app) {
        super(app);
        this.app.registerComponent();
    }
}
