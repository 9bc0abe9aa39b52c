/*
 * Index packet that keeps one offset and size per block and serialises them after a 2-byte
 * chunk-count header. The block count is derived from size alone at construction, and addEntry
 * fills the arrays in call order.
 */
package app.core;

public class BlockIndexRecord extends Packet {
    public int[] offsets;
    public int[] sizes;
    public int count = 0;

    public int size;

    public BlockIndexRecord(int size) {
        super(PacketType.INDEX);
        this.size = size;
        int blockCount = getBlockCount();

        offsets = new int[blockCount];
        sizes = new int[blockCount];

        count = 0;
    }

    /**
     * Example: size 1000 gives (1000 + 127) / 128 = 8 chunks, then (1000 + 7) / 8 = 125 blocks;
     * size 0 gives 0 chunks and 0 blocks, avoiding a division by zero.
     */
    public int getBlockCount() {
        int blockSize = getChunkCount();

        if(blockSize == 0) {
            return 0;
        } else {
            return (size + blockSize - 1) / blockSize;
        }

    }

    // Number of 128-unit chunks needed to cover size, rounded up
    public int getChunkCount() {

        int result = (size + 128 - 1) / 128;
        return result;
    }

    @Override
    public byte[] toBytes() {
        int blockCount = getBlockCount();

        // Entry i has an 8-byte slot, its offset written at 8 * i + 2 and its size at 8 * i + 6;
        // 125 blocks give 1002 bytes.
        byte[] data = new byte[ (blockCount * 8) + 2];

        int chunkCount = getChunkCount();

        ByteWriter.writeShort(chunkCount, data,  0);

        // Every slot is written, including ones addEntry never filled, which hold zero.
        for(int i = 0; i < blockCount; i++) {
            int offset = offsets[i];

            ByteWriter.writeInt(offset, data,  (i * 8) + 2 );
            ByteWriter.writeShort(sizes[i], data,  (i * 8) + 6);
        }

        return data;
    }

    /**
     * The recorded offset is where the entry ends, offset + size; at most getBlockCount() calls
     * fit before the arrays run out and an index exception is thrown.
     */
    public void addEntry( int offset, int size) {
        offsets[count] = offset + size;
        sizes[count] = size ;

        count++;
    }
}
