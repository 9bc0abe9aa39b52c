/*
 * Field whose payload holds the shorts 1 through length, two bytes each.
 */
package app.core;

/**
 * Field type for an array of shorts
 */
public class ShortArrayEncoder extends BaseField {
    public byte[] buffer;

    public ShortArrayEncoder(int length) {
        super(Algorithm.B);

        // With length 3 the buffer has six bytes, holding 1, 2 and 3 at offsets 0, 2 and 4.
        this.buffer = new byte[2 * length];
        for (int i = 0; i < length; i++) {
            ByteUtils.writeShort(i + 1, this.buffer, i * 2);
        }
    }

    @Override
    public byte[] getBytes() {
        return this.buffer;
    }
}
