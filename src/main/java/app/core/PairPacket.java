/*
 * Builds a ten-byte PAIR packet from two values as five shorts: second, first, first again if
 * positive, second again if positive, and a type code. A skipped slot stays zero, because a new
 * byte array starts zeroed.
 */
package app.core;

public class PairPacket extends Packet {
    public int firstValue;
    public int secondValue;

    public PairPacket(int firstValue, int secondValue) {
        super(PacketType.PAIR);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public byte[] getBytes() {
        int type;
        byte[] payload = new byte[10];
        ByteWriter.writeShort(secondValue, payload, 0);
        ByteWriter.writeShort(firstValue, payload, 2);
        if (firstValue > 0) {
            ByteWriter.writeShort(firstValue, payload, 4);
        }
        if (secondValue > 0) {
            ByteWriter.writeShort(secondValue, payload, 6);
        }
        // The type is 2 when only first is positive and 1 when only second is. It is 3 when any
        // other value is zero or below, and 0 when both are positive. First 5 and second 0 give
        // type 2.
        if (firstValue > 0 && secondValue == 0) {
            type = 2;
        } else if (firstValue == 0 && secondValue > 0) {
            type = 1;
        } else if (firstValue <= 0 || secondValue <= 0) {
            type = 3;
        } else {
            type = 0;
        }
        ByteWriter.writeShort(type, payload, 8);
        return payload;
    }
}
