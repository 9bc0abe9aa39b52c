package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

/**
 * Attribute readers that try a resource reference through the context before the typed array's own
 * value.
 */
public class TypedArrayUtils {

    /**
     * Gets an attribute value as a {@link ColorStateList}, checking for a resource
     * first and getting the value as a color if it is not
     *
     * @param attr     the typed array to read from
     * @param index    The index of the attribute to retrieve
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attr, int index) {
        if (attr.hasValue(index)) {
            // 0 is the default and means the attribute holds no resource reference.
            final int resourceId = attr.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value =
                        ContextResources.getColorStateList(context, resourceId);
                // A null result falls through to the plain color handling below.
                if (value != null) {
                    return value;
                }
            }
        }

        // The value -1 marks "no color". Opaque white (0xFFFFFFFF) is also -1 as an int, so it
        // falls through to the final call.
        if (Build.VERSION.SDK_INT <= 15) {
            // On old platforms, treat the attribute as holding a single color value.
            final int color = attr.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }

        // Fall back to the typed array's own color state list.
        return attr.getColorStateList(index);
    }

    /**
     * Gets an attribute value as a {@link ColorStateList}, checking for a resource
     * first and getting the value as a color if it is not
     *
     */
    public static ColorStateList getColorStateList(Context context, TypedArrayWrapper a,
                                                   int index) {
        if (a.hasValue(index)) {
            // A 0 ID means the attribute holds no resource reference.
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value =
                        ContextResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        // Same -1 marker as the TypedArray overload, with the same opaque-white case.
        if (Build.VERSION.SDK_INT <= 15) {
            // On old platforms, treat the attribute as holding a single color value.
            final int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }

        // Fall back to the wrapper's own color state list.
        return a.getColorStateList(index);
    }

    /**
     * Will read a dimension pixel size from the typed array. If the value is a theme
     * attribute, that attribute is resolved and its dimension pixel size is loaded instead.
     */
    public static int getDimensionPixelSize(Context context, TypedArray attrs, int index, int defaultValue) {
        final TypedValue tv = new TypedValue();
        // For a theme attribute reference, tv.data holds the attribute ID. It is resolved against
        // the context's theme, and defaultValue is used if the theme lacks it.
        if (attrs.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray tempA = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
            int dimensionPixelSize = tempA.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled only after the int has been read from it.
            tempA.recycle();
            return dimensionPixelSize;
        } else {
            return attrs.getDimensionPixelSize(index, defaultValue);
        }
    }

    /**
     * Like the normal {@link TypedArray#getDrawable(int)} function but loads the drawable
     * resource through the context first.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            // A 0 ID means no resource reference. Otherwise the drawable is loaded through the
            // context, and null falls back below.
            if (resourceId != 0) {
                Drawable value = ContextResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns the {@code index} if that {@code index} is present in the given {@code typedArray}, {@code fallbackIndex}
     * otherwise.
     */
    public static int getIndexOrDefault(TypedArray typedArray, int index, int fallbackIndex) {
        if (typedArray.hasValue(index)) {
            return index;
        }
        // fallbackIndex is returned unchecked, even if it has no value either.
        return fallbackIndex;
    }

    /**
     * Checks if attribute value is a style, and, if so, retrieves that style.
     */
    public static StyleResource getStyleOrNull(
            Context context,
            TypedArray a,
            int index) {
        // Stays null when the attribute is absent or holds no resource reference.
        StyleResource style = null;
        if (a.hasValue(index)) {
            final int styleId = a.getResourceId(index, 0);
            if (styleId != 0) {
                style = new StyleResource(context, styleId);
            }
        }
        return style;
    }
}
