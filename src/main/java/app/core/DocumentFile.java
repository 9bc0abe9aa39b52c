/*
 * Abstract named document that keeps a fixed parent link; a static factory wraps one content URI
 * as a parentless document.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public abstract class DocumentFile {
    public final DocumentFile parent;

    public DocumentFile(DocumentFile parent) {
        this.parent = parent;
    }

    /**
     * Returns null below API level 19, so callers must check the result.
     */
    public static DocumentFile fromSingleUri(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= 19) {
            return new ContentUriSource(null, context, uri);
        }
        return null;
    }

    public abstract String getName();
}
