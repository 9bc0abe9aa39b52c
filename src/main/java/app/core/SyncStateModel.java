/*
 * Getter and setter pairs for a string identifier and a double lastSync value.
 */
package app.core;

public interface SyncStateModel {
    String realmGet$identifier();

    double realmGet$lastSync();

    void realmSet$identifier(String s);

    void realmSet$lastSync(double d);
}
