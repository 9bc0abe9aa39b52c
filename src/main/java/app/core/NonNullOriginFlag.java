/*
 * Exposes one boolean flag, defined once when the class loads under the measurement namespace with
 * a default of true; isNonNullOriginEnabled returns its current value on each call.
 */
package app.core;

public final class NonNullOriginFlag implements NonNullOriginCheck {
    public static final Flag<Boolean> flag;

    static {
        FlagFactory FACTORY = FlagFactory.create("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(FACTORY);
        flag = flagBuilder.defineBoolean("measurement.client.properties.non_null_origin", true);
    }

    @Override // app.core.NonNullOriginCheck
    public final boolean isNonNullOriginEnabled() {
        return flag.get().booleanValue();
    }
}
