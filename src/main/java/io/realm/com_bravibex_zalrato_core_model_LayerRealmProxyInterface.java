package io.realm;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LayerCollection;

/**
 * Generated accessor pairs of the Layer model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_LayerRealmProxyInterface {
    String realmGet$QRCodeId();
    void realmSet$QRCodeId(String value);
    ImageResource realmGet$blueprint();
    void realmSet$blueprint(ImageResource value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$index();
    void realmSet$index(long value);
    LayerCollection realmGet$layerCollection();
    void realmSet$layerCollection(LayerCollection value);
    float realmGet$lengthMeters();
    void realmSet$lengthMeters(float value);
    String realmGet$name();
    void realmSet$name(String value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    float realmGet$widthMeters();
    void realmSet$widthMeters(float value);
}
