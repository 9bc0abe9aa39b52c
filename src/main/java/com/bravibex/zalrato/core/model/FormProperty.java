/*
 * Stores one form field definition in Realm. A field has a kind given as an integer code from
 * Type, a name, label and placeholder, a default text or image, and an optional attached document.
 * It also keeps two JSON strings, custom attributes and validation rules, which the two-argument
 * getters parse into maps. The id, uniqueId, syncDate, updateDate and deleted fields back the
 * ISyncedObject accessors, while init and the three sync checks are handed to SyncHelper with this
 * object. delete removes the attached document and each stored user value before the row itself.
 */
package com.bravibex.zalrato.core.model;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;

import io.realm.com_bravibex_zalrato_core_model_FormPropertyRealmProxyInterface;
import app.core.LogUtil;
import app.core.RealmContextWrapper;
import app.core.SyncHelper;
import app.core.SyncHelper;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * No public getter or setter touches a field directly; each goes through realmGet$/realmSet$, so a
 * Realm proxy subclass that overrides those methods sees every read and write.
 */
public class FormProperty extends RealmObject implements ISyncedObject, com_bravibex_zalrato_core_model_FormPropertyRealmProxyInterface {

    private long id;

    private String uniqueId;

    private long syncDate;
    private long updateDate;

    private boolean deleted;

    /**
     * Both customAttributes and validationRules hold JSON object text. An empty string, which the
     * constructor sets, yields an empty map from the parsing getters.
     */
    private String customAttributes;
    private String defaultValue;
    private ImageResource defaultImageValue;

    private boolean enabled;
    private String name;
    private String placeholder;
    private String label;
    private String validationRules;
    /**
     * Holds one of the Type codes; new instances start as Type.TEXT.
     */
    private int type;

    private boolean linkifyEnabled;

    private FileResource document;

    /**
     * The constructor sets this to null, but getFormSection dereferences it, so that method needs
     * a populated result set.
     */
    private RealmResults<FormSection> formSections;
    private RealmResults<UserFormPropertyValue> userFormPropertyValues;

    public FormProperty() {
        // The Realm context has to be injected before the realmSet$ calls below, because on a
        // proxy those calls are routed to the managed accessors that rely on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The text fields start as empty strings rather than null, so their getters return "" on a
        // fresh object. defaultValue, uniqueId, document and defaultImageValue are not set here
        // and stay null.
        realmSet$userFormPropertyValues(null);
        realmSet$formSections(null);
        realmSet$type(Type.TEXT);
        realmSet$label("");
        realmSet$name("");
        realmSet$placeholder("");
        realmSet$customAttributes("");
        realmSet$validationRules("");
        realmSet$enabled(true);
    }

    /**
     * These are the codes stored in the type field. They are not contiguous: UNKNOWN is -1 and
     * SPINNER is 90, so they cannot be used as array indexes or checked as one dense range. The
     * private constructor stops the holder from being instantiated.
     */
    public final class Type {
        private Type() {
        }

        public static final int UNKNOWN = -1;
        public static final int TEXT = 0;
        public static final int NUMBERS = 1;
        public static final int EMAIL = 2;
        public static final int PHONE = 3;
        public static final int TEXTAREA = 4;
        public static final int DATE = 5;
        public static final int PASSWORD = 6;
        public static final int ADDRESS = 7;
        public static final int SELECTION_SINGLE = 8;
        public static final int CHECKBOX = 9;
        public static final int IMAGE = 10;
        public static final int SIGNATURE = 11;
        public static final int MAP_EXTRACT = 12;
        public static final int DOCUMENT = 13;
        public static final int CONFORMITY_CHECK = 14;
        public static final int SPINNER = 90;
    }

    @Override
    public void init() {
        SyncHelper.init(this);
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // isValid skips an object that is already deleted or whose Realm is closed. The document
        // goes first, then each user value, then this row. An unmanaged instance has its children
        // deleted but has no row of its own to remove.
        if (isValid()) {
            if (realmGet$document() != null) {
                realmGet$document().delete(realmContextWrapper);
            }
            // The values are copied into an ArrayList first, so the loop does not walk the live
            // result set that these deletions change.
            for (UserFormPropertyValue userFormPropertyValue : new ArrayList<>(getUserFormPropertyValues())) {
                userFormPropertyValue.delete(realmContextWrapper);
            }
            if (isManaged()) {
                deleteFromRealm();
            }
        }
    }

    /* GETTER SETTER */

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getCustomAttributes() {
        return realmGet$customAttributes();
    }

    public void setCustomAttributes(String jsonAttr) {
        realmSet$customAttributes(jsonAttr);
    }

    /**
     * Parses customAttributes with the caller's mapper and map type. A null or empty string gives
     * a fresh empty HashMap. An IOException from parsing is logged and also gives an empty map.
     * For example, "{\"min\":1}" gives a one-entry map keyed min, while "{" logs the error and
     * returns an empty map.
     */
    public Map<String, Object> getCustomAttributes(ObjectMapper objectMapper, MapType mapType) {
        Map<String, Object> domMap;
        if (!TextUtils.isEmpty(realmGet$customAttributes())) {
            try {
                domMap = objectMapper.readValue(realmGet$customAttributes(), mapType);
            } catch (IOException e) {
                LogUtil.errorWithThrowable(this.getClass().getSimpleName(), "getCustomAttributes as map", e);
                domMap = new HashMap<>();
            }
        } else {
            domMap = new HashMap<>();
        }
        return domMap;
    }

