/*
 * Static helpers that split the final name of a path at its last dot and return either the text
 * after it or the text before it.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.io.File;

public final class FileNames {
    public static final Object fileTreeTraverser = new Object() {
        @Override
        public String toString() {
            return "Files.fileTreeTraverser()";
        }
    };
    public static final Object fileTypeOrdering = new Object() {
    };

    public static String getFileExtension(String str) {
        Preconditions.checkNotNull(str);
        str = new File(str).getName();
        // Only the last dot counts (46 is '.'), and File.getName has already dropped any
        // directories, so "dir/a.tar.gz" gives "gz".
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf == -1 ? "" : str.substring(lastIndexOf + 1);
    }

    public static String getNameWithoutExtension(String str) {
        Preconditions.checkNotNull(str);
        str = new File(str).getName();
        int lastIndexOf = str.lastIndexOf(46);
        // A name with no dot is returned whole, and "archive.tar.gz" becomes "archive.tar".
        if (lastIndexOf != -1) {
            str = str.substring(0, lastIndexOf);
        }
        return str;
    }
}
