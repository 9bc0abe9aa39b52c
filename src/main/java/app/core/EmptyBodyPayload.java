/*
 * A packet of type EMPTY whose body serializes to zero bytes.
 */
package app.core;

public class EmptyBodyPayload extends Packet {
    public EmptyBodyPayload() {
        super(PacketType.EMPTY);
    }

    @Override
    public byte[] getBytes() {
        return new byte[0];
    }
}
