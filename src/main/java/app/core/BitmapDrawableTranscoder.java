/*
 * Turns an i70 of Bitmap into an i70 of BitmapDrawable by passing it, with the Resources kept at
 * construction, to ja0.f; the options argument is not read.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.core.i70;
import app.core.ja0;
import app.core.nb0;
import app.core.r50;
import app.core.yd0;

public class BitmapDrawableTranscoder implements nb0<Bitmap, BitmapDrawable> {
    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = yd0.d(resources);
    }

    public final Resources resources;

    @Override
    public i70<BitmapDrawable> a(i70<Bitmap> toTranscode, r50 options) {
        return ja0.f(resources, toTranscode);
    }
}
