/*
 * Defines a single operation that opens a named asset as an InputStream.
 */
package app.core;

import java.io.InputStream;

public interface AssetOpener {
    InputStream open(String name);
}
