/*
 * Immutable description of an image resource: name, size, target, and an optional caption and
 * fallback name, which default to null.
 */
package app.core;

import com.bravibex.zalrato.core.model.ImageResource;

public class ImageResourceSpec {

    public final String name;
    public final int width, height;
    public final String caption;
    public final String fallbackName;
    public final ImageResource.ImageTarget target;

    public ImageResourceSpec(String name, int width, int height, ImageResource.ImageTarget target) {
        this(name, width, height, null, target, null);
    }

    public ImageResourceSpec(String name, int width, int height, ImageResource.ImageTarget target, String caption) {
        this(name, width, height, null, target, caption);
    }

    /**
     * The shorter constructors delegate here with fallbackName null. No argument is checked, so
     * null names or zero sizes are stored as given.
     */
    public ImageResourceSpec(String name, int width, int height, String fallbackName, ImageResource.ImageTarget target, String caption) {
        this.width = width;
        this.height = height;
        this.caption = caption;
        this.target = target;
        this.name = name;
        this.fallbackName = fallbackName;
    }
}
