/*
 * Declares paired get and set accessors for the fields of a task record. These cover its numeric
 * id, unique id, layer and layer collection, start and end dates, quantities, category, family,
 * hours, localisation, weighting, update and sync timestamps, and a deleted flag.
 */
package app.core;

import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;

import java.util.Date;

public interface TaskRealmInterface {

    long realmGet$id();
    void realmSet$id(long i);

    Layer realmGet$layer();
    void realmSet$layer(Layer layer);
    LayerCollection realmGet$layerCollection();
    void realmSet$layerCollection(LayerCollection layerCollection);

    Date realmGet$startsAt();
    void realmSet$startsAt(Date date);

    Date realmGet$endsAt();
    void realmSet$endsAt(Date date);

    /**
     * rawMaterialQuantity is boxed, so it can be null. expectedQuantity and weighting are
     * primitive doubles and always hold a number.
     */
    Double realmGet$rawMaterialQuantity();
    void realmSet$rawMaterialQuantity(Double quantity);
    double realmGet$expectedQuantity();
    void realmSet$expectedQuantity(double expectedQuantity);

    TaskCategory realmGet$category();
    void realmSet$category(TaskCategory category);

    TaskFamily realmGet$taskFamily();
    void realmSet$taskFamily(TaskFamily taskFamily);

    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);

    /**
     * hours is a boxed Integer, so a task may have no hour value at all.
     */
    Integer realmGet$hours();
    void realmSet$hours(Integer hours);

    Localisation realmGet$localisation();
    void realmSet$localisation(Localisation localisation);

    double realmGet$weighting();
    void realmSet$weighting(double weighting);

    /**
     * updateDate and syncDate are plain long values rather than Date objects like startsAt and
     * endsAt.
     */
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);

    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);

    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
}
