/*
 * Declares six Realm-style accessor pairs for a material record: id, name, two long timestamps, a
 * deleted flag and an int type.
 */
package app.core;

/**
 * Bridge interface for Realm compatibility with Java
 */
public interface RealmMaterialInterface {

    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    String realmGet$name();
    void realmSet$name(String name);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    int realmGet$materialType();
    void realmSet$materialType(int materialType);

}
