/*
 * Reads and writes a block made of an 8-byte header and its payload: the first two header bytes
 * pack a 12-bit tag over a 4-bit subtype, then come a two-byte type id and a four-byte payload
 * length. One constructor parses an existing block in place from a DataSource at an offset, and
 * getPayload copies its payload on demand. The BoxType constructor starts an empty block, and
 * serialize wraps a given payload in a freshly written header.
 */
package app.core;

/**
 * Block with an 8-byte header (tag/subtype, type id, payload length) followed by its payload.
 */
public final class DataBlock {
    
    public static Logger2 log = Logger2.getLogger(DataBlock.class);
    
    public int tag;
    public int subtype;
    public int typeId;

    public int offset;
    public int payloadLength;
    public int sourceLength;
    /**
     * Mirrors subtype 15 when parsed; serialize turns it back into that subtype.
     */
    public boolean extended;
    
    public DataSource source;
    public BoxType boxType;
    
    public DataBlock(DataSource source, int offset) {
        this.source = source;
        this.offset = offset;
              
        byte[] data = source.getData();
        sourceLength = data.length;
                
        int headerShort = ByteUtils.readShort(data[this.offset + 0], data[this.offset + 1]);
        // The upper 12 bits are the tag and the low 4 the subtype, so a header short of 0x1234
        // yields tag 0x123 and subtype 0x4.
        tag = (headerShort & 0xfff0) >> 4;
        subtype = headerShort & 0xf;
        
        typeId = ByteUtils.readShort(data[this.offset + 2], data[this.offset + 3]);
        
        payloadLength = ByteUtils.readInt(data[this.offset + 4], data[this.offset + 5],
                    data[this.offset + 6], data[this.offset + 7]);   

        if (subtype == 0xF) {
            extended = true;
        } else {
            extended = false;
        }
    }

    public byte[] getPayload() {
        byte[] data = source.getData();
        // The end position is summed as a long so that a large offset plus length cannot wrap
        // round past int and pass the check.
        if (payloadLength < 0 || offset < 0 || (long) offset + 8 + payloadLength > data.length) {
            throw new IndexOutOfBoundsException("Payload length " + payloadLength
                    + " at offset " + offset + " exceeds data length " + data.length);
        }
        byte[] payload = new byte[payloadLength];
        System.arraycopy(data, offset + 8, payload, 0, payloadLength);
        return payload;
    }    
    
    public DataSource getSource() {
        return source;
    }
    
    public int getTag() {
        return tag;
    }

    public int getPayloadLength() {
        return payloadLength;
    }
    
    public int getOffset() {
        return offset;
    }

    public int getSourceLength() {
        return sourceLength;
    }
    
    /**
     * The type is resolved from its id only on first use and then cached; blocks built from a
     * BoxType already hold it.
     */
    public BoxType getType() {
        if (boxType == null) {
            boxType = BoxType.fromId(typeId);
        }
        return boxType;
    }
    
    public boolean isExtended() {
        return extended;
    }
    
    public void setExtended(boolean extended) {
        this.extended = extended;
    }
    
    /**
     * Leaves source null, offset 0 and tag and subtype 0 until the setters run, so such a block is
     * meant for serialize, not getPayload.
     */
    public DataBlock(BoxType boxType) {
        this.boxType = boxType;
        this.typeId = boxType.getId();
    }
    
    public byte[] serialize(byte[] payload) {
        byte[] ser = new byte[payload.length + 8];
        System.arraycopy(payload, 0, ser, 8, payload.length);
        // Being extended overrides any subtype set earlier; clearing extended afterwards does not
        // restore the old subtype.
        if (extended) {
            subtype = 15;
        }        
        // Inverse of the constructor's split: tag 0x123 with subtype 4 writes 0x1234. The length
        // field comes from the array given here, not from payloadLength.
        ByteUtils.writeShort(tag << 4 | subtype, ser, 0);
        ByteUtils.writeShort(typeId, ser, 2);
        ByteUtils.writeInt(payload.length, ser, 4);
        return ser;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
    
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }
    
}
