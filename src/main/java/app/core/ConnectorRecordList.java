/*
 * Keeps an ordered list of three-int entries (index, from, to) and serialises it as a count
 * followed by three shorts per entry. getOrAddIndex finds or appends entries by their (index,
 * from) pair and returns list positions. The getters read values back by those positions.
 * shiftIndicesAfter raises stored from and to values that are at or above a threshold.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class ConnectorRecordList extends Packet {
    public ArrayList<Entry2> entries;

    public ConnectorRecordList() {
        super(RecordType.CONNECTOR_RECORD_LIST);

        this.entries = new ArrayList<Entry2>();
    }

    /**
     * Searches linearly for the first entry whose index equals id and whose from equals z, and
     * returns its list position. If none matches, it appends Entry2(id, z, z) and returns the new
     * last position. With entries [(5,2,2)], getOrAddIndex(5,2) returns 0, while
     * getOrAddIndex(5,3) appends (5,3,3) and returns 1.
     */
    public int getOrAddIndex(int id, int z) {
        int dataIndex = 0;
        boolean foundIt = false;

        for (Iterator<Entry2> ci = this.entries.iterator(); ci.hasNext() && ! foundIt; ) {
            final Entry2 entry = ci.next();

            if (entry.index == id && entry.from == z) {
                foundIt = true;
            } else {
                dataIndex++;
            }
        }
        if (! foundIt) {
            final Entry2 newEntry = new Entry2(id, z, z);

            this.entries.add(newEntry);

            dataIndex = this.entries.size() - 1;
        }
        return dataIndex;
    }

    public int getKeyAt(int index) {
        return this.entries.get(index).index;
    }

    public void shiftIndicesAfter(int index) {
        Entry2 element;

        for (Iterator elementI = this.entries.iterator(); elementI.hasNext(); ) {
            element = (Entry2) elementI.next();

            element.shiftFrom(index);
        }
    }

    public int getValueAt(int index) {
        return this.entries.get(index).from;
    }

    @Override
    public byte[] toBytes() {
        // Two bytes hold the entry count, plus six bytes per entry (three shorts); two entries
        // give 2 + 12 = 14 bytes.
        final int size = 2 + (6 * this.entries.size());
        final byte[] bytes = new byte[size];
        int offset = 0;

        ByteWriter.writeShort(this.entries.size(), bytes, offset);

        offset += 2;

        for (Entry2 item : this.entries) {
            ByteWriter.writeShort(item.index, bytes, offset);

            offset += 2;

            ByteWriter.writeShort(item.from, bytes, offset);

            offset += 2;

            ByteWriter.writeShort(item.to, bytes, offset);

            offset += 2;
        }
        return bytes;
    }

    public static class Entry2 {
        public int index;
        public int from;
        public int to;

        public Entry2(int id, int value, int value2) {
            this.index = id;
            this.from = value;
            this.to = value2;
        }

        /**
         * Checks from and to separately and increments each one that is at or above index; with
         * from 3, to 5 and index 4, the entry becomes from 3, to 6.
         */
        public void shiftFrom(int index) {
            if (this.from >= index) {
                this.from++;
            }
            if (this.to >= index) {
                this.to++;
            }
        }
    }
}
