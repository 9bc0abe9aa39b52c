/*
 * Packet of type T carrying a fixed two-byte payload; getPayload returns the public, mutable field
 * itself.
 */
package app.core;

public class FixedPayloadRecord extends Packet {

    public byte[] payload = new byte[] { -28, 4 };

    public FixedPayloadRecord() {
        super(PacketType.T);
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

}
