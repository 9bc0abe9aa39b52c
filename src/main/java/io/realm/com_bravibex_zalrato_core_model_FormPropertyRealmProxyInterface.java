/*
 * Exposes FormProperty's descriptive strings, int type, flags, default values in text and image
 * form, an attached FileResource and two inverse collections. The two RealmResults fields are
 * declared raw, so callers receive untyped elements and must cast them.
 */
package io.realm;

import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.ImageResource;
import io.realm.RealmResults;

/**
 * Generated accessor pairs of the FormProperty model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_FormPropertyRealmProxyInterface {
    /**
     * Raw RealmResults: no element type is stated, so elements come back as Object and a wrong
     * cast fails only at run time.
     */
    RealmResults realmGet$formSections();
    void realmSet$formSections(RealmResults formSections);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    String realmGet$placeholder();
    void realmSet$placeholder(String placeholder);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$customAttributes();
    void realmSet$customAttributes(String customAttributes);
    String realmGet$defaultValue();
    void realmSet$defaultValue(String defaultValue);
    /**
     * The default exists in two forms, the String defaultValue and this ImageResource link;
     * nothing here makes them exclusive, so both may be set or both null.
     */
    ImageResource realmGet$defaultImageValue();
    void realmSet$defaultImageValue(ImageResource defaultImageValue);
    boolean realmGet$enabled();
    void realmSet$enabled(boolean enabled);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$label();
    void realmSet$label(String label);
    String realmGet$validationRules();
    void realmSet$validationRules(String validationRules);
    int realmGet$type();
    void realmSet$type(int type);
    boolean realmGet$linkifyEnabled();
    void realmSet$linkifyEnabled(boolean linkifyEnabled);
    FileResource realmGet$document();
    void realmSet$document(FileResource document);
    RealmResults realmGet$userFormPropertyValues();
    void realmSet$userFormPropertyValues(RealmResults userFormPropertyValues);
}
