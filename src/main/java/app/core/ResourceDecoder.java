/*
 * handles checks a source and options; decode builds a resource at a given width and height.
 */
package app.core;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}
