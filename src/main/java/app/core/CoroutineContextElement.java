/*
 * Base class for elements that keep a fixed key given at construction. The fold, get, minusKey and
 * plus calls are handed to the matching static helper on iu4.b.a, which gets this element along
 * with the arguments.
 */
package app.core;

public abstract class CoroutineContextElement implements iu4.b {

    private final iu4.c<?> key;

    public CoroutineContextElement(iu4.c<?> key) {
        // Each argument is passed to uw4.e with its parameter name before it is stored or used.
        uw4.e(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, cw4<? super R, ? super iu4.b, ? extends R> operation) {
        uw4.e(operation, "operation");
        return iu4.b.a.a(this, initial, operation);
    }

    @Override
    public <E extends iu4.b> E get(iu4.c<E> key) {
        uw4.e(key, "key");
        return iu4.b.a.b(this, key);
    }

    @Override
    public iu4.c<?> getKey() {
        return this.key;
    }

    @Override
    public iu4 minusKey(iu4.c<?> key) {
        uw4.e(key, "key");
        return iu4.b.a.c(this, key);
    }

    @Override
    public iu4 plus(iu4 context) {
        uw4.e(context, "context");
        return iu4.b.a.d(this, context);
    }
}
