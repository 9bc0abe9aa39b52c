/*
 * Holds a YUV camera frame with its rotation and crop rectangle. From it the class builds either a
 * rotated luminance buffer wrapped in a CroppedPlanarSource, or a cropped Bitmap that is
 * JPEG-decoded and then rotated. setCropRect must be called before toFrame or toBitmap, because
 * both read cropRect. isSideways, true for 90 and 270, decides whether dimensions or crop axes are
 * swapped.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class RotatedYuvFrame {
    public byte[] data;
    public int height;
    public int width;
    public int rotation;
    public int format;
    public Rect cropRect;

    public RotatedYuvFrame(byte[] data, int width, int height, int format, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        // Only the luminance size is required, so 640x480 needs at least 307200 bytes; chroma
        // bytes are not counted.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }

    public static byte[] rotate180(byte[] source, int width, int height) {
        int size = width * height;
        byte[] rotated = new byte[size];
        // Fills the output from the end backwards, so source byte i lands at size-1-i and the
        // first byte ends up last.
        int length = size - 1;
        for (int i = 0; i < size; i++) {
            rotated[length] = source[i];
            length--;
        }
        return rotated;
    }

    /**
     * Walks the columns in the same order as rotate90 but fills the output from the end, which
     * gives the counter-clockwise turn: the 3x2 plane abc/def becomes the 2x3 plane cf/be/ad.
     */
    public static byte[] rotate270(byte[] source, int width, int height) {
        byte[] rotated = new byte[(width * height)];
        int length = rotated.length - 1;
        for (int x = 0; x < width; x++) {
            int y = height - 1;
            while (y >= 0) {
                rotated[length] = source[(y * width) + x];
                y--;
                length--;
            }
        }
        return rotated;
    }

    /**
     * A clockwise quarter turn: each source column, read bottom to top, becomes one output row of
     * height bytes, so the 3x2 plane abc/def becomes the 2x3 plane da/eb/fc.
     */
    public static byte[] rotate90(byte[] source, int width, int height) {
        byte[] rotated = new byte[(width * height)];
        int index = 0;
        for (int x = 0; x < width; x++) {
            int y = height - 1;
            while (y >= 0) {
                rotated[index] = source[(y * width) + x];
                y--;
                index++;
            }
        }
        return rotated;
    }

    // Only the first width * height bytes (the luminance plane) are rotated.
    public static byte[] rotate(int degrees, byte[] source, int width, int height) {
        if (degrees == 90) {
            return rotate90(source, width, height);
        }
        if (degrees == 180) {
            return rotate180(source, width, height);
        }
        // Any other angle, including 0, returns the source array itself with its chroma bytes; a
        // rotated result holds only width * height bytes.
        if (degrees != 270) {
            return source;
        }
        return rotate270(source, width, height);
    }

    public CroppedPlanarSource toFrame() {
        byte[] rotate = rotate(this.rotation, this.data, this.width, this.height);
        // After a quarter turn the buffer is height wide and width tall. The crop rectangle is
        // passed unchanged here, whereas decodeBitmap swaps its axes.
        if (isSideways()) {
            int frameWidth = this.height;
            int frameHeight = this.width;
            Rect rect = this.cropRect;
            return new CroppedPlanarSource(rotate, frameWidth, frameHeight, rect.left, rect.top, rect.width(), this.cropRect.height(), false);
        }
        int frameWidth = this.width;
        int frameHeight = this.height;
        Rect rect2 = this.cropRect;
        return new CroppedPlanarSource(rotate, frameWidth, frameHeight, rect2.left, rect2.top, rect2.width(), this.cropRect.height(), false);
    }

    public Bitmap toBitmap(int inSampleSize) {
        return decodeBitmap(this.cropRect, inSampleSize);
    }

    public final Bitmap decodeBitmap(Rect rect, int inSampleSize) {
        if (isSideways()) {
            // Compression works on the unrotated frame, so a sideways crop swaps x and y: (10, 20,
            // 110, 220) becomes (20, 10, 220, 110).
            rect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
        }
        YuvImage yuvImage = new YuvImage(this.data, this.format, this.width, this.height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 90. The JPEG round trip lets BitmapFactory decode the YUV data and apply
        // inSampleSize; for example, 2 halves each side.
        yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        if (this.rotation == 0) {
            return decodeByteArray;
        }
        Matrix matrix = new Matrix();
        // Turns the decoded crop by the frame's rotation so it matches the rotated orientation.
        matrix.postRotate(this.rotation);
        return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
    }

    public boolean isSideways() {
        // True for 90, 270 and -90; false for 0 and 180.
        return this.rotation % 180 != 0;
    }

    public void setCropRect(Rect rect) {
        this.cropRect = rect;
    }
}
