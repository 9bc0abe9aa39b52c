/*
 * Holds one author's identity fields, which are immutable, and a checked flag, which setChecked
 * changes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.bravibex.zalrato.core.model.ImageResource;

public final class LightAuthor {

    public boolean checked;
    public final ImageResource photo;
    public final String name;
    public final String groupName;
    public final String email;
    public final long authorId;

    public LightAuthor(boolean checked, String name, String email, ImageResource photo, String groupName,
            long authorId) {

        // groupName is the only argument checked: a null groupName makes Intrinsics throw a
        // NullPointerException that names the parameter. The other references may be null.
        Intrinsics.checkNotNull(groupName, "groupName");
        this.checked = checked;
        this.name = name;
        this.email = email;
        this.photo = photo;
        this.groupName = groupName;
        this.authorId = authorId;

    }

    public long getAuthorId() {
        return authorId;
    }

    public String getName() {
        return name;
    }

    public ImageResource getPhoto() {
        return photo;
    }

    public String getEmail() {
        return email;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Equality covers all six fields, including checked, and hashCode uses the same fields.
     * Calling setChecked therefore changes both, so an instance used as a hash key or set member
     * cannot be found again after it is toggled.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LightAuthor)) {
            return false;
        }

        LightAuthor that = (LightAuthor)other;

        if (this.checked != that.checked) {
            return false;
        }

        // Intrinsics.areEqual is null-safe: two nulls are equal, while null and a non-null value
        // are not.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.photo, that.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }

        return this.authorId == that.authorId;
    }

    @Override
    public int hashCode() {
        // Starts at 1 or 0 for checked, then folds in each field with the multiply-by-31 step,
        // counting a null field as 0.
        int result = this.checked ? 1 : 0;
        result = 31*result + (this.name != null ? this.name.hashCode() : 0);
        result = 31*result + (this.email != null ? this.email.hashCode() : 0);
        result = 31*result + (this.photo != null ? this.photo.hashCode() : 0);
        result = 31*result + (this.groupName != null ? this.groupName.hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XOR of its low and high halves, as Long.hashCode
        // does; for example, id 0x100000002 gives 2 ^ 1 = 3.
        result = 31*result + ((int)this.authorId ^ (int)(this.authorId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "LightAuthor(isChecked=" + this.checked + ", name=" + this.name + ", email=" + this.email
                + ", photo=" + this.photo
                + ", groupName=" + this.groupName + ", authorId=" + this.authorId + ")";
    }
}
