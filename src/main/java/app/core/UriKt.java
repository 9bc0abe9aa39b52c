/*
 * Converts a Uri with the "file" scheme into a File built from its path. Any other scheme, or a
 * null path, raises an IllegalArgumentException whose message includes the Uri.
 */
package app.core;

import android.net.Uri;

import java.io.File;

public final class UriKt {
    public static final File toFile(Uri uri) {
        String path;
        Intrinsics.f(uri, "$this$toFile");
        // The scheme is checked first, so a content Uri fails here even though it has a path.
        if (!Intrinsics.a(uri.getScheme(), "file")) {
            StringBuilder sb = new StringBuilder();
            sb.append("Uri lacks 'file' scheme: ");
            sb.append(uri);
            throw new IllegalArgumentException(sb.toString().toString());
        } else if ((path = uri.getPath()) != null) {
            return new File(path);
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Uri path is null: ");
            sb2.append(uri);
            throw new IllegalArgumentException(sb2.toString().toString());
        }
    }
}
