package app.core;

import java.io.IOException;
import java.util.List;

/**
 * Takes the rows of an issue export one by one (the header first); close() finishes the file.
 */
public interface CsvRowWriter {
    void writeRow(String[] row) throws IOException;

    /** The rows of one issue: its main row, then its follow-up comment rows. */
    void writeRows(List<String[]> rows) throws IOException;

    void close() throws IOException;
}
