/*
 * Binary data record that either wraps an existing block or is built from a payload read through a
 * PayloadReader. Parsed packets keep the block's bytes and read their sequence from offset 24.
 * Built packets place the payload after a 61-byte header region and set headerPending. toBytes()
 * then fills that region with two random bytes, two length fields, the sequence and fixed values,
 * and hands the buffer to finish().
 */
package app.core;

import java.io.IOException;

public class DataPacket2 extends BinaryRecord {

    public static Logger2 LOG = Logger2.getLogger(DataPacket2.class);

    public byte[] buffer;
    public boolean headerPending;
    public int sequence;
    public int payloadLength;
    public RandomSource random;

    @Override
    public byte[] toBytes() {

        // A built packet holds only its payload at first, so the header is written on every call;
        // a parsed packet takes getBytes() instead.
        if (headerPending) {
            buffer[0] = (byte)random.nextByte();
            buffer[1] = (byte)random.nextByte();
            // The field at offset 20 is the payload length plus 25, so a 100-byte payload writes
            // 125 here and 117 at offset 40.
            ByteUtils.writeInt(payloadLength + 17 + 8, buffer, 20);
            ByteUtils.writeInt(sequence, buffer, 24);
            ByteUtils.writeInt(0, buffer, 28);
            buffer[32] = 0;
            buffer[33] = 0;
            buffer[34] = 126;
            buffer[35] = 1;
            buffer[36] = 0;
            buffer[37] = 110;
            ByteUtils.writeShort(61470, buffer, 38);
            ByteUtils.writeInt(payloadLength + 17, buffer, 40);
        } else {
            buffer = getBytes();
        }
        return finish(buffer);
    }

    public byte[] getPayload() {
        byte[] bytes = getBytes();

        // Everything after the first 61 bytes.
        byte[] payload = new byte[bytes.length - 61];

        // getBytes() must hold at least 61 bytes; for example, 161 bytes yield a 100-byte payload.
        System.arraycopy(bytes, 61, payload, 0, payload.length);

        return payload;
    }

    public DataPacket2(DataBlock block) {

        super(block);

        // A parsed packet seeds its random source from the block's seed, while a built packet uses
        // RandomSource.DEFAULT.
        this.random = RandomSource.from(getSeed());

        headerPending = false;

        byte[] bytes = getBytes();

        // The sequence comes from bytes 24 to 27, the same offset toBytes() writes it to.
        sequence = ByteUtils.readInt(bytes[24], bytes[25], bytes[26], bytes[27]);
    }

    public DataPacket2(PayloadReader reader) throws IOException {

        super(BoxType.DATA);

        // The random source must be set before setTag, which draws a byte from it.
        this.random = RandomSource.DEFAULT;

        setSubtype(2);
        setTag(random.nextByte());

        byte[] payload = reader.readPayload();

        payloadLength = payload.length;

        // Bytes 0 to 60 stay zero until toBytes() writes the header.
        buffer = new byte[61 + payloadLength];

        System.arraycopy(payload, 0, buffer, 61, payloadLength);

        sequence = reader.readInt();

        headerPending = true;
    }
}
