package io.realm;

import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import io.realm.RealmList;

/**
 * Generated accessor pairs of the LayerCollection model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_LayerCollectionRealmProxyInterface {
    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);
    long realmGet$id();
    void realmSet$id(long value);
    long realmGet$index();
    void realmSet$index(long value);
    RealmList<Layer> realmGet$layers();
    void realmSet$layers(RealmList<Layer> value);
    Localisation realmGet$localisation();
    void realmSet$localisation(Localisation value);
    java.lang.String realmGet$name();
    void realmSet$name(java.lang.String value);
    long realmGet$syncDate();
    void realmSet$syncDate(long value);
    java.lang.String realmGet$uniqueId();
    void realmSet$uniqueId(java.lang.String value);
    long realmGet$updateDate();
    void realmSet$updateDate(long value);
}
