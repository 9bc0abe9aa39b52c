/*
 * Covers MediaResource with pairs for identity and sync fields, metadata strings including a
 * displayName kept apart from filename, a long byte count and an int resourceType code.
 */
package io.realm;

/**
 * Generated accessor pairs of the MediaResource model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_MediaResourceRealmProxyInterface {
    long realmGet$byteSize();
    void realmSet$byteSize(long byteSize);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    String realmGet$displayName();
    void realmSet$displayName(String displayName);
    String realmGet$filename();
    void realmSet$filename(String filename);
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$md5();
    void realmSet$md5(String md5);
    String realmGet$mimeType();
    void realmSet$mimeType(String mimeType);
    /**
     * A plain int with no enum type, so the setter accepts any int value.
     */
    int realmGet$resourceType();
    void realmSet$resourceType(int resourceType);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    String realmGet$url();
    void realmSet$url(String url);
}
