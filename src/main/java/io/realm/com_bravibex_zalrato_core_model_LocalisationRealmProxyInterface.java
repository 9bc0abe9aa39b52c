/*
 * Lets a Localisation link to others of its kind in both directions, a parent and a list of
 * children, forming a hierarchy, and also holds layerCollections, position and size numbers, and
 * three raw inverse collections of issues, tasks and user form inputs.
 */
package io.realm;

import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Generated accessor pairs of the Localisation model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface {
    /**
     * children and parent are set separately, so adding a child here does not set that child's
     * parent link.
     */
    RealmList<com.bravibex.zalrato.core.model.Localisation> realmGet$children();
    void realmSet$children(RealmList<com.bravibex.zalrato.core.model.Localisation> children);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    /**
     * Boxed Boolean, so it has three states: true, false, and null when unset.
     */
    Boolean realmGet$editable();
    void realmSet$editable(Boolean editable);
    double realmGet$endPositionX();
    void realmSet$endPositionX(double endPositionX);
    float realmGet$heightMeters();
    void realmSet$heightMeters(float heightMeters);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$index();
    void realmSet$index(long index);
    /**
     * Raw RealmResults: elements come back untyped, and as an inverse link Realm fills them from
     * the objects pointing at this Localisation.
     */
    RealmResults realmGet$issues();
    void realmSet$issues(RealmResults issues);
    RealmList<com.bravibex.zalrato.core.model.LayerCollection> realmGet$layerCollections();
    void realmSet$layerCollections(RealmList<com.bravibex.zalrato.core.model.LayerCollection> layerCollections);
    String realmGet$name();
    void realmSet$name(String name);
    Localisation realmGet$parent();
    void realmSet$parent(Localisation parent);
    double realmGet$startPositionX();
    void realmSet$startPositionX(double startPositionX);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    RealmResults realmGet$tasks();
    void realmSet$tasks(RealmResults tasks);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    RealmResults realmGet$userFormInputs();
    void realmSet$userFormInputs(RealmResults userFormInputs);
    float realmGet$weighting();
    void realmSet$weighting(float weighting);
}
