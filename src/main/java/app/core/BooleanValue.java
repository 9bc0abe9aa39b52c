/*
 * A value source that wraps a Boolean, which may be null, in a BooleanHolder.
 */
package app.core;

public class BooleanValue implements ValueSource {

    public final BooleanHolder value;

    public BooleanValue(Boolean bool) {
        this.value = new BooleanHolder(bool);
    }
}
