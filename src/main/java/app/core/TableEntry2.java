/*
 * Reads one fixed-size table entry at tableOffset + entryNum * entrySize and decodes four counters
 * in the header's byte order through a shared 8-byte buffer.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableEntry2 extends TimestampBase {

    public TableEntry2(DataReader reader, FileHeader fileHeader, long entryNum) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        if (fileHeader.bigEndian) {
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        } else {
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // For example, offset 64, entrySize 48 and entry 2 give byte 160; the fields are read at
        // +0, +8, +16 and +40.
        long pos = fileHeader.tableOffset + entryNum * fileHeader.entrySize;
        firstCounter = reader.readInt(byteBuffer, pos);
        secondCounter = reader.readLong(byteBuffer, pos + 8);
        thirdCounter = reader.readLong(byteBuffer, pos + 16);
        fourthCounter = reader.readLong(byteBuffer, pos + 40);
    }

}
