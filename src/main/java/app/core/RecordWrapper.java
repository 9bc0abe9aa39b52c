/*
 * Wraps a DataBlock and forwards each accessor, setter and byte conversion to a differently named
 * DataBlock method; subclasses supply serialize. The block is either built from a BoxType or taken
 * as passed, so a passed-in block is shared with the caller.
 */
package app.core;

public abstract class RecordWrapper {

    public static Logger2 LOG = Logger2.getLogger(RecordWrapper.class);
    public DataBlock delegate;

    public final RecordHeader getHeader() {
        return this.delegate.getSource();
    }

    public final int getDataLength() {
        return this.delegate.getTag();
    }

    public int getTotalLength() {
        // Adds 8 to the payload length, so a 100-byte payload reports 108.
        return this.delegate.getPayloadLength() + 8;
    }

    public final int getFlags() {
        return this.delegate.getOffset();
    }

    public int getPosition() {
        return this.delegate.getSourceLength();
    }

    public BoxType getRecordType() {
        return this.delegate.getType();
    }

    public void setFlag(boolean success) {
        this.delegate.setExtended(success);
    }

    public byte[] getBytes() {
        return this.delegate.getPayload();
    }

    public final byte[] transform(byte[] data) {
        return this.delegate.serialize(data);
    }

    public final void setIndex(int position) {
        this.delegate.setTag(position);
    }

    public final void setOffset(int position) {
        this.delegate.setSubtype(position);
    }

    public abstract byte[] serialize();

    public RecordWrapper(BoxType boxType) {
        this.delegate = new DataBlock(boxType);
    }

    public RecordWrapper(DataBlock delegate) {
        this.delegate = delegate;
    }
}
