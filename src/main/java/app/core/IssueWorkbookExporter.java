/*
 * Exports a project's issues to a file: each generate call queries the injected ProjectController
 * with the filter, localisation and closed-issue setting captured at construction. It then hands
 * the resulting list to the inherited writeCsv. The project context passed to the constructor goes
 * straight to the superclass.
 */
package app.core;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class IssueWorkbookExporter extends CsvIssueWriter {

    public final ProjectController source;
    public final RealmStore filter;
    public final Localisation localisation;
    public final Boolean includeClosed;

    public IssueWorkbookExporter(ProjectContext projectsCache, ProjectController issuesStore, RealmStore filter, Localisation localisation, boolean addClosed) {

        super(projectsCache);
        this.source = issuesStore;
        this.filter = filter;
        this.localisation = localisation;
        this.includeClosed = addClosed;

    }

    @Override
    public void generate(Project project, Author author, File outputFile, DocumentGenerationTask task) throws IOException {

        // The third query argument is always false here; includeClosed is auto-unboxed from the
        // Boolean field set in the constructor.
        List issues = source.findIssues(filter, localisation, false, includeClosed);
        LogUtil.info2(IssueWorkbookExporter.class.getSimpleName(), "Generating workbook for " + issues.size() + " issues");
        writeCsv(project, author, outputFile, task, issues);
    }
}
