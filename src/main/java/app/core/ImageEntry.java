/*
 * Groups an image resource with a caption and a path in final fields that only the constructor
 * sets.
 */
package app.core;

import com.bravibex.zalrato.core.model.ImageResource;

public class ImageEntry {
  public final ImageResource image;

  public final String caption;

  public final String path;

  public ImageEntry(ImageResource image, String caption, String path) {
    this.image = image;
    this.caption = caption;
    this.path = path;
  }
}
