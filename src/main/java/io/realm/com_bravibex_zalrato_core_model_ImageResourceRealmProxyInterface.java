/*
 * Covers ImageResource with pairs for identity and sync fields, file metadata (url, filename, md5)
 * and the image size as two ints.
 */
package io.realm;

/**
 * Generated accessor pairs of the ImageResource model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_ImageResourceRealmProxyInterface {
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    String realmGet$filename();
    void realmSet$filename(String filename);
    /**
     * height and width are separate ints that read as 0 when unset, so a 0 may mean not known
     * rather than empty.
     */
    int realmGet$height();
    void realmSet$height(int height);
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$md5();
    void realmSet$md5(String md5);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    String realmGet$url();
    void realmSet$url(String url);
    int realmGet$width();
    void realmSet$width(int width);
}
