/*
 * A SHORT_VALUE packet that keeps its size and encodes it once, at construction, into a two-byte
 * buffer that getBytes returns as it is.
 */
package app.core;

public class ByteArrayPacket extends Packet {
    public int size;
    public byte[] buffer;

    public ByteArrayPacket(int size) {
        super(PacketType.SHORT_VALUE);

        this.size = size;
        buffer = new byte[2];
        ByteWriter.writeShort(size, buffer, 0);
    }

    @Override
    public byte[] getBytes() {
        return buffer;
    }
}
