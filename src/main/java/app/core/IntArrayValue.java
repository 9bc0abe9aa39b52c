/*
 * Encodes an int array as a packet: a count at offset 0, then six bytes per element, holding the
 * value and the constant 0x0000ff at offset four.
 */
package app.core;

public class IntArrayValue extends Packet {

    public int[] values;

    public IntArrayValue(int[] v) {
        super(PacketType.INT_ARRAY_VALUE);
        values = v;
    }

    @Override
    public byte[] encode() {
        // For example, three values give 3 * 6 + 2 = 20 bytes.
        byte[] vals = new byte[values.length * 6 + 2];
        ByteWriter.write(values.length, vals, 0);
        for (int i = 0; i < values.length; i++) {
            ByteWriter.write(values[i], vals, 2 + i * 6);
            ByteWriter.write(0x0000ff, vals, 2 + i * 6 + 4);
        }
        return vals;
    }

}
