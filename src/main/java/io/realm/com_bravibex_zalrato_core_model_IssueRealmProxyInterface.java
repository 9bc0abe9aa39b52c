/*
 * Reaches an Issue's dates and deadlines, int codes for type, phase and disputeState, a position
 * given by originX and originY, links placing it in a Layer, LayerCollection and Localisation, and
 * a list of FCActivity records. Besides that list, two single FCActivity links name an initial and
 * a current entry.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import io.realm.RealmList;
import java.util.Date;

/**
 * Generated accessor pairs of the Issue model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_IssueRealmProxyInterface {
    /**
     * Ordered FCActivity links held on this Issue; nothing here requires the list to contain the
     * initialState or currentState entries.
     */
    RealmList<com.bravibex.zalrato.core.model.FCActivity> realmGet$activities();
    void realmSet$activities(RealmList<com.bravibex.zalrato.core.model.FCActivity> activities);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    boolean realmGet$critical();
    void realmSet$critical(boolean critical);
    /**
     * A link separate from the activities list, so adding to activities leaves this link unchanged
     * unless it is set too.
     */
    FCActivity realmGet$currentState();
    void realmSet$currentState(FCActivity currentState);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    int realmGet$disputeState();
    void realmSet$disputeState(int disputeState);
    /**
     * fixDeadline and solveDeadline are independent Dates; either may be null and nothing orders
     * one before the other.
     */
    Date realmGet$fixDeadline();
    void realmSet$fixDeadline(Date fixDeadline);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$index();
    void realmSet$index(long index);
    FCActivity realmGet$initialState();
    void realmSet$initialState(FCActivity initialState);
    Layer realmGet$layer();
    void realmSet$layer(Layer layer);
    LayerCollection realmGet$layerCollection();
    void realmSet$layerCollection(LayerCollection layerCollection);
    RealmList<com.bravibex.zalrato.core.model.LibraryItem> realmGet$libraryItems();
    void realmSet$libraryItems(RealmList<com.bravibex.zalrato.core.model.LibraryItem> libraryItems);
    Localisation realmGet$localisation();
    void realmSet$localisation(Localisation localisation);
    /**
     * Doubles that read as 0 when unset, so an unset origin comes back as (0, 0).
     */
    double realmGet$originX();
    void realmSet$originX(double originX);
    double realmGet$originY();
    void realmSet$originY(double originY);
    int realmGet$phase();
    void realmSet$phase(int phase);
    Date realmGet$solveDeadline();
    void realmSet$solveDeadline(Date solveDeadline);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    int realmGet$type();
    void realmSet$type(int type);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
}
