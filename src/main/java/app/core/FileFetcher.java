/*
 * Fetches a local file as a buffered stream result. The result is tagged with a MIME type looked
 * up from the file extension and with a disk data source.
 */
package app.core;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher implements DataFetcher<File> {
    public final boolean lastModifiedInKey;

    public FileFetcher(boolean lastModifiedInKey) {
        this.lastModifiedInKey = lastModifiedInKey;
    }

    @Override
    public boolean handles(File data) {
        return DataFetcher.DefaultImpls.handles(this, data);
    }

    @Override
    public Object fetch(BitmapStore bitmapPool, File file, SizeSpec sizeSpec, ImageOptions imageOptions, ContextHost<? super AbstractBase> contextHost) {
        return new StreamResult(IoStreams.buffer(IoStreams.source(file)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileExtensions.extension(file)), DataSource2.DISK);
    }

    @Override
    public String key(File file) {
        // With lastModifiedInKey, the key is the path followed by ':' and the millisecond
        // modification time. A file rewritten at the same path therefore gets a new cache key.
        return this.lastModifiedInKey ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
