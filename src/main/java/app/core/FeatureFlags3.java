/*
 * Process-wide static boolean switch, false until set, read through getEnabled().
 */
package app.core;

public class FeatureFlags3 {
    public static boolean enabled;

    public static boolean getEnabled() {
        return enabled;
    }
}
