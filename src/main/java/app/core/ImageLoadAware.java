/*
 * Lets an implementer accept a PhotoImageView listener for image-loaded callbacks.
 */
package app.core;

import com.zalrato.image.PhotoImageView;

public interface ImageLoadAware {
    void setListenerForImageLoaded(PhotoImageView.OnImageLoadedListener listener);
}
