/*
 * Gives a Shape an int color, an int shapeType code, sync and deletion fields, and an ordered list
 * of Vertex links.
 */
package io.realm;

import com.bravibex.zalrato.core.model.common.Vertex;
import io.realm.RealmList;

/**
 * Generated accessor pairs of the Shape model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_common_ShapeRealmProxyInterface {
    int realmGet$color();
    void realmSet$color(int color);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    int realmGet$shapeType();
    void realmSet$shapeType(int shapeType);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    /**
     * RealmList keeps vertices in the order added, which is the order a caller reads them back.
     */
    RealmList<com.bravibex.zalrato.core.model.common.Vertex> realmGet$vertices();
    void realmSet$vertices(RealmList<com.bravibex.zalrato.core.model.common.Vertex> vertices);
}