    public String getValidationRules() {
        return realmGet$validationRules();
    }

    public void setValidationRules(String validationRules) {
        realmSet$validationRules(validationRules);
    }

    /**
     * Handles validationRules the same way as the customAttributes parser: missing text or a parse
     * failure yields an empty map instead of an exception.
     */
    public Map<String, Object> getValidationRules(ObjectMapper objectMapper, MapType mapType) {
        Map<String, Object> domMap;
        if (!TextUtils.isEmpty(realmGet$validationRules())) {
            try {
                domMap = objectMapper.readValue(realmGet$validationRules(), mapType);
            } catch (IOException e) {
                LogUtil.errorWithThrowable(this.getClass().getSimpleName(), "getValidationRules as map", e);
                domMap = new HashMap<>();
            }
        } else {
            domMap = new HashMap<>();
        }
        return domMap;
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setLinkifyEnabled(boolean linkifyEnabled) {
        realmSet$linkifyEnabled(linkifyEnabled);
    }

    public boolean isLinkifyEnabled() {
        return realmGet$linkifyEnabled();
    }

    public RealmResults<UserFormPropertyValue> getUserFormPropertyValues() {
        return realmGet$userFormPropertyValues();
    }

    /**
     * Returns the first linked section, or null when the result set is empty. If several sections
     * link to this property, only the first is returned.
     */
    public FormSection getFormSection() {
        if (realmGet$formSections().size() > 0) {
            return (FormSection) realmGet$formSections().first();
        }
        return null;
    }

    public String getPlaceholder() {
        return realmGet$placeholder();
    }

    public void setPlaceholder(String placeholder) {
        realmSet$placeholder(placeholder);
    }

    public void setDocument(FileResource document) {
        realmSet$document(document);
    }

    public FileResource getDocument() {
        return realmGet$document();
    }

    @Override
    public boolean hasChangesToSync() {
        return SyncHelper.hasChangesToSync(this);
    }

    @Override
    public boolean isSynced() {
        return SyncHelper.isSynced(this);
    }

    @Override
    public boolean isPartiallySynced() {
        return SyncHelper.isPartiallySynced(this);
    }

    public void setDefaultValue(String defaultValue) {
        realmSet$defaultValue(defaultValue);
    }

    public String getDefaultValue() {
        return realmGet$defaultValue();
    }

    public ImageResource getDefaultImageValue() {
        return realmGet$defaultImageValue();
    }

    public void setDefaultImageValue(ImageResource defaultImageValue) {
        realmSet$defaultImageValue(defaultImageValue);
    }

    /* AUTO GENERATED REALM METHODS IN -> FormPropertyRealmInterface */

    public RealmResults realmGet$formSections() {
        // The field has a raw RealmResults type with no element type, which is why getFormSection
        // casts first() to FormSection.
        return formSections;
    }

    public void realmSet$formSections(RealmResults formSections) {
        this.formSections = formSections;
    }

    /**
     * In this class these accessors only read and write the Java fields. For managed objects,
     * Realm's generated proxy subclass overrides them.
     */
    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String realmGet$placeholder() {
        return placeholder;
    }

    @Override
    public void realmSet$placeholder(String placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public long realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public void realmSet$syncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public long realmGet$updateDate() {
        return updateDate;
    }

    @Override
    public void realmSet$updateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$customAttributes() {
        return customAttributes;
    }

    @Override
    public void realmSet$customAttributes(String customAttributes) {
        this.customAttributes = customAttributes;
    }

    @Override
    public String realmGet$defaultValue() {
        return defaultValue;
    }

    @Override
    public void realmSet$defaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public ImageResource realmGet$defaultImageValue() {
        return defaultImageValue;
    }

    @Override
    public void realmSet$defaultImageValue(ImageResource defaultImageValue) {
        this.defaultImageValue = defaultImageValue;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public String realmGet$validationRules() {
        return validationRules;
    }

    @Override
    public void realmSet$validationRules(String validationRules) {
        this.validationRules = validationRules;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public boolean realmGet$linkifyEnabled() {
        return linkifyEnabled;
    }

    @Override
    public void realmSet$linkifyEnabled(boolean linkifyEnabled) {
        this.linkifyEnabled = linkifyEnabled;
    }

    @Override
    public FileResource realmGet$document() {
        return document;
    }

    @Override
    public void realmSet$document(FileResource document) {
        this.document = document;
    }

    public RealmResults realmGet$userFormPropertyValues() {
        // This is also a raw type; getUserFormPropertyValues hands it out as
        // RealmResults<UserFormPropertyValue> through an unchecked conversion.
        return userFormPropertyValues;
    }

    public void realmSet$userFormPropertyValues(RealmResults userFormPropertyValues) {
        this.userFormPropertyValues = userFormPropertyValues;
    }

    /**
     * The ISyncedObject getters and setters below route through the same realmGet$/realmSet$ pairs
     * as the form getters above.
     */
    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long id) {
        realmSet$id(id);
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    @Override
    public long getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public void setSyncDate(long syncDate) {
        realmSet$syncDate(syncDate);
    }

    @Override
    public long getUpdateDate() {
        return realmGet$updateDate();
    }

    @Override
    public void setUpdateDate(long updateDate) {
        realmSet$updateDate(updateDate);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }
}
