/*
 * Reads and writes a Layer's image size ints, two float measurements in metres, identity and sync
 * fields, a QRCodeId string, a blueprint ImageResource, a link to its LayerCollection and a tiles
 * map. Unlike every other field here, tiles has a getter and no setter.
 */
package io.realm;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LayerCollection;
import java.util.Map;

/**
 * Generated accessor pairs of the Layer model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_LayerRealmProxyInterface {
    int realmGet$imageHeight();
    void realmSet$imageHeight(int value);
    int realmGet$imageWidth();
    void realmSet$imageWidth(int value);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
    long realmGet$index();
    void realmSet$index(long value);
    long realmGet$id();
    void realmSet$id(long value);
    String realmGet$name();
    void realmSet$name(String value);
    /**
     * Floats stored apart from imageWidth and imageHeight, so nothing here ties the measured size
     * to the image size.
     */
    float realmGet$lengthMeters();
    void realmSet$lengthMeters(float value);
    float realmGet$widthMeters();
    void realmSet$widthMeters(float value);
    String realmGet$QRCodeId();
    void realmSet$QRCodeId(String value);
    ImageResource realmGet$blueprint();
    void realmSet$blueprint(ImageResource value);
    LayerCollection realmGet$layerCollection();
    void realmSet$layerCollection(LayerCollection value);
    String realmGet$sample();
    void realmSet$sample(String value);
    /**
     * Read-only through this interface: with no realmSet$tiles, the map cannot be replaced by
     * calls made here.
     */
    Map<Integer, String> realmGet$tiles();
}
