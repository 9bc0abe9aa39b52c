/*
 * Holds an immutable result made of a non-null drawable, a sampled flag and a non-null nz source,
 * with data-class style accessors, copying, value equality and string form. copy and copyOf both
 * build through the checking constructor, so no instance ever holds a null drawable or source.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class DrawableResult extends h00 {

    public final Drawable drawable;
    public final boolean isSampled;
    public final nz dataSource;

    public DrawableResult(Drawable drawable, boolean isSampled, nz dataSource) {
        super();
        Objects.requireNonNull(drawable, "drawable");
        Objects.requireNonNull(dataSource, "dataSource");
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    public final Drawable getDrawableValue() {
        return drawable;
    }
    /**
     * Each set mask bit takes that field from original instead of the argument: bit 1 is drawable,
     * bit 2 is isSampled, bit 4 is dataSource. With mask 5, drawable and dataSource come from
     * original and isSampled comes from the argument.
     */
    public static DrawableResult copyOf(DrawableResult original, Drawable drawable, boolean isSampled, nz dataSource, int mask, Object object){
        if((mask & 1) != 0){
            drawable = original.drawable;
        }
        if((mask & 2) != 0){
            isSampled = original.isSampled;
        }
        if((mask & 4) != 0){
            dataSource = original.dataSource;
        }
        return original.copy(drawable, isSampled, dataSource);
    }

    public final Drawable component1() {
        return drawable;
    }

    public final boolean component2() {
        return isSampled;
    }

    public final nz component3() {
        return dataSource;
    }

    public final DrawableResult copy(Drawable drawable, boolean isSampled, nz dataSource) {
        Objects.requireNonNull(drawable, "drawable");
        Objects.requireNonNull(dataSource, "dataSource");
        return new DrawableResult(drawable, isSampled, dataSource);
    }
    @Override
    public boolean equals(Object other) {
        if(this != other){
            if(other instanceof DrawableResult) {
                DrawableResult otherx = (DrawableResult) other;
                if (Objects.equals(drawable, otherx.drawable) && isSampled == otherx.isSampled) {
                    if (Objects.equals(dataSource, otherx.dataSource)){
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int hash;
        hash = (drawable == null) ? 0 : drawable.hashCode();
        hash *= 31;
        hash += (isSampled) ? 1 : 0;
        hash *= 31;
        hash += (dataSource == null) ? 0 : dataSource.hashCode();
        return hash;
    }
    @Override
    public String toString() {
        return "DrawableResult(drawable=" + drawable + ", isSampled=" + isSampled + ", dataSource=" + dataSource + ")";
    }
}
