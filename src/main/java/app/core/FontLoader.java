package app.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's typefaces by name ("museo-sans-300" ...), loaded once from assets/fonts and cached.
 * A font missing from the assets falls back to the system typeface of the nearest weight.
 */
public final class FontLoader {

    /**
     * Font names by the index of the views' font attribute.
     */
    private static final String[] FONT_NAMES = {"museo-sans-100", "museo-sans-300", "museo-sans-500", "museo-sans-700", "museo-sans-900"};

    private static final Map<String, Typeface> CACHE = new HashMap<>();
    private static AssetManager assets;

    private FontLoader() {
    }

    public static void init(AssetManager assetManager) {
        assets = assetManager;
    }

    public static String getFontName(int index) {
        return index >= 0 && index < FONT_NAMES.length ? FONT_NAMES[index] : null;
    }

    public static synchronized Typeface getTypeface(String name) {
        if (name == null) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = CACHE.get(name);
        if (typeface == null) {
            typeface = loadTypeface(name);
            CACHE.put(name, typeface);
        }
        return typeface;
    }

    public static Typeface loadTypeface(String name) {
        if (assets != null) {
            for (String ext : new String[]{".otf", ".ttf"}) {
                try {
                    return Typeface.createFromAsset(assets, "fonts/" + name + ext);
                } catch (RuntimeException notThere) {
                    // next extension
                }
            }
        }
        return name.endsWith("700") || name.endsWith("900") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    public static void setFont(TextView view, String fontName) {
        if (fontName != null && !view.isInEditMode()) {
            view.setTypeface(getTypeface(fontName));
        }
    }

    public static void applyFont(TextView view, String fontName) {
        setFont(view, fontName);
    }
}
