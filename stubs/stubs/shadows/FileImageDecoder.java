/*
 * Stand-in for the device's image decoder reading a file: a Robolectric shadow of
 * android.graphics.ImageDecoder. Android 15's ImageDecoder reads a file through
 * nCreate(FileDescriptor, long, ...), which Robolectric 4.18.1's decoder shadow leaves out (a
 * NullPointerException in ImageDecoder); this one reads the file as a stream, as that shadow does
 * for streams. Registered for every run in robolectric.properties.
 */
package stubs.shadows;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class FileImageDecoder extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) {
        return nCreate(new FileInputStream(fd), new byte[16384], animated, source);
    }
}
