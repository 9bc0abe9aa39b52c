/*
 * Packet of type DELTA_ENCODED that writes offset minus base as a leading int, then each added
 * value as a short holding its difference from the value before it, starting from first.
 */
package app.core;

import java.util.ArrayList;

public class DeltaEncodedPacket extends Packet {
    public int first;
    public int offset;
    public int base;
    public ArrayList deltas;

    public DeltaEncodedPacket(int base) {
        super(PacketType.DELTA_ENCODED);
        this.base = base;
        this.deltas = new ArrayList<>(10);
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public byte[] toBytes() {
        // Four header bytes plus two per value, so three values need 10 bytes.
        byte[] bytes = new byte[4 + this.deltas.size() * 2];
        ByteWriter.writeInt(this.offset - this.base, bytes, 0);
        int previous = this.first;
        int position = 4;

        // Each value is written as the difference to the previous one
        for (Integer delta : (ArrayList<Integer>) this.deltas) {
            int value = delta;
            // Example: with first 100 and values 103 then 110, the shorts written are 3 and 7.
            ByteWriter.writeShort(value - previous, bytes, position);
            position += 2;
            previous = value;
        }

        return bytes;
    }

    public void addDelta(int value) {
        this.deltas.add(new Integer(value));
    }
}
