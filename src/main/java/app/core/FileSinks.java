/*
 * Opens a yn4 sink over a new FileOutputStream, with a default dh4 or caller-given options.
 * Opening truncates an existing file and throws IOException if it can't be opened.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileSinks {

    public static yn4 openSink(File file) throws IOException {
        return openSinkWithOptions(file, new dh4());
    }

    public static yn4 openSinkWithOptions(File file, dh4 options) throws IOException {
        return new sr4(new FileOutputStream(file), true, options);
    }

    public static String getVersion() {
        return "2.6.12";
    }
}
