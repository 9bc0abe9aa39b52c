/*
 * Document entry backed by a content Uri, whose name DocumentNames looks up with the held Context
 * on every getName call.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

public class ContentUriSource extends DocumentEntry {
    public Context context;
    public Uri uri;

    public ContentUriSource(DocumentEntry parent, Context context, Uri uri) {
        super(parent);

        this.context = context;
        this.uri = uri;
    }

    @Override
    public String getName() {
        return DocumentNames.getName(context, uri);
    }
}
