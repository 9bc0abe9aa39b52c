/*
 * Gives Operation two identifier strings (uid and uniqueId), reference and naming strings, a
 * locale string, created and updated Dates, and long index and sync fields.
 */
package io.realm;

import java.util.Date;

/**
 * Generated accessor pairs of the Operation model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_OperationRealmProxyInterface {
    /**
     * Accessor names keep the underscore field names as written, so renaming the model field
     * changes these method names as well.
     */
    String realmGet$business_organisation_id();
    void realmSet$business_organisation_id(String business_organisation_id);
    String realmGet$client_internal_reference();
    void realmSet$client_internal_reference(String client_internal_reference);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$index();
    void realmSet$index(long index);
    String realmGet$locale();
    void realmSet$locale(String locale);
    String realmGet$operation_name();
    void realmSet$operation_name(String operation_name);
    String realmGet$reference();
    void realmSet$reference(String reference);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    /**
     * uid and uniqueId are distinct Strings, and nothing here keeps them equal.
     */
    String realmGet$uid();
    void realmSet$uid(String uid);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
}
