/*
 * The result of a successful image load, holding the drawable, the request that produced it and
 * its metadata, each passed to Checks.checkParameter at construction. equals compares all three
 * fields, and hashCode combines the same three fields, so equal results hash alike.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class SuccessResult extends LoadResult {
    public final Drawable drawable;
    public final LoadResult.Metadata metadata;
    public final ImageLoadRequest request;

    public SuccessResult(Drawable drawable, ImageLoadRequest imageRequest, LoadResult.Metadata metadata) {
        super(null);
        Checks.checkParameter(drawable, "drawable");
        Checks.checkParameter(imageRequest, "request");
        Checks.checkParameter(metadata, "metadata");
        this.drawable = drawable;
        this.request = imageRequest;
        this.metadata = metadata;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public ImageLoadRequest getRequest() {
        return this.request;
    }

    public final LoadResult.Metadata getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object obj) {
        // The same object is equal at once. Any object that is not a SuccessResult is unequal, and
        // otherwise all three fields must match.
        if (this != obj) {
            if (obj instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) obj;
                if (!Checks.equal(getDrawable(), successResult.getDrawable()) || !Checks.equal(getRequest(), successResult.getRequest()) || !Checks.equal(this.metadata, successResult.metadata)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Drawable drawable = getDrawable();
        int i = 0;
        // The hash is (drawable * 31 + request) * 31 + metadata. For example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        int i3 = (drawable != null ? drawable.hashCode() : 0) * 31;
        ImageLoadRequest imageRequest = getRequest();
        int i4 = (i3 + (imageRequest != null ? imageRequest.hashCode() : 0)) * 31;
        LoadResult.Metadata metadata = this.metadata;
        if (metadata != null) {
            i = metadata.hashCode();
        }
        return i4 + i;
    }

    @Override
    public String toString() {
        return "SuccessResult(drawable=" + getDrawable() + ", request=" + getRequest() + ", metadata=" + this.metadata + ")";
    }
}
