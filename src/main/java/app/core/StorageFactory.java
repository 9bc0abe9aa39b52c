/*
 * Builds a key-value store for a namespace, either a PreferencesStorage or a FileStorage in a
 * cache subdirectory, according to the StorageType given. A single shared instance is exposed.
 */
package app.core;

import android.content.Context;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StorageFactory {

    public static final StorageFactory instance = new StorageFactory();

    public final KeyValueStore createStorage(String filename, Context context, StorageType type) {
        Intrinsics.checkNotNullParameter(filename, "namespace");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        KeyValueStore result;
        if (type instanceof StorageType.Preferences) {
            result = new PreferencesStorage(filename, context);
        } else {
            // StorageType is handled as having just these two subtypes; any other subtype throws
            // NoWhenBranchMatchedException, as an exhaustive Kotlin when would.
            if (!(type instanceof StorageType.Files)) {
                throw new NoWhenBranchMatchedException();
            }
            File storageDirectory = this.getStorageDirectory(filename, context);
            // File storage takes its config from the type and does its text reading and writing
            // through a new FileTextIo.
            result = new FileStorage(filename, storageDirectory, ((StorageType.Files) type).getConfig(), new FileTextIo());
        }

        return result;
    }

    public final File getStorageDirectory(String namespace, Context context) {
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        // The namespace is appended as is: cache dir /data/c with namespace "logs" gives
        // /data/c/logs, and a namespace with slashes gives nested paths. The directory is not
        // created here.
        final String path = cacheDir.getPath() + '/' + namespace;
        return new File(path);
    }

}
