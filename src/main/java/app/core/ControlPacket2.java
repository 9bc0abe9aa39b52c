/*
 * Builds a fixed 15-byte control message from a mode, a channel and a level. The mode constants
 * wrap the values 0 to 3, and the fields stay public and mutable, so a packet can be changed
 * before toBytes is called.
 */
package app.core;

public class ControlPacket2 extends BaseField {

    public static final Mode MODE_0 = new Mode(0);
    public static final Mode MODE_1 = new Mode(1);
    public static final Mode MODE_2 = new Mode(2);
    public static final Mode MODE_3 = new Mode(3);

    public int level;

    public Mode mode;

    public int channel;

    public ControlPacket2(Mode mode, int channel, int level) {
        super(Algorithm.N0);
        this.channel = channel;
        this.level = level;
        this.mode = mode;
    }

    @Override
    public byte[] toBytes() {
        final int dataLength = 15;
        byte[] bytes = new byte[dataLength];

        // Layout: mode at byte 0, level written at offsets 1, 9 and 11, channel at 3, the value 1
        // at byte 7, and channel again as single bytes at 13 and 14; bytes not written stay 0.
        bytes[0] = (byte) mode.value;

        ByteWriter.write(level, bytes, 1);
        ByteWriter.write(channel, bytes, 3);

        bytes[7] = 1;
        ByteWriter.write(level, bytes, 9);
        ByteWriter.write(level, bytes, 11);

        // The cast keeps only the low 8 bits, so channel 300 is stored here as 44.
        bytes[13] = (byte) channel;
        bytes[14] = (byte) channel;

        return bytes;
    }



    public static class Mode {

        public int value;

        public Mode(int value) {
            this.value = value;
        }

    }
}
