/*
 * Holds a formula cell reference that names a sheet, stored as an external sheet index, a column,
 * a row and two relative flags. It is filled either by readFromBytes from token bytes or by
 * parsing text such as Sheet!A1. getBytes writes it back as seven bytes, and appendFormula writes
 * it as text through CellReferences.appendReference.
 */
package app.core;

import jxl.biff.formula.FormulaException;

public class SheetReference extends FormulaItem {

    public static Logger2 logger = Logger2.getLogger(SheetReference.class);
    public int externalSheetIndex;
    public int column;
    public int row;
    public boolean colRelative;
    public boolean rowRelative;
    public ExternalSheetTable sheetTable;
    public RecordInfo context;

    public SheetReference(RecordInfo context, ExternalSheetTable sheetTable) {
        this.context = context;
        this.sheetTable = sheetTable;
    }

    @Override
    public void appendFormula(StringBuffer buffer) {
        CellReferences.appendReference(this.externalSheetIndex, this.row, !this.rowRelative, this.column, !this.colRelative, this.sheetTable, buffer);
    }

    @Override
    public byte[] getBytes() {
        // Layout: token code at byte 0, sheet index at bytes 1–2, column at 3–4, and row with
        // flags at 5–6.
        byte[] data = new byte[7];
        data[0] = TokenCode.SHEET_REFERENCE.getCode();
        ByteWriter.writeTwoBytes(this.externalSheetIndex, data, 1);
        ByteWriter.writeTwoBytes(this.column, data, 3);
        // row must stay below 0x4000, or its high bits read back as relative flags; row 5 with
        // only colRelative set gives 0x8005.
        int flags = this.row;
        // The relative flags share the two bytes with the row value
        if (this.colRelative) {
            flags |= 0x8000;
        }

        if (this.rowRelative) {
            flags |= 0x4000;
        }

        ByteWriter.writeTwoBytes(flags, data, 5);
        return data;
    }

    public int readFromBytes(byte[] data, int pos) {
        this.externalSheetIndex = ByteWriter.readTwoBytes(data[pos], data[pos + 1]);
        this.column = ByteWriter.readTwoBytes(data[pos + 2], data[pos + 3]);
        int flags = ByteWriter.readTwoBytes(data[pos + 4], data[pos + 5]);
        // Only the low 14 bits are kept as the row.
        this.row = flags & 0x3FFF;
        this.rowRelative = (flags & 0x4000) != 0;
        this.colRelative = (flags & 0x8000) != 0;
        // Reports six bytes consumed; the token byte that getBytes writes first is not read here.
        return 6;
    }

    public SheetReference(String reference, ExternalSheetTable sheetTable) throws FormulaException {
        this.sheetTable = sheetTable;
        this.rowRelative = true;
        this.colRelative = true;
        // '!' separates the sheet name from the cell
        int separator = reference.indexOf(33);
        // With no '!', separator is -1, so cell is the whole string and the substring(0, -1) below
        // throws.
        String cell = reference.substring(separator + 1);
        this.row = CellReferences.getRow(cell);
        this.column = CellReferences.getColumn(cell);
        String sheetName = reference.substring(0, separator);
        // Strips surrounding single quotes, so 'My Sheet'!B3 looks up My Sheet; an empty name
        // makes charAt(0) throw.
        if (sheetName.charAt(0) == 39 && sheetName.charAt(sheetName.length() - 1) == 39) {
            sheetName = sheetName.substring(1, sheetName.length() - 1);
        }

        this.externalSheetIndex = sheetTable.getExternalSheetIndex(sheetName);
        if (this.externalSheetIndex < 0) {
            throw new FormulaException(FormulaException.r, sheetName);
        }
    }
}
