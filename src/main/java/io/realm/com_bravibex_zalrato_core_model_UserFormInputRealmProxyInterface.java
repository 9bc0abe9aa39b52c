/*
 * Reads and writes a UserFormInput's dates, int type, phase and state codes, a locked flag, a
 * point given by pointX and pointY, links to its Form, its Author and updating Author, a placement
 * in a Layer, LayerCollection and Localisation, FCActivity, Task and BIM relation links that may
 * be null, and an ordered stored list of UserFormPropertyValue entries.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.model.tasks.Task;
import io.realm.RealmList;
import java.util.Date;

/**
 * Generated accessor pairs of the UserFormInput model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_UserFormInputRealmProxyInterface {
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$index();
    void realmSet$index(long index);
    /**
     * compliancyDate is a separate Date that may be null regardless of createdAt and updatedAt.
     */
    Date realmGet$compliancyDate();
    void realmSet$compliancyDate(Date compliancyDate);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    /**
     * Doubles that read as 0 when unset, so an unset point comes back as (0, 0).
     */
    double realmGet$pointX();
    void realmSet$pointX(double pointX);
    double realmGet$pointY();
    void realmSet$pointY(double pointY);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    int realmGet$type();
    void realmSet$type(int type);
    int realmGet$phase();
    void realmSet$phase(int phase);
    int realmGet$state();
    void realmSet$state(int state);
    boolean realmGet$locked();
    void realmSet$locked(boolean locked);
    /**
     * layer, layerCollection and localisation are independent links; setting one does not check it
     * against the others.
     */
    Layer realmGet$layer();
    void realmSet$layer(Layer layer);
    Author realmGet$author();
    void realmSet$author(Author author);
    BIMElementEntitiesRelation realmGet$bimElementRelation();
    void realmSet$bimElementRelation(BIMElementEntitiesRelation bimElementRelation);
    LayerCollection realmGet$layerCollection();
    void realmSet$layerCollection(LayerCollection layerCollection);
    Author realmGet$updatedBy();
    void realmSet$updatedBy(Author updatedBy);
    FCActivity realmGet$activity();
    void realmSet$activity(FCActivity activity);
    Form realmGet$form();
    void realmSet$form(Form form);
    Localisation realmGet$localisation();
    void realmSet$localisation(Localisation localisation);
    Task realmGet$task();
    void realmSet$task(Task task);
    /**
     * Property values stored on this input, kept in the order they were added.
     */
    RealmList<UserFormPropertyValue> realmGet$propertyValues();
    void realmSet$propertyValues(RealmList<UserFormPropertyValue> propertyValues);
}
