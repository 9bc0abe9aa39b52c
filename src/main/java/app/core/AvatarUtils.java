package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.widget.ImageView;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;

import java.io.File;
import java.io.IOException;

/**
 * Avatar views and bitmap sizing: sets up the photo view of a user or attendee, and decodes
 * pictures sampled down to a target size with their EXIF orientation applied.
 */
public final class AvatarUtils {
    private AvatarUtils() {
    }

    /**
     * A measured photo view shows its avatar cropped to fill, round when it wraps a
     * RoundedImageView.
     */
    public static void configure(PhotoImageView photoView) {
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageView image = photoView.getUnderlyingImageView();
        if (image instanceof RoundedImageView) {
            ((RoundedImageView) image).setOval(true);
        }
    }

    public static void configurePhotoView(PhotoImageView photoView) {
        configure(photoView);
    }

    public static void initPhotoView(PhotoImageView photoView) {
        configure(photoView);
    }

    public static void initAvatar(PhotoImageView photoView) {
        configure(photoView);
    }

    public static void prepare(PhotoImageView photoView) {
        configure(photoView);
    }

    public static void setUpPhotoView(PhotoImageView photoView) {
        configure(photoView);
    }

    public static void setupAvatarView(PhotoImageView photoView) {
        configure(photoView);
    }

    /** Degrees to turn a picture stored with this EXIF orientation so it shows upright. */
    public static int exifToDegrees(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    public static int readOrientation(File file) {
        try {
            return new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /** True when the file's EXIF orientation turns it a quarter, so its sides swap on screen. */
    public static boolean isRotated(File file) {
        return exifToDegrees(readOrientation(file)) % 180 != 0;
    }

    /**
     * The smallest power of two that brings width x height within targetWidth x targetHeight
     * (1 when it already fits). For example 5000 x 3000 into 2048 x 2048 gives 4.
     */
    public static int computeSampleSize(int width, int height, int targetWidth, int targetHeight) {
        int sampleSize = 1;
        if (targetWidth <= 0 || targetHeight <= 0) {
            return sampleSize;
        }
        while (width / sampleSize > targetWidth || height / sampleSize > targetHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The largest power of two that keeps width x height at least targetWidth x targetHeight, so
     * a square aim of that size stays covered.
     */
    public static int computeCoverSampleSize(int width, int height, int targetWidth, int targetHeight) {
        int sampleSize = 1;
        if (targetWidth <= 0 || targetHeight <= 0) {
            return sampleSize;
        }
        while (width / (sampleSize * 2) >= targetWidth && height / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private static int[] displayedSize(File picture, int orientation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getAbsolutePath(), options);
        if (exifToDegrees(orientation) % 180 != 0) {
            return new int[]{options.outHeight, options.outWidth};
        }
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int getSampleSize(File picture, int maxWidth, int maxHeight, int orientation) {
        int[] size = displayedSize(picture, orientation);
        return computeSampleSize(size[0], size[1], maxWidth, maxHeight);
    }

    public static int getSquareSampleSize(File picture, int width, int height, int orientation) {
        int[] size = displayedSize(picture, orientation);
        return computeCoverSampleSize(size[0], size[1], width, height);
    }

    private static Bitmap decode(File picture, int sampleSize, int orientation, boolean applyOrientation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getAbsolutePath(), options);
        if (bitmap == null) {
            // The import screen shows a file it can't decode as an unsupported type.
            throw new IllegalArgumentException("Not a decodable image: " + picture.getAbsolutePath());
        }
        int degrees = exifToDegrees(orientation);
        if (!applyOrientation || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The picture, upright when applyOrientation, sampled to fit maxWidth x maxHeight. */
    public static Bitmap decodeScaledBitmap(File picture, int maxWidth, int maxHeight, int orientation, boolean applyOrientation) {
        return decode(picture, getSampleSize(picture, maxWidth, maxHeight, orientation), orientation, applyOrientation);
    }

    /** The picture, upright, sampled no further than needed to cover width x height. */
    public static Bitmap decodeSquareBitmap(File picture, int width, int height, int orientation) {
        return decode(picture, getSquareSampleSize(picture, width, height, orientation), orientation, true);
    }

    /** A resource image sampled to fit width x height (unsampled when the size is not known yet). */
    public static Bitmap decodeScaledBitmap(Resources resources, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static Bitmap decodeBitmap(Resources resources, int resId, int width, int height) {
        return decodeScaledBitmap(resources, resId, width, height);
    }

    /** The image's bounds after turning it by rotation degrees (sides swap at 90 and 270). */
    public static Rect rotateRect(Rect bounds, Rect imageSize, int rotation) {
        if (rotation % 180 != 0) {
            return new Rect(0, 0, imageSize.height(), imageSize.width());
        }
        return new Rect(0, 0, imageSize.width(), imageSize.height());
    }

    /**
     * Maps a region given on the upright picture back onto the pixels as the file stores them
     * (imageSize is the stored size), for a region decoder, which ignores EXIF.
     */
    public static Rect orientRect(Rect imageSize, Rect region, int orientation) {
        int w = imageSize.width();
        int h = imageSize.height();
        switch (exifToDegrees(orientation)) {
            case 90:
                return new Rect(region.top, h - region.right, region.bottom, h - region.left);
            case 180:
                return new Rect(w - region.right, h - region.bottom, w - region.left, h - region.top);
            case 270:
                return new Rect(w - region.bottom, region.left, w - region.top, region.right);
            default:
                return new Rect(region);
        }
    }
}
