/*
 * Holds the single shared ConfigProvider3, created when this class is initialised.
 */
package app.core;

public final class SingletonHolder {
    public static final ConfigProvider3 INSTANCE = new ConfigProvider3();

    public static ConfigProvider3 getInstance() {
        return INSTANCE;
    }
}
