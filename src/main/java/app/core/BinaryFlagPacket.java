/*
 * Carries a boolean as a BINARY_FLAG_PACKET; getData returns the stored two-byte array itself, and
 * later changes to enabled do not update it.
 */
package app.core;

public class BinaryFlagPacket extends Packet {

    public boolean enabled;
    public byte[] payload;

    public BinaryFlagPacket(boolean value) {
        super(PacketType.BINARY_FLAG_PACKET);
        enabled = value;
        payload = new byte[2];
        if (enabled) {
            payload[0] = 1;
        }
    }

    @Override
    public byte[] getData() {
        return payload;
    }

}
