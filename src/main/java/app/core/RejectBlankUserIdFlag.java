/*
 * Reports a boolean flag through isEnabled. The flag is built once in the static initializer and
 * is read again on each call.
 */
package app.core;

public final class RejectBlankUserIdFlag implements BooleanFlagSource {
    public static final Flag<Boolean> rejectBlankUserId;

    @Override
    public final boolean isEnabled() {
        return rejectBlankUserId.get().booleanValue();
    }

    static {
        rejectBlankUserId = new FlagBuilder(FlagFactory.forPackage("com.google.android.gms.measurement")).createFlag("measurement.client.reject_blank_user_id", true);
    }
}
