/*
 * Captures a file's modification time, base name, extension and extension-derived MIME type once,
 * at construction. The fields are final, so later changes to the file are not reflected.
 */
package com.bravibex.zalrato.core.model;

import android.webkit.MimeTypeMap;

import app.core.FileNames;

import java.io.File;

public class GeneratedDocument {
    public final File file;
    public final long fileModification;
    public final String fileName;
    public final String fileType;
    public final String fileMime;

    public GeneratedDocument(File file) {
        this.file = file;
        this.fileModification = file.lastModified();
        this.fileName = FileNames.getNameWithoutExtension(file.getName());
        this.fileType = FileNames.getFileExtension(file.getName());
        // Null when MimeTypeMap does not recognise the extension.
        this.fileMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
    }
}
