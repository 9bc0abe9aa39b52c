/*
 * Packet of type BOOLEAN whose body is two bytes: the short 1 at offset 0 when true, all zeros
 * when false.
 */
package app.core;

public class BooleanPacket2 extends Packet {
    public byte[] data;
    public boolean flag;

    public BooleanPacket2(boolean b) {
        super(PacketType.BOOLEAN);
        this.flag = b;
        this.data = new byte[2];
        if (b) ByteWriter.writeShort(1, data, 0);
    }

    @Override
    public byte[] toBytes() {
        return data;
    }
}
