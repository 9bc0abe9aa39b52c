/*
 * Encodes a boolean as a two-byte packet: the first byte is 1 for true and 0 for false, and the
 * second byte stays 0.
 */
package app.core;

public class BooleanValue2 extends Packet {

    public byte[] bytes;

    public boolean v;

    public BooleanValue2(boolean v) {
        super(PacketType.BOOLEAN_VALUE);
        this.v = v;
        this.bytes = new byte[2];
        if (v) {
            this.bytes[0] = 1;
        }
    }

    @Override
    public byte[] encode() {
        return this.bytes;
    }

}
