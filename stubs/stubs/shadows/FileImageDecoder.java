/*
 * Stand-in for the device's image decoder reading a file: a Robolectric shadow of
 * android.graphics.ImageDecoder. Android 15's ImageDecoder reads a file through
 * nCreate(FileDescriptor, long, ...), which Robolectric 4.18.1's decoder shadow leaves out (a
 * NullPointerException in ImageDecoder); this one reads the file as a stream, as that shadow does
 * for streams. Registered for every run in robolectric.properties; under native graphics
 * (@GraphicsMode(NATIVE), the start's screenshot) its picker leaves ImageDecoder to Robolectric's
 * native decoder shadow.
 */
package stubs.shadows;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

@Implements(value = ImageDecoder.class, isInAndroidSdk = false, shadowPicker = FileImageDecoder.Picker.class)
public class FileImageDecoder extends ShadowImageDecoder {
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(FileImageDecoder.class, ShadowNativeImageDecoder.class);
        }
    }

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) {
        return nCreate(new FileInputStream(fd), new byte[16384], animated, source);
    }
}
