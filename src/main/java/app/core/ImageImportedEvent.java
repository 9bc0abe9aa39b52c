package app.core;

import com.bravibex.zalrato.core.model.ImageResource;

/**
 * A picture taken or picked, as an image resource.
 */
public class ImageImportedEvent {
    public final ImageResource image;

    public ImageImportedEvent(ImageResource image) {
        this.image = image;
    }
}
