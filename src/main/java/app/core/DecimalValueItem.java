/*
 * An attribute holding a double, which it shows through a number format and serialises after the
 * base attribute's bytes.
 */
package app.core;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public abstract class DecimalValueItem extends BaseAttribute {
    public static DecimalFormat defaultFormat = new DecimalFormat("#.###");

    public NumberFormat format;
    public double value;

    public DecimalValueItem(int uniqueId, int sequenceId, double value, OptionOwner ownerModel) {
        super(RecordType.DECIMAL_VALUE, uniqueId, sequenceId, ownerModel);

        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public AttributeType getType() {
        return AttributeType.NUMBER;
    }

    @Override
    public String getDisplayText() {
        // On first use, takes the format from the cell style and caches it. If that yields null,
        // the shared "#.###" pattern is used, so 1.23456 shows as 1.235 and 2.0 as 2.
        if (this.format == null && (this.format = ((CellStyleRecord)(this.getCellFormat())).getNumberFormat()) == null) {
            this.format = defaultFormat;
        }
        return this.format.format(this.value);
    }

    @Override
    public byte[] toBytes() {
        final byte[] bytes = super.toBytes();
        // Makes room for the base bytes plus eight bytes for the double, which is written right
        // after them.
        final byte[] bArray = new byte[(16 / 2) + bytes.length];

        System.arraycopy(bytes, 0, bArray, 0, bytes.length);

        DoubleWriter.writeDouble(this.value, bArray, bytes.length);
        return bArray;
    }
}
