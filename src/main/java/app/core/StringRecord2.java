/*
 * String attribute backed by a shared string table. prepare registers the value in the table,
 * keeps its index and replaces the value with the table's string for that index. getData appends
 * that index as four bytes after the base attribute bytes, so prepare must run before getData.
 */
package app.core;

public abstract class StringRecord2 extends BaseAttribute {

    public static Logger2 log = Logger2.getLogger(StringRecord2.class);

    public StringTable stringTable;

    public String value;

    public int stringIndex;

    public StringRecord2(int startPosition, int record, String value,
                         OptionOwner owner) {
        super(PacketType.STRING, startPosition, record, owner);
        this.value = value;
        // A null value becomes the empty string, so the table lookup and getContents never see
        // null.
        if (value == null) {
            this.value = "";
        }
    }


    @Override
    public void prepare(AttributeContext context, StringTable stringTable, AttributeBuffer buffer) {
        super.prepare(context, stringTable, buffer);
        this.stringTable = stringTable;
        this.stringIndex = this.stringTable.getIndex(value);
        this.value = this.stringTable.getString(stringIndex);
    }


    @Override
    public AttributeType getType() {
        return AttributeType.STRING;
    }


    @Override
    public String getContents() {
        return value;
    }


    @Override
    public byte[] getData() {
        // For example, a 10-byte base array gives a 14-byte result with the index written at
        // offset 10.
        byte[] bs = super.getData();
        byte[] nbs = new byte[bs.length + 4];
        System.arraycopy(bs, 0, nbs, 0, bs.length);
        ByteWriter.writeInt(stringIndex, nbs, bs.length);
        return nbs;
    }

}
