/*
 * Builds a two-byte CHECKSUM packet, either from a given int or from a string. For a string, each
 * byte is rotated within 15 bits by its 1-based position, all results are XORed together, and then
 * the byte count and 0xce4b are XORed in; a null string gives 0.
 */
package app.core;

public class ChecksumPacket extends Packet {
    public byte[] checksumBytes;
    public String text;

    public ChecksumPacket(String text) {
        super(PacketType.CHECKSUM);
        this.text = text;

        if (text == null) {
            checksumBytes = new byte[2];
            ByteWriter.writeShort(0, checksumBytes, 0);
        } else {
            int checksum = 0;
            int i = 0;
            // String.getBytes uses the platform default charset, so the checksum of non-ASCII text
            // depends on that default.
            final byte[] bytes = text.getBytes();
            for (byte c : bytes) {
                checksum = checksum ^ rotateBits(c, ++i);
            }

            checksumBytes = new byte[2];
            ByteWriter.writeShort(bytes.length ^ checksum ^ 0xce4b, checksumBytes, 0);
        }
    }

    public ChecksumPacket(int value) {
        super(PacketType.CHECKSUM);
        checksumBytes = new byte[2];
        ByteWriter.writeShort(value, checksumBytes, 0);
    }

    @Override
    public byte[] getBytes() {
        return checksumBytes;
    }

    /**
     * Masks c to 15 bits, then shifts left count times, moving bit 14 into bit 0 each time; for
     * example 0x4001 rotated once gives 0x0003, and count 0 returns c & 0x7fff.
     */
    public final int rotateBits(int c, int count) {
        // Rotate bits within 15 bits
        int val = (c & 0x7fff);

        while (count > 0) {
            if ((val & 0x4000) != 0) {
                // rotate with 1 on first position
                val = ((val << 1) & 0x7fff) + 1;
            } else {
                val = (val << 1) & 0x7fff;
            }
            count--;
        }
        return val;
    }
}
