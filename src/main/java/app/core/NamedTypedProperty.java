/*
 * Fixes the property type to PropertyTypes.DEFAULT and forwards all other arguments unchanged to
 * PropertyBase.
 */
package app.core;

public class NamedTypedProperty extends PropertyBase {
    public NamedTypedProperty(int id, Class typeClass, String name, String description, int writeMode) {
        super(id, PropertyTypes.DEFAULT, typeClass, name, description, writeMode);
    }
}
