/*
 * Contract, extending ScanCallback, for setting column formats and row heights, merging cell
 * ranges and writing a sheet, with jxl write errors thrown.
 */
package app.core;

import jxl.write.biff.JxlWriteException;

public interface SpreadsheetWriter extends ScanCallback {
    void setColumnFormat(final int column, final GestureState format);

    void writeSheet(final SessionChannel sessionChannel) throws JxlWriteException;

    void setRowHeight(final int row, final int height);

    PairProvider mergeCells(final int firstColumn, final int firstRow, final int lastColumn, final int lastRow) throws JxlWriteException;
}
