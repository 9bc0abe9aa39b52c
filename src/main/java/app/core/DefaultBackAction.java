/*
 * A shared back action that does nothing: INSTANCE is built once in the static initializer, and
 * e() returns gs4.a without doing any work.
 */
package app.core;

public final class DefaultBackAction extends vw4 implements nv4 {
    public static final DefaultBackAction INSTANCE;

    public final void doNothing() {
    }

    @Override
    public Object e() {
        doNothing();
        return gs4.a;
    }

    static {
        DefaultBackAction defaultBackAction = new DefaultBackAction();
        INSTANCE = defaultBackAction;
    }

    public DefaultBackAction() {
        super(0);
    }
}
