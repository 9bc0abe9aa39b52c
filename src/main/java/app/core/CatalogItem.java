/*
 * A parcelable record that holds a titled item's text, status, times, archived flag, code, version
 * and three references: owner, parent and reference. It can be built from all eleven values or
 * copied from another instance. It writes itself as a safe-parcel object with numbered fields, and
 * the static CREATOR rebuilds it from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CatalogItem extends BaseParcelable {
    /**
     * Title, description, status, start time, archived flag, code, created time and parent can be
     * reassigned after construction. Owner, version and reference are fixed once the object is
     * built.
     */
    public String title;
    public String description;
    public UserPropertyRecord status;
    public long startTime;
    public boolean archived;
    public String code;
    public final ParcelableRef owner;
    public long createdTime;
    public ParcelableRef parent;
    public final long version;
    public final ParcelableRef reference;
    /**
     * Android finds this static field by name to rebuild instances from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CatalogItem> CREATOR = new CatalogItemCreator();

    public CatalogItem(String title,
                String description,
                UserPropertyRecord status,
                long startTime,
                boolean archived,
                String code,
                ParcelableRef owner,
                long createdTime,
                ParcelableRef parent,
                long version,
                ParcelableRef reference) {
        this.title = title;
        this.description = description;
        this.status = status;
        this.startTime = startTime;
        this.archived = archived;
        this.code = code;
        this.owner = owner;
        this.createdTime = createdTime;
        this.parent = parent;
        this.version = version;
        this.reference = reference;
    }

    /**
     * A shallow copy: strings and referenced objects are shared with the source, not duplicated. A
     * null source fails the precondition check before any field is read.
     */
    public CatalogItem(CatalogItem obj) {
        Preconditions.checkNotNull(obj);
        this.title = obj.title;
        this.description = obj.description;
        this.status = obj.status;
        this.startTime = obj.startTime;
        this.archived = obj.archived;
        this.code = obj.code;
        this.owner = obj.owner;
        this.createdTime = obj.createdTime;
        this.parent = obj.parent;
        this.version = obj.version;
        this.reference = obj.reference;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so that finishObjectHeader can go back and record the total
        // length once every field has been written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 2 to 12 tag each value in the parcel, so renumbering or reusing an id changes
        // the format that any reader of this parcel relies on.
        SafeParcelWriter.writeString(dest, 2, this.title, false);
        SafeParcelWriter.writeString(dest, 3, this.description, false);
        // Nested parcelables get the caller's flags passed through, so they are written under the
        // same parcel rules as this object.
        SafeParcelWriter.writeParcelable(dest, 4, this.status, flags, false);
        SafeParcelWriter.writeLong(dest, 5, this.startTime);
        SafeParcelWriter.writeBoolean(dest, 6, this.archived);
        SafeParcelWriter.writeString(dest, 7, this.code, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.owner, flags, false);
        SafeParcelWriter.writeLong(dest, 9, this.createdTime);
        SafeParcelWriter.writeParcelable(dest, 10, this.parent, flags, false);
        SafeParcelWriter.writeLong(dest, 11, this.version);
        SafeParcelWriter.writeParcelable(dest, 12, this.reference, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
