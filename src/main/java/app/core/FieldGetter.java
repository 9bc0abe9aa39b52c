/*
 * Reads a property by calling the inherited getter on the target, using the default receiver type.
 */
package app.core;

public class FieldGetter extends PropertyHandle {

    public FieldGetter(Class cls, String name, String getterName, int index) {
        super(PropertyTypes.DEFAULT_RECEIVER, cls, name, getterName, index);
    }

    @Override
    public Object get(Object rawTarget) {
        return getGetter().call(rawTarget);
    }

}
