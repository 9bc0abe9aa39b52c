/*
 * Declares a getter and setter for each of the sixteen stored fields of a scoring element, so code
 * can read and write them through one type. Six of the pairs take types from the model packages
 * rather than plain values.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import java.util.Date;

/**
 * Generated accessor pairs of the ScoringElement model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxyInterface {
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    Date realmGet$date();
    void realmSet$date(Date date);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    /**
     * Boxed Boolean and Float can hold null, so an unset flag, length or surface stays distinct
     * from false or zero. Unboxing a null value throws.
     */
    Boolean realmGet$isPrefabricated();
    void realmSet$isPrefabricated(Boolean isPrefabricated);
    Float realmGet$length();
    void realmSet$length(Float length);
    Localisation realmGet$level();
    void realmSet$level(Localisation level);
    Shape realmGet$shape();
    void realmSet$shape(Shape shape);
    Float realmGet$surface();
    void realmSet$surface(Float surface);
    /**
     * syncDate and updateDate are primitive longs, so they never hold null, unlike the Date-typed
     * createdAt and updatedAt.
     */
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    WorkElementType realmGet$type();
    void realmSet$type(WorkElementType type);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    Author realmGet$updatedBy();
    void realmSet$updatedBy(Author updatedBy);
    WorkElement realmGet$workElement();
    void realmSet$workElement(WorkElement workElement);
}
