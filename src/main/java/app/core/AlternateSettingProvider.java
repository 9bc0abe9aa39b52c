/*
 * Shared bj1 instance whose zza returns the value produced by ib1.A().
 */
package app.core;

public final class AlternateSettingProvider implements bj1 {
    public static final AlternateSettingProvider INSTANCE = new AlternateSettingProvider();

    @Override
    public final Object zza() {
        ej1<Long> setting = fj1.c;
        return ib1.A();
    }
}
