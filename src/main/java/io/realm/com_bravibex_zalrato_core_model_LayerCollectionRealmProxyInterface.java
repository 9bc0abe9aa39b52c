/*
 * Gives a LayerCollection identity, index and sync fields, a name, an ordered stored list of Layer
 * links and one Localisation link.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import io.realm.RealmList;

/**
 * Generated accessor pairs of the LayerCollection model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_LayerCollectionRealmProxyInterface {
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
     * Stored on the collection; Layer has its own layerCollection link, and nothing here keeps the
     * two sides consistent.
     */
    RealmList<Layer> realmGet$layers();
    void realmSet$layers(RealmList<Layer> value);
    Localisation realmGet$localisation();
    void realmSet$localisation(Localisation value);
}
