/*
 * Packet of type EMPTY whose body is a fresh zero-length array.
 */
package app.core;

public class EmptyPacket2 extends Packet {
    public EmptyPacket2() {
        super(PacketType.EMPTY);
    }

    @Override
    public byte[] toBytes() {
        return new byte[0];
    }
}
