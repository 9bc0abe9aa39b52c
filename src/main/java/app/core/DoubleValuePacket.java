/*
 * A DoubleField that carries one double under the DOUBLE_VALUE packet type.
 */
package app.core;

public class DoubleValuePacket extends DoubleField {
    public DoubleValuePacket(double value) {
        super(PacketType.DOUBLE_VALUE, value);
    }
}
