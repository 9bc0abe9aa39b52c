/*
 * Reads and sets the media URI of objects passed in as Object, casting them to MediaDescription or
 * its Builder; any other type throws ClassCastException.
 */
package app.core;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {

    public static Uri getMediaUri2(Object description) {
        return ((MediaDescription) description).getMediaUri();
    }

    public static class MediaBuilderHelper {

        public static void setMediaUri2(Object builder, Uri uri) {
            ((MediaDescription.Builder) builder).setMediaUri(uri);
        }
    }
}
