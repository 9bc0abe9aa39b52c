/*
 * Builds coroutine contexts and readable coroutine labels. DEBUG_ENABLED is fixed once during
 * class initialisation and is consulted only by getDefaultDispatcher; the other two methods ask
 * CoroutineDebug instead. newCoroutineContext stamps a fresh CoroutineId on the merged context
 * when debugging is on, and getCoroutineName later reads that id back to form a label.
 */
package app.core;

public final class CoroutineDebugKt {

    // Read from the "kotlinx.coroutines.scheduler" system property: unset, empty or "on" enables it,
    // "off" disables it, any other value is rejected.
    public static final boolean DEBUG_ENABLED;

    static {
        String propertyValue = SystemProps.getProperty("kotlinx.coroutines.scheduler");

        boolean enabled;
        // A null property is mapped to the empty string first, because switching on a null String
        // throws NullPointerException.
        switch (propertyValue != null ? propertyValue : "") {
            case "":
            case "on":
                enabled = true;
                break;
            case "off":
                enabled = false;
                break;
            default:
                // Throwing from the static initialiser makes class initialisation fail, so no
                // member of this class is usable with an unrecognised value.
                throw new IllegalStateException("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + propertyValue + '\'');
        }

        DEBUG_ENABLED = enabled;
    }

    public static final CoroutineDispatcher getDefaultDispatcher() {
        return DEBUG_ENABLED ? Dispatchers.INSTANCE : Unconfined.INSTANCE;
    }

    // Returns "name#id" for a context carrying a coroutine id while debugging, otherwise null.
    public static final String getCoroutineName(CoroutineContext context) {
        if (!CoroutineDebug.isDebugEnabled()) {
            return null;
        }
        CoroutineId coroutineId = context.get(CoroutineId.KEY);

        if (coroutineId != null) {
            CoroutineName coroutineName = context.get(CoroutineName.KEY);
            String coroutineName2;
            if (coroutineName != null && (coroutineName2 = coroutineName.getName()) != null) {
                // For a context named "worker" with id 7 this yields "worker#7"; without a usable
                // name the fallback below yields "coroutine#7".
                return coroutineName2 + "#" + coroutineId.getId();
            }

            return "coroutine#" + coroutineId.getId();
        }

        return null;
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext debugExt;
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        if (CoroutineDebug.isDebugEnabled()) {
            // Each debug-enabled call takes the next value from the shared counter, giving each
            // new context its own id.
            debugExt = combined.plus(new CoroutineId(CoroutineDebug.getCoroutineIdCounter().incrementAndGet()));
        } else {
            debugExt = combined;
        }

        // Add the default dispatcher unless one is already present.
        if (combined == DefaultDispatcher.get() || combined.get(ScopedContext.KEY) != null) {
            return debugExt;
        }

        return debugExt.plus(DefaultDispatcher.get());
    }
}
