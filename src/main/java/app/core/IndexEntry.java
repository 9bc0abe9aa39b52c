package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An index entry holds two 4-byte values. Entries are SIZE_IN_BYTES apart,
 * starting at the given base position.
 */
public class IndexEntry extends TableEntry {

	final static int SIZE_IN_BYTES = 8;

	/**
	 * Reads the entry at the given index.
	 *
	 * @param dis    - The {@link DataReader} the values are read from
	 * @param header - The {@link FileHeader} supplying the byte order
	 * @param index  - The index of the entry
	 * @throws IOException if reading fails
	 */
	public IndexEntry(DataReader dis, FileHeader header, long DataFileSize, int index) throws IOException {
		// One 4-byte buffer is reused for both reads, in the byte order taken from the header.
		ByteBuffer buff = ByteBuffer.allocate(4);

		// the byte order comes from the header
		buff.order((header.isAscOrder) ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Entry n starts SIZE_IN_BYTES * n past DataFileSize. For example, DataFileSize 100 and
		// index 3 read at 124 and 128.
		long offset = DataFileSize + SIZE_IN_BYTES * index;
		this.offset = dis.readWord(buff, offset);
		this.size = dis.readWord(buff, offset + 4);
	}
}
