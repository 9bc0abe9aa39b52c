/*
 * Date attribute whose text comes from date and whose data is the base attribute bytes followed by
 * number written as eight bytes. A shared serializer with the default display format is built once
 * when the class loads.
 */
package app.core;

import java.util.Date;

/**
 * Abstract base for date attributes, which are stored together with a double value.
 *
 */
public abstract class TimestampAttribute extends BaseAttribute {

    public static Logger2 log = Logger2.getLogger(TimestampAttribute.class);

    public static final SheetWriter defaultSerializer;

    public Date date;

    public double number;

    static {
        defaultSerializer = new SheetWriter(DisplayFormats.DEFAULT);
    }


    protected TimestampAttribute() {
        super(null, 0, 0);
    }


    @Override
    public AttributeType getType() {
        return AttributeType.DATE;
    }

    @Override
    public String getContents() {
        return date.toString();
    }

    @Override
    public byte[] getData() {
        byte[] bs = super.getData();
        // For example, a 6-byte base array gives a 14-byte result with the double at offset 6.
        byte[] nbs = new byte[bs.length + 8];
        System.arraycopy(bs, 0, nbs, 0, bs.length);
        DoubleWriter.writeDouble(number, nbs, bs.length);
        return nbs;
    }


}
