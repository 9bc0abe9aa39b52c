package app.core;

import com.bravibex.zalrato.core.documents.xls.XLSRowsCountExceededException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Writes the issues export as an Excel (.xls) workbook through jxl: one sheet named after the
 * project, the same columns and rows as the CSV export, the header in bold. With consecutive
 * numbering the issues are numbered 1, 2, 3 ... in export order instead of by their own index.
 * An .xls sheet holds at most MAX_ROWS rows; a bigger export is refused before anything is
 * written.
 */
public class SpreadsheetExporter extends CsvIssueWriter {
    public static final int MAX_ROWS = 65536;

    public final ProjectController controller;
    public final RealmStore database;
    public final Localisation localisation;
    public final boolean consecutiveNumbering;
    public final boolean handover;
    public final List<Issue> issues;

    public String sheetName = "";

    public SpreadsheetExporter(ProjectContext context, ProjectController controller, RealmStore database, Localisation localisation, boolean consecutiveNumbering, boolean handover) {
        super(context);
        this.controller = controller;
        this.database = database;
        this.localisation = localisation;
        this.consecutiveNumbering = consecutiveNumbering;
        this.handover = handover;
        this.issues = null;
    }

    public SpreadsheetExporter(ProjectContext context, ProjectController controller, RealmStore database, boolean consecutiveNumbering, List<Issue> issues) {
        super(context);
        this.controller = controller;
        this.database = database;
        this.localisation = null;
        this.consecutiveNumbering = consecutiveNumbering;
        this.handover = false;
        this.issues = issues;
    }

    @Override
    public void generate(Project project, Author author, File outputFile, DocumentGenerationTask task) throws IOException, XLSRowsCountExceededException {
        List<Issue> exported = issues != null ? issues : new ArrayList<Issue>(controller.queryIssueResults(database, localisation, true, true));
        // The header, then per issue its main row or as many rows as it has comments.
        long rows = 1;
        for (Issue issue : exported) {
            rows += Math.max(1L, issue.getActivities().where().equalTo("type", 0).count());
        }
        if (rows > MAX_ROWS) {
            throw new XLSRowsCountExceededException();
        }
        sheetName = project.getName();
        writeCsv(project, author, outputFile, task, exported);
    }

    @Override
    protected CsvRowWriter openRowWriter(File destFile) throws IOException {
        return new SheetRowWriter(Workbook.createWorkbook(destFile), sheetName, consecutiveNumbering);
    }

    /** Puts each row on the next line of one sheet; close() writes the workbook file. */
    public static final class SheetRowWriter implements CsvRowWriter {
        private final WritableWorkbook workbook;
        private final WritableSheet sheet;
        private final WritableCellFormat headerFormat;
        private final boolean renumber;
        private int nextRow;
        private int issueNumber;

        public SheetRowWriter(WritableWorkbook workbook, String sheetName, boolean renumber) {
            this.workbook = workbook;
            // Excel refuses sheet names over 31 characters and some punctuation.
            String name = sheetName == null ? "" : sheetName.replaceAll("[\\[\\]*?/\\\\:]", "_");
            this.sheet = workbook.createSheet(name.isEmpty() ? "Issues" : name.substring(0, Math.min(31, name.length())), 0);
            this.headerFormat = new WritableCellFormat(new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD));
            this.renumber = renumber;
        }

        @Override
        public void writeRow(String[] row) throws IOException {
            write(row, nextRow == 0 ? headerFormat : null);
        }

        @Override
        public void writeRows(List<String[]> rows) throws IOException {
            if (renumber && !rows.isEmpty()) {
                rows.get(0)[0] = String.valueOf(++issueNumber);
            }
            for (String[] row : rows) {
                write(row, null);
            }
        }

        private void write(String[] row, WritableCellFormat format) throws IOException {
            try {
                for (int column = 0; column < row.length; column++) {
                    if (row[column] != null) {
                        sheet.addCell(format == null ? new Label(column, nextRow, row[column]) : new Label(column, nextRow, row[column], format));
                    }
                }
            } catch (WriteException e) {
                throw new IOException(e);
            }
            nextRow++;
        }

        @Override
        public void close() throws IOException {
            workbook.write();
            try {
                workbook.close();
            } catch (WriteException e) {
                throw new IOException(e);
            }
        }
    }
}
