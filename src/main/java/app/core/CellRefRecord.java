/*
 * Holds a two-corner cell range token for a formula. Text input is split at the first colon and
 * each half is parsed through CellReferenceUtil, readFrom decodes an 8-byte body, serialize writes
 * a 9-byte form led by a token code, and appendTo renders the range as text. Each row word packs
 * the relative flags for its row and column into its top two bits.
 */
package app.core;

public class CellRefRecord extends FormulaItem {
    public static Logger2 LOG = Logger2.getLogger(CellRefRecord.class);
    public int firstRow;
    public int firstCol;
    public int lastRow;
    public int lastCol;
    public boolean firstRowRelative;
    public boolean firstColRelative;
    public boolean lastRowRelative;
    public boolean lastColRelative;

    public CellRefRecord() {
    }

    @Override
    public byte[] serialize() {
        // Byte 0 is the token code, bytes 1-4 the first and last column, bytes 5-8 the flagged
        // first and last row. This is readFrom's layout shifted by the code byte.
        byte[] data = new byte[9];
        data[0] = !this.useAlternateCode() ? FormulaToken.CELL_RANGE.getCode() : FormulaToken.CELL_RANGE.getAlternateCode();
        ByteWriter.putInt16(this.firstCol, data, 1);
        ByteWriter.putInt16(this.lastCol, data, 3);
        // Bit 15 flags a relative column, bit 14 a relative row.
        int firstRowVal = this.firstRow;
        // For example, row 5 with both flags set is written as 5 | 0x8000 | 0x4000 = 0xC005. Rows
        // above 0x3FFF would overlap the flag bits.
        if (this.firstColRelative) {
            firstRowVal |= 0x8000;
        }
        if (this.firstRowRelative) {
            firstRowVal |= 0x4000;
        }
        ByteWriter.putInt16(firstRowVal, data, 5);
        int lastRowVal = this.lastRow;
        if (this.lastColRelative) {
            lastRowVal |= 0x8000;
        }
        if (this.lastRowRelative) {
            lastRowVal |= 0x4000;
        }
        ByteWriter.putInt16(lastRowVal, data, 7);
        return data;
    }

    public CellRefRecord(String rangeStr) {
        int index = rangeStr.indexOf(":");
        // The text must contain a colon, which Checks.verify enforces. Only the first colon
        // splits, so anything after it goes into the last reference.
        Checks.verify(index != -1);
        String first = rangeStr.substring(0, index);
        String last = rangeStr.substring(index + 1);
        this.firstRow = CellReferenceUtil.getRow(first);
        this.firstCol = CellReferenceUtil.getColumn(first);
        this.lastRow = CellReferenceUtil.getRow(last);
        this.lastCol = CellReferenceUtil.getColumn(last);
        this.firstRowRelative = CellReferenceUtil.isRowRelative(first);
        this.firstColRelative = CellReferenceUtil.isColumnRelative(first);
        this.lastRowRelative = CellReferenceUtil.isRowRelative(last);
        this.lastColRelative = CellReferenceUtil.isColumnRelative(last);
    }

    @Override
    public void appendTo(StringBuffer buffer) {
        // Only positions are passed to appendReference, so the four relative flags play no part in
        // the text form.
        CellReferenceUtil.appendReference(this.firstRow, this.firstCol, buffer);
        buffer.append(':');
        CellReferenceUtil.appendReference(this.lastRow, this.lastCol, buffer);
    }

    public int getFirstRow() {
        return this.firstRow;
    }

    public int getLastRow() {
        return this.lastRow;
    }

    public int readFrom(byte[] data, int offset) {
        this.firstCol = ByteWriter.getInt16(data[offset], data[offset + 1]);
        this.lastCol = ByteWriter.getInt16(data[offset + 2], data[offset + 3]);
        int tmp = ByteWriter.getInt16(data[offset + 4], data[offset + 5]);
        // The low 14 bits are the row, so decoded rows range from 0 to 16383. For example, 0xC005
        // gives row 5 with both relative flags true.
        this.firstRow = tmp & 0x3FFF;
        this.firstRowRelative = (tmp & 0x4000) != 0;
        this.firstColRelative = (tmp & 0x8000) != 0;
        tmp = ByteWriter.getInt16(data[offset + 6], data[offset + 7]);
        this.lastRow = tmp & 0x3FFF;
        this.lastRowRelative = (tmp & 0x4000) != 0;
        this.lastColRelative = (tmp & 0x8000) != 0;
        // Returns the 8 bytes consumed so the caller can advance past the range body.
        return 8;
    }

    /**
     * Parameters come as rows, then columns, then flags in row, row, column, column order, which
     * differs from the field declaration order.
     */
    public void setAll(int firstRow, int lastRow, int firstCol, int lastCol, boolean firstRowRelative, boolean lastRowRelative, boolean firstColRelative, boolean lastColRelative) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstCol = firstCol;
        this.lastCol = lastCol;
        this.firstRowRelative = firstRowRelative;
        this.lastRowRelative = lastRowRelative;
        this.firstColRelative = firstColRelative;
        this.lastColRelative = lastColRelative;
    }
}
