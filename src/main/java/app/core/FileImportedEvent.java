package app.core;

import com.bravibex.zalrato.core.model.MediaResource;

/**
 * A file (a PDF ...) picked and copied into the project, as a media resource.
 */
public class FileImportedEvent {
    public final MediaResource resource;

    public FileImportedEvent(MediaResource resource) {
        this.resource = resource;
    }
}
