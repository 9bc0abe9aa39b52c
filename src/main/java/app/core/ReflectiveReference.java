/*
 * Holds a callable reference's bound receiver, owner class, name and signature, and works out its
 * reflected form lazily. The form comes from the subclass's computeReflected and is cached in a
 * transient field, so it is never serialized. getReflectedOrThrow rejects a computed value that is
 * this object itself. Without an explicit receiver, the shared NO_RECEIVER marker is bound.
 */
package app.core;

import java.io.Serializable;

public abstract class ReflectiveReference implements ReflectedCallable, Serializable {
    public static final Object NO_RECEIVER = NoReceiver.getInstance();
    /**
     * Transient, so after deserialization it is null and is computed again on the next
     * getReflected call.
     */
    public transient ReflectedCallable reflected;
    public final boolean isTopLevel;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public ReflectiveReference() {
        this(NO_RECEIVER);
    }

    public ReflectiveReference(Object receiver) {
        this(receiver, null, null, null, false);
    }

    public ReflectiveReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable computeReflected();

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public SyncMarker getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        } else {
            // A null owner gives null; otherwise isTopLevel decides whether Reflection.c or
            // Reflection.b is called with the owner.
            return isTopLevel ? Reflection.c(owner) : Reflection.b(owner);
        }
    }

    public ReflectedCallable getReflected() {
        ReflectedCallable reflected = this.reflected;

        if (reflected == null) {
            // computeReflected runs only on the first call, and later calls return the cached
            // value.
            this.reflected = reflected = this.computeReflected();
        }

        return reflected;
    }

    public ReflectedCallable getReflectedOrThrow() {
        ReflectedCallable reflected = this.getReflected();
        // A computed value equal to this reference is treated as unsupported, and
        // ReflectionUnsupportedError is thrown instead of returning it.
        if (reflected == this) {
            throw new ReflectionUnsupportedError();
        } else {
            return reflected;
        }
    }

    public String getSignature() {
        return signature;
    }

    public static class NoReceiver implements Serializable {

        public static final NoReceiver INSTANCE = new NoReceiver();

        public static NoReceiver getInstance() {
            return INSTANCE;
        }
    }
}
