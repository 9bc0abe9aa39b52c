/*
 * Abstract binding that passes receiver, owner, name, signature and flags unchanged to
 * BindingBase.
 */
package app.core;

public abstract class MethodBinding extends BindingBase implements Binding {
    public MethodBinding(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

}
