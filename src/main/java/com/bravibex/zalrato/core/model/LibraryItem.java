/*
 * A Realm-stored node in a tree of library items, each with a name, an older name, an integer type
 * code, a tag and a hidden flag, linked to one parent and a list of children. Issues, attendees
 * and tasks point at an item rather than the item holding them, so the item reads them as Realm
 * backlinks, which exist only while it is managed. The hasTasks, hasIssues and hasAttendees checks
 * combine those backlinks with a depth-first walk of the children; for tasks and attendees the
 * walk happens only for TRADE items. Unlike Layer, the id is not a stored field and is read and
 * written through SyncHelper.
 */
package com.bravibex.zalrato.core.model;

import app.core.SyncHelper;
import io.realm.internal.RealmObjectProxy;
import app.core.LibraryItemRealmInterface;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.tasks.Task;

import app.core.LibraryItemService;
import app.core.RealmContextWrapper;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class LibraryItem extends RealmObject implements ISyncedObject, LibraryItemRealmInterface {

    private String uniqueId;
    private boolean deleted;
    private long syncDate;
    private long updateDate;

    private String name;
    private String oldName;

    private int type;
    private String tag;

    private String cOrigin;

    private LibraryItem parent;
    /**
     * Parent and children are separate fields: setting one side does not update the other, so
     * callers must keep both in step.
     */
    private RealmList<LibraryItem> children;

    /**
     * Realm fills this with every Issue whose libraryItem field links here. It is declared final
     * and null because Realm supplies the value, and it stays null on an unmanaged object.
     */
    @LinkingObjects("libraryItem")
    private final RealmResults<Issue> issues = null;

    /**
     * Filled by Realm with every Attendee whose libraryItem field links here; it stays null while
     * the item is unmanaged.
     */
    @LinkingObjects("libraryItem")
    private final RealmResults<Attendee> attendees = null;

    /**
     * Tasks link through a list field, libraryItems, so a task appears here if this item is
     * anywhere in that list.
     */
    @LinkingObjects("libraryItems")
    private final RealmResults<Task> tasks = null;

    private boolean hidden;

    public LibraryItem() {
        // Realm builds managed instances as proxy subclasses and needs its context injected first;
        // only after that can setType run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New items start with type -1 until a real code is set. init leaves the type alone, so
        // the -1 stays until a caller calls setType.
        setType(-1);
    }

    @Override
    public void init() {
        // After RealmUtils.init, the parent is cleared and the item gets an empty, unmanaged
        // children list.
        RealmUtils.init(this);
        setParent(null);
        setChildren(new RealmList<>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // Removes only this row. Children, the parent, and any issues, attendees or tasks that
        // point here are not deleted; Realm drops the links they held to this row.
        if (this.isValid()) {
            if (this.isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public LibraryItem getParent() {
        return realmGet$parent();
    }

    public void setParent(LibraryItem libraryItem) {
        realmSet$parent(libraryItem);
    }

    public RealmList<LibraryItem> getChildren() {
        return realmGet$children();
    }

    public void setChildren(RealmList<LibraryItem> children) {
        realmSet$children(children);
    }

    public RealmResults<Issue> getIssues() {
        return realmGet$issues();
    }

    public RealmResults<Attendee> getAttendees() {
        return realmGet$attendees();
    }

    public RealmResults<Task> getTasks() {
        return realmGet$tasks();
    }

    public boolean hasTasks() {
        // Backlinks exist only on managed objects, so an unmanaged item fails here instead of
        // reading the null tasks field.
        if (!isManaged()) {
            throw new IllegalStateException("Unable to use backlink in unmanaged mode");
        }
        boolean result = getTasks().size() > 0;
        // Only TRADE items look below themselves. Example: a TRADE item with no tasks and children
        // A (none) and B (two tasks) checks A, then B, and returns true at B. A non-TRADE item
        // with no direct tasks returns false even if a child has tasks.
        if (!result && getType() == LibraryItemService.LibraryItemType.TRADE.getCode()) {
            for (LibraryItem libraryItem : getChildren()) {
                // The recursion goes to any depth, and each child applies the TRADE check to
                // itself.
                result = libraryItem.hasTasks();
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    public boolean hasIssues() {
        if (!isManaged()) {
            throw new IllegalStateException("Unable to use backlink in unmanaged mode");
        }
        // Unlike tasks and attendees, issues are searched through the children of every item,
        // whatever its type. The loop stops at the first subtree that has an issue.
        boolean result = getIssues().size() > 0;
        if (!result) {
            for (LibraryItem libraryItem : getChildren()) {
                result = libraryItem.hasIssues();
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    public boolean hasAttendees() {
        if (!isManaged()) {
            throw new IllegalStateException("Unable to use backlink in unmanaged mode");
        }
        boolean result =  getAttendees().size() > 0;
        // Same rule as hasTasks: attendees of children count only when this item is a TRADE item.
        if (!result && getType() == LibraryItemService.LibraryItemType.TRADE.getCode()) {
            for (LibraryItem libraryItem : getChildren()) {
                result = libraryItem.hasAttendees();
                if (result) {
                    break;
                }
            }
        }
        return result;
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
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    @Override
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOldName() {
        return realmGet$oldName();
    }

    public void setOldName(String oldName) {
        realmSet$oldName(oldName);
    }

    public String getcOrigin() {
        return realmGet$cOrigin();
    }

    public void setcOrigin(String cOrigin) {
        realmSet$cOrigin(cOrigin);
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    public String realmGet$uniqueId() {
        return uniqueId;
    }

    public void realmSet$uniqueId(String value) {
        this.uniqueId = value;
    }

    public boolean realmGet$deleted() {
        return deleted;
    }

    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    public long realmGet$syncDate() {
        return syncDate;
    }

    public void realmSet$syncDate(long value) {
        this.syncDate = value;
    }

    public long realmGet$updateDate() {
        return updateDate;
    }

    public void realmSet$updateDate(long value) {
        this.updateDate = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$oldName() {
        return oldName;
    }

    public void realmSet$oldName(String value) {
        this.oldName = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String value) {
        this.tag = value;
    }

    public String realmGet$cOrigin() {
        return cOrigin;
    }

    public void realmSet$cOrigin(String value) {
        this.cOrigin = value;
    }

    public LibraryItem realmGet$parent() {
        return parent;
    }

    public void realmSet$parent(LibraryItem value) {
        this.parent = value;
    }

    public RealmList<LibraryItem> realmGet$children() {
        return children;
    }

    public void realmSet$children(RealmList<LibraryItem> value) {
        this.children = value;
    }

    public RealmResults<Issue> realmGet$issues() {
        return issues;
    }

    public RealmResults<Attendee> realmGet$attendees() {
        return attendees;
    }

    public RealmResults<Task> realmGet$tasks() {
        return tasks;
    }

    public boolean realmGet$hidden() {
        return hidden;
    }

    public void realmSet$hidden(boolean value) {
        this.hidden = value;
    }

    @Override
    public long getId() {
        // No id field exists on this class; SyncHelper derives the id from this object, and setId
        // hands the value back to it.
        return SyncHelper.getId(this);
    }

    @Override
    public void setId(long id) {
        SyncHelper.setId(this, id);
    }

    @Override
    public boolean hasChangesToSync() {
        // Sync state checks are passed to SyncHelper with this item as the argument, as in the
        // other model classes.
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

    @Override
    public void setDefaultPartialSyncDateIfNeeded() {
        SyncHelper.setDefaultPartialSyncDateIfNeeded(this);
    }
}
