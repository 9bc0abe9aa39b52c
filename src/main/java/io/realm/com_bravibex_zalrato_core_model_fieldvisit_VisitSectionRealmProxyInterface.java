/*
 * Declares a realmGet$/realmSet$ pair for each persisted field of VisitSection. Code can then read
 * and write those fields through one type, whether the object is a plain model or a managed proxy
 * backed by a table row. The generated proxies in this package cast objects to interfaces like
 * this one before copying fields, as the TaskFamily proxy below does.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.Date;

/**
 * Generated accessor pairs of the VisitSection model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxyInterface {
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$index();
    void realmSet$index(long index);
    String realmGet$name();
    void realmSet$name(String name);
    int realmGet$parentId();
    void realmSet$parentId(int parentId);
    /**
     * The subsections pair holds a list of VisitSection, so a section can contain further sections
     * of the same type.
     */
    RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> realmGet$subsections();
    void realmSet$subsections(RealmList<com.bravibex.zalrato.core.model.fieldvisit.VisitSection> subsections);
    int realmGet$type();
    void realmSet$type(int type);
    RealmResults realmGet$remarks();
    void realmSet$remarks(RealmResults remarks);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    int realmGet$id();
    void realmSet$id(int id);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    VisitEntity realmGet$visit();
    void realmSet$visit(VisitEntity visit);
}
