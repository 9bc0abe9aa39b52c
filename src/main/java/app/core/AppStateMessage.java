/*
 * Holds an app's name, version name, package name, enabled flag and category as a lite message,
 * with one shared default instance. The static block builds that instance and registers it with
 * LiteMessage when the class loads. dispatch answers the framework's numbered requests by
 * returning an init flag, message info, a new instance, a new builder or the default. Each field's
 * presence is kept as its own bit in bitField0, and the has-methods read those bits.
 */
package app.core;

public final class AppStateMessage extends LiteMessage<AppStateMessage, AppStateMessageBuilder> implements LiteMessageOrBuilder {

    private static final AppStateMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AppStateMessage();
        LiteMessage.registerDefaultInstance(AppStateMessage.class, DEFAULT_INSTANCE);
    }

    public AppStateMessage() {
        // String fields start non-null, so a fresh instance's getters never return null.
        this.name = "";
        this.versionName = "";
        this.packageName = "";
    }

    private int bitField0;
    private String name;
    private String versionName;
    private String packageName;
    private boolean enabled;
    private int category;


    @Override
    public final Object dispatch(int what, Object param1, Object param2) {
        // Request codes are shifted down by one. For example, what=1 reaches case 0 and returns 1,
        // while what=2 and any code above 6 fall to default and return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects;

                objects = new Object[]{"", "", NonZeroFlagFilter.INSTANCE, "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new AppStateMessage();
            case 4:
                return new AppStateMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AppStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppStateMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Presence bits are 1 for name, 2 for versionName, 4 for packageName, 8 for enabled and 16 for
     * category.
     */
    public final boolean hasName() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasVersionName() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasPackageName() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasCategory() {
        return (bitField0 & 16) != 0;
    }

    /** Returns the category number, using 1 where the stored value maps to 0. */
    public final int getCategory() {
        int value = AppStateCategory.forNumber(this.category);

        // For example, a stored value that forNumber maps to 0 makes this return 1, and any other
        // result passes through unchanged.
        return value == 0 ? 1 : value;
    }
}
