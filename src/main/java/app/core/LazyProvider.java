/*
 * Shared z51 whose zza returns a de1 from a provider built by wrapping an ee1 with d61.b and then
 * d61.a. warmUp calls zza on that de1 and always returns true; isReady reports its zzb.
 */
package app.core;

public final class LazyProvider implements z51<de1> {
    public static final LazyProvider INSTANCE = new LazyProvider();

    public final z51<de1> provider;

    public LazyProvider() {
        z51 instantiator = d61.b(new ee1());
        provider = d61.a(instantiator);
    }

    public static boolean warmUp() {
        INSTANCE.zza().zza();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.zza().zzb();
    }

    @Override
    public final de1 zza() {
        return provider.zza();
    }
}
