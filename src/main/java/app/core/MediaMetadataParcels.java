/*
 * Writes a MediaMetadata, passed as a plain Object, into a Parcel with the given flags.
 */
package app.core;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataParcels{
	public static void writeToParcel2(Object source, Parcel dest, int flags) {
		((MediaMetadata) source).writeToParcel(dest, flags);
	}
}
