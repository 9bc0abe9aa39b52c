package app.core;

/**
 * A DocumentExporter that writes the project's issues, one row per issue plus its comment rows.
 */
public interface IssueDocumentWriter extends DocumentExporter {
}
