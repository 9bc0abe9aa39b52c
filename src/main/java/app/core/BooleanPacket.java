/*
 * Encodes one boolean as a two-byte BOOLEAN_FLAG payload: first byte 1 or 0, second byte always 0.
 */
package app.core;

public class BooleanPacket extends Packet {
    public byte[] payload;
    public boolean flag;

    public BooleanPacket(boolean flag) {
        super(PacketType.BOOLEAN_FLAG);

        this.flag = flag;

        payload = new byte[2];
        payload[0] = flag ? (byte) 0x01 : 0x00;
        payload[1] = 0x00;
    }

    @Override
    public byte[] getBytes() {
        return payload;
    }
}
