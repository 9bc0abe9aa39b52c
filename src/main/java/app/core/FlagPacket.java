/*
 * Packet of type FLAG with a two-byte payload: true has ByteWriter write 1 at offset 0, while
 * false leaves both bytes zero.
 */
package app.core;

public class FlagPacket extends Packet {

    public boolean flag;

    public byte[] data;

    public FlagPacket(boolean flag) {

        super(PacketType.FLAG);
        this.flag = flag;
        this.data = new byte[2];

        if (flag) {
            ByteWriter.write(1, data, 0);
        }

    }

    @Override
    public byte[] getData() {
        return data;
    }

}
