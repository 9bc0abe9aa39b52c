/*
 * Exposes two measurement flags, an enable switch defaulting to false and a numeric id defaulting
 * to 0. Both are created once, in the static block, from a builder scoped to the measurement
 * package. Availability is always reported as true.
 */
package app.core;

public final class MeasurementPixieFlags implements FeatureFlags2 {
	public static final Flag<Boolean> pixieEesEnabled;
	public static final Flag<Long> pixieEesId;

	static {
		// The flags are registered at class load, before any instance method can read them.
		FlagBuilder builder = new FlagBuilder(FlagFactory.forPackage("com.google.android.gms.measurement"));
		pixieEesEnabled = builder.createBoolean("measurement.module.pixie.ees", false);
		pixieEesId = builder.createLong("measurement.id.module.pixie.ees", 0L);
	}

	@Override
	public final boolean isAvailable() {
		return true;
	}

	@Override
	public final boolean isEesEnabled() {
		return pixieEesEnabled.get().booleanValue();
	}
}
