/*
 * Builds PhotoImageView from attribute sets to check which inner image view each attribute gives
 * and how that view behaves. With rounding on, the inner view is an oval, centre-cropped
 * RoundedImageView. It reports each loaded bitmap to a listener, and its progress view shows and
 * hides on request. With only zoomable set, the inner view is a ZoomableImageView whose zoom can
 * be switched off.
 */
package com.zalrato.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bravibex.zalrato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.AvatarUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserAvatarTest {

    @Test
    public void aRoundedPhotoViewShowsTheUsersPictureAsAnOvalAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useRoundedImage, "true")
                .addAttribute(R.attr.displayProgress, "true")
                .build();
        PhotoImageView avatar = new PhotoImageView(activity, attrs);
        avatar.measure(0, 0);
        AvatarUtils.configure(avatar);

        // With useRoundedImage set, the underlying view is a RoundedImageView carrying the
        // R.id.image id. Its oval shape and CENTER_CROP scale type are checked after
        // AvatarUtils.configure has run.
        RoundedImageView image = (RoundedImageView) avatar.getUnderlyingImageView();
        assertEquals(R.id.image, image.getId());
        assertTrue(image.isOval());
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());

        Bitmap[] loaded = new Bitmap[1];
        // The listener receives the very bitmap passed to setImageBitmap, before that call
        // returns. Setting an image leaves the progress view visible; it stays so until
        // hideProgress makes it INVISIBLE rather than GONE.
        avatar.setListenerForImageLoaded((view, bitmap) -> loaded[0] = bitmap);
        avatar.showProgress();
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        avatar.setImageBitmap(picture);
        assertSame(picture, loaded[0]);
        assertEquals(View.VISIBLE, avatar.progressView.getVisibility());
        avatar.hideProgress();
        assertEquals(View.INVISIBLE, avatar.progressView.getVisibility());
    }

    @Test
    public void withoutRoundingAZoomablePhotoViewCanTurnZoomOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only zoomable is set, so rounding is off and the underlying view is a ZoomableImageView
        // that starts out zoomable.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.zoomable, "true").build();
        PhotoImageView photo = new PhotoImageView(activity, attrs);
        ZoomableImageView zoomable = (ZoomableImageView) photo.getUnderlyingImageView();
        assertTrue(zoomable.isZoomable());
        zoomable.setZoomable(false);
        assertEquals(false, zoomable.isZoomable());
    }
}
