package app.core;

import app.core.gs4;
import app.core.nv4;
import app.core.vw4;

public final class NoOpAction extends vw4 implements nv4 {

    /**
     * Shared instance for places that require a callback but need nothing done.
     */
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public Object e() {
        doNothing();
        return gs4.a;
    }

    public NoOpAction() {
        super(0);
    }

    public final void doNothing() {
        // No operation
    }
}
