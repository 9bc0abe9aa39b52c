/*
 * Shared bj1 instance whose zza returns the value produced by ib1.D().
 */
package app.core;

public final class DefaultSettingProvider implements bj1 {
    public static final DefaultSettingProvider INSTANCE = new DefaultSettingProvider();

    @Override
    public final Object zza() {
        ej1<Long> setting = fj1.c;
        return ib1.D();
    }
}
