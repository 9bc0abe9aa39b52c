/*
 * Packs consecutive table entries into a packet: root index, first index, then for each entry a
 * 2-byte value and a 4-byte key shifted left two bits and ORed with 0x2, then the last index.
 */
package app.core;

import java.util.List;

public class IndexedValueTable extends Packet {
	public int rootIndex;
	public int keys[];
	public int values[];
	
	public int firstIndex;
	public int lastIndex;
	
	public IndexedValueTable(List list) {
		super(PacketType.INDEXED_VALUES);
		this.rootIndex = ((TableEntry) list.get(0)).getRootIndex();
		this.firstIndex = ((TableEntry) list.get(0)).getIndex();
		// The list must be non-empty, with each element both a TableEntry and a ValueEntry; first
		// index 5 with 3 entries gives 7.
		this.lastIndex = this.firstIndex + list.size() - 1;
		
		this.keys = new int[list.size()];
		this.values = new int[list.size()];
		for (int i = 0; i < list.size(); i++) {
			this.keys[i] = (int) ((TableEntry) list.get(i)).getKey();
			this.values[i] = ((ValueEntry) list.get(i)).getValue();
		}
	}

	@Override
	public byte[] serialize() {
		// Uses 4 bytes of header, 6 per entry and 2 at the end, so 3 entries take 24 bytes.
		byte[] ret = new byte[4 + this.keys.length * 6 + 2];
		ByteWriter.writeShort(this.rootIndex, ret, 0);
		ByteWriter.writeShort(this.firstIndex, ret, 2);
		int i = 0;
		for (i = 0; i < this.keys.length; i++) {
			ByteWriter.writeShort(this.values[i], ret, 4 + i*6);
			ByteWriter.writeInt((this.keys[i] << 2 | 0x2), ret, 4 + i*6+2);
		}
		ByteWriter.writeShort((int)this.lastIndex, ret, 4 + i*6);
		return ret;
	}
	
}
