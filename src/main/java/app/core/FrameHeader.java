/*
 * Mutable header holding three flag bits, a sequence and a counter. It is serialized to and parsed
 * from an 18-byte layout: flags as a short at offset 0, the sequence at 10 and the counter at 14.
 * Bytes 2 to 9 are left zero on write and ignored on read.
 */
package app.core;

public class FrameHeader {

    public static Logger2 LOG = Logger2.getLogger(FrameHeader.class);

    public static int FLAG_FIRST = 0x01;
    public static int FLAG_SECOND = 0x02;
    public static int FLAG_THIRD = 0x04;

    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int sequence;
    public int counter;

    public void increment() {
        counter++;
    }

    public void decrement() {
        counter--;
    }

    public byte[] toBytes() {

        int flags = 0;

        if (firstFlag) flags |= FLAG_FIRST;
        if (secondFlag) flags |= FLAG_SECOND;
        if (thirdFlag) flags |= FLAG_THIRD;

        // Only 10 of the 18 bytes are written; the rest keep Java's zero default.
        byte[] bytes = new byte[18];

        ByteUtils.writeShort(flags, bytes, 0);
        ByteUtils.writeInt(sequence, bytes, 10);
        ByteUtils.writeInt(counter, bytes, 14);

        return bytes;
    }

    public int getCounter() {
        return counter;
    }

    public FrameHeader(int sequence, int counter) {
        this.sequence = sequence;
        this.counter = counter;
        // A newly built header carries only the third flag, so toBytes() writes flags 0x0004.
        this.thirdFlag = true;
    }

    public FrameHeader(byte[] packetBytes) {
        // Parsing needs at least 18 bytes; a shorter array throws ArrayIndexOutOfBoundsException.
        int flags = ByteUtils.readUnsignedShort(packetBytes[0], packetBytes[1]);
        firstFlag = (flags & FLAG_FIRST) != 0;
        secondFlag = (flags & FLAG_SECOND) != 0;
        thirdFlag = (flags & FLAG_THIRD) != 0;
        sequence = ByteUtils.readInt(packetBytes[10], packetBytes[11], packetBytes[12], packetBytes[13]);
        counter = ByteUtils.readInt(packetBytes[14], packetBytes[15], packetBytes[16], packetBytes[17]);
    }
}
