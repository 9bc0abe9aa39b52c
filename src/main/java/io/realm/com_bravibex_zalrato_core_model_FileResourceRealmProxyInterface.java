/*
 * Covers FileResource with getter and setter pairs for a numeric id, long sync fields, a deleted
 * flag, metadata strings (url, filename, mimeType, md5) and a long byte count.
 */
package io.realm;

/**
 * Generated accessor pairs of the FileResource model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_FileResourceRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    String realmGet$url();
    void realmSet$url(String value);
    String realmGet$filename();
    void realmSet$filename(String value);
    String realmGet$mimeType();
    void realmSet$mimeType(String value);
    String realmGet$md5();
    void realmSet$md5(String value);
    /**
     * A long, so sizes beyond the int limit of about 2 GB still fit.
     */
    long realmGet$byteSize();
    void realmSet$byteSize(long value);
}
