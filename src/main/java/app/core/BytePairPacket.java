/*
 * Encodes two values, each cast to a byte, as a two-byte BYTE_PAIR packet.
 */
package app.core;

public class BytePairPacket
        extends Packet {
    public byte major;
    public byte minor;
    public byte[] payload;

    public BytePairPacket(int major, int minor) {
        super(PacketType.BYTE_PAIR);
        this.major = (byte) major;
        this.minor = (byte) minor;

        // Built once; later writes to major or minor leave toBytes unchanged.
        this.payload = new byte[2];
        this.payload[0] = this.major;
        this.payload[1] = this.minor;
    }

    @Override
    public byte[] toBytes() {
        return this.payload;
    }
}
