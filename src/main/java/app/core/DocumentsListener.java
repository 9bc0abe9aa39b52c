package app.core;

import com.bravibex.zalrato.core.model.GeneratedDocument;

/**
 * Told when a row of a visit's generated documents is previewed or deleted.
 */
public interface DocumentsListener {
    void onPreviewDocument(GeneratedDocument document);

    void onDeleteDocument(GeneratedDocument document);
}
