package com.bravibex.zalrato.core.model;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.tasks.Task;

import app.core.LibraryItemService;
import app.core.RealmContextWrapper;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

/**
 * Persisted library entry that forms a tree through parent and children. Issues, attendees and
 * tasks that refer to it are reached through backlinks.
 */
public class LibraryItem extends RealmObject implements ISyncedObject {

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
    private RealmList<LibraryItem> children;

    /**
     * Realm fills these backlinks from Issue.libraryItem, Attendee.libraryItem and
     * Task.libraryItems. They stay null on unmanaged instances, which is why the has* methods
     * throw for those.
     */
    @LinkingObjects("libraryItem")
    private final RealmResults<Issue> issues = null;

    @LinkingObjects("libraryItem")
    private final RealmResults<Attendee> attendees = null;

    @LinkingObjects("libraryItems")
    private final RealmResults<Task> tasks = null;

    private boolean hidden;

    public LibraryItem() {
        // -1 marks an item whose type code has not been assigned yet.
        setType(-1);
    }

    @Override
    public void init() {
        RealmUtils.init(this);
        // A new item starts as a root with an empty children list.
        setParent(null);
        setChildren(new RealmList<>());
    }

    @Override
    public void delete(RealmContextWrapper realmContextWrapper) {
        // Children are not deleted with their parent.
        if (this.isValid()) {
            if (this.isManaged()) {
                deleteFromRealm();
            }
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public LibraryItem getParent() {
        return parent;
    }

    public void setParent(LibraryItem libraryItem) {
        parent = libraryItem;
    }

    public RealmList<LibraryItem> getChildren() {
        return children;
    }

    public void setChildren(RealmList<LibraryItem> children) {
        this.children = children;
    }

    public RealmResults<Issue> getIssues() {
        return issues;
    }

    public RealmResults<Attendee> getAttendees() {
        return attendees;
    }

    public RealmResults<Task> getTasks() {
        return tasks;
    }

    /**
     * True if any task links here directly. Only a TRADE item also searches its children, and each
     * child applies the same rule using its own type. The children must form a tree, or the
     * recursion never ends.
     */
    public boolean hasTasks() {
        if (!isManaged()) {
            throw new IllegalStateException("Unable to use backlink in unmanaged mode");
        }
        boolean result = getTasks().size() > 0;
        // The search stops at the first child that reports a task.
        if (!result && getType() == LibraryItemService.LibraryItemType.TRADE.getCode()) {
            for (LibraryItem libraryItem : getChildren()) {
                result = libraryItem.hasTasks();
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike hasTasks and hasAttendees, this searches the children whatever the item's type, so
     * issues anywhere in the subtree count.
     */
    public boolean hasIssues() {
        if (!isManaged()) {
            throw new IllegalStateException("Unable to use backlink in unmanaged mode");
        }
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

    /**
     * Same rule as hasTasks: direct attendees first, then children only for a TRADE item.
     */
    public boolean hasAttendees() {
        if (!isManaged()) {
            throw new IllegalStateException("Unable to use backlink in unmanaged mode");
        }
        boolean result =  getAttendees().size() > 0;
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
        return uniqueId;
    }

    @Override
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public long getSyncDate() {
        return syncDate;
    }

    @Override
    public void setSyncDate(long syncDate) {
        this.syncDate = syncDate;
    }

    @Override
    public long getUpdateDate() {
        return updateDate;
    }

    @Override
    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getcOrigin() {
        return cOrigin;
    }

    public void setcOrigin(String cOrigin) {
        this.cOrigin = cOrigin;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
