/*
 * Plain Realm record holding a cached int value together with an identifier, a filter string, a
 * date and an author UUID string. Each public getter and setter goes through the matching
 * realmGet$ or realmSet$ accessor, which on an unmanaged instance reads or writes the private
 * field. The accessors are public overrides, so a managed Realm proxy subclass can replace them
 * and redirect storage.
 */
package com.bravibex.zalrato.core.model;

import app.core.AnnotationRecordProxy;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/*
  Local cache entry storing data associated with an identifier.
 */

public class CacheEntity extends RealmObject implements AnnotationRecordProxy{

    private String identifier;
    private String filter;
    private int value;
    private Date date;
    private String authorUUID;

    /**
     * A plain new CacheEntity() is not a RealmObjectProxy and skips this step; only a proxy
     * subclass instance has its object context injected during construction.
     */
    public CacheEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAuthorUUID() {
        return realmGet$authorUUID();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public String getFilter() {
        return realmGet$filter();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Returns 0 for an instance whose value was never set, as with any int field.
     */
    public int getValue() {
        return realmGet$value();
    }

    public void setAuthorUUID(String authorUUID) {
        realmSet$authorUUID(authorUUID);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setFilter(String filter) {
        realmSet$filter(filter);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setValue(int value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$authorUUID() {
        return authorUUID;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$filter() {
        return filter;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$authorUUID(String authorUUID) {
        this.authorUUID = authorUUID;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$filter(String filter) {
        this.filter = filter;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }
}
