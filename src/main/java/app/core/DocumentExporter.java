package app.core;

import com.bravibex.zalrato.core.documents.xls.XLSRowsCountExceededException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Project;

import java.io.File;
import java.io.IOException;

/**
 * Writes one exported document of a project into outputFile. A spreadsheet with more rows than a
 * sheet holds refuses with XLSRowsCountExceededException, and the caller falls back to CSV.
 */
public interface DocumentExporter {
    void generate(Project project, Author author, File outputFile, DocumentGenerationTask task) throws IOException, XLSRowsCountExceededException;
}
