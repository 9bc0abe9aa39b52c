package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes rows as comma-separated lines (RFC 4180): a field holding a comma, a quote or a line break
 * is quoted, with its quotes doubled; a null field is empty.
 */
public class CsvFileWriter implements CsvRowWriter {
    private final Writer writer;

    public CsvFileWriter(Writer writer) {
        this.writer = writer;
    }

    @Override
    public void writeRow(String[] row) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < row.length; i++) {
            if (i > 0) {
                line.append(',');
            }
            String field = row[i];
            if (field == null) {
                continue;
            }
            if (field.indexOf(',') >= 0 || field.indexOf('"') >= 0 || field.indexOf('\n') >= 0 || field.indexOf('\r') >= 0) {
                line.append('"').append(field.replace("\"", "\"\"")).append('"');
            } else {
                line.append(field);
            }
        }
        line.append("\r\n");
        writer.write(line.toString());
    }

    @Override
    public void writeRows(List<String[]> rows) throws IOException {
        for (String[] row : rows) {
            writeRow(row);
        }
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
