/*
 * Parcelable wrapper around an Android Bundle that offers typed getters, key iteration and a
 * string form, and writes the bundle into a parcel through ParcelWriter. The field is final, but
 * the Bundle itself is mutable, so the getters see any later changes made through that same
 * Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class ParcelableBundle extends BaseParcelable implements Iterable<String> {

    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableBundleCreator();
    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Bundle unwrapBundle(ParcelableBundle parcelableBundle) {
        return parcelableBundle.bundle;
    }

    public final String getString(String key) {
        return bundle.getString(key);
    }

    public final int size() {
        return bundle.size();
    }

    @Override
    public final Iterator<String> iterator() {
        return new ParcelableBundleIterator(this);
    }

    /**
     * Makes a defensive copy of the bundle.
     */
    public final Bundle copyBundle() {
        return new Bundle(bundle);
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int dataSize = ParcelWriter.beginHeader(dest);
        // Writes a copy of the bundle between beginHeader and endHeader, passing the value
        // returned by the first back to the second.
        ParcelWriter.writeBundle(dest, 2, copyBundle(), false);
        ParcelWriter.endHeader(dest, dataSize);
    }

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so this boxed result is never null; getLong
     * likewise falls back to 0.
     */
    public final Double getDouble(String key) {
        return bundle.getDouble(key);
    }

    public final Long getLong(String key) {
        return bundle.getLong(key);
    }

    public final Object get(String key) {
        return bundle.get(key);
    }

}
