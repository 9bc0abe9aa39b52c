/*
 * A fixed DATA packet whose two-byte payload holds 14, written by ByteWriter.writeShort; getBytes
 * returns that same array.
 */
package app.core;

public class DataPacket extends Packet {
    public int code;
    public byte[] payload;

    public DataPacket() {
        super(PacketType.DATA);
        code = 14;
        payload = new byte[2];
        ByteWriter.writeShort(14, payload, 0);
    }

    @Override
    public byte[] getBytes() {
        return payload;
    }
}
