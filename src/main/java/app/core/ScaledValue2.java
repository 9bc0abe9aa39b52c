/*
 * A DoubleField tagged with the DOUBLE_VALUE packet type that holds the given double.
 */
package app.core;

public class ScaledValue2 extends DoubleField {
    public ScaledValue2(double value) {
        super(PacketType.DOUBLE_VALUE, value);
    }
}
