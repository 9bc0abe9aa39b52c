/*
 * Holds a user's profile as Gson reads it from JSON: each public field is filled from the key
 * named in its SerializedName, and a field absent from the JSON keeps its Java default. The
 * getters return the fields as they are. equals and hashCode cover the same twelve fields, and
 * toString prints all of them. Being Serializable, the object can also go through Java
 * serialization.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsUserProfile implements Serializable {
    /**
     * Each SerializedName key must match the stored JSON, so a field can be renamed only while its
     * annotation keeps the old key.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("jobTitle")
    public String jobTitle;
    @SerializedName("company")
    public String company;
    @SerializedName("locale")
    public String locale;
    @SerializedName("photoUrl")
    public String photoUrl;
    /**
     * Compared and hashed through Session's own equals and hashCode, so two profiles with
     * equal-looking sessions match only as far as Session defines equality.
     */
    @SerializedName("session")
    public Session session;
    /**
     * A boxed Boolean, so an absent value stays null, which is distinct from false.
     */
    @SerializedName("signOut")
    public Boolean signOut;
    /**
     * A primitive, so JSON without this key reads as false, and a missing value can't be told
     * apart from false, unlike signOut.
     */
    @SerializedName("paying")
    public boolean paying;
    @SerializedName("businessOrganisationId")
    public String businessOrganisationId;
    @SerializedName("businessOrganisationName")
    public String businessOrganisationName;

    /**
     * Leaves id at 0, paying false and every reference field null until assigned.
     */
    public PrefsUserProfile() {
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final Session getSession() {
        return this.session;
    }

    /**
     * Null means the JSON had no signOut, so a caller must check for null before unboxing it.
     */
    public final Boolean getSignOut() {
        return this.signOut;
    }

    public final boolean getPaying() {
        return this.paying;
    }

    public final String getBusinessOrganisationId() {
        return this.businessOrganisationId;
    }

    public final String getBusinessOrganisationName() {
        return this.businessOrganisationName;
    }

    /**
     * Compares all twelve fields, so hashCode must cover exactly the same set to stay consistent.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null; the class is final, so no subclass instance can pass this
        // check.
        if (!(other instanceof PrefsUserProfile)) return false;
        PrefsUserProfile user = (PrefsUserProfile) other;
        // The primitive fields compare with !=. The others go through Intrinsics.areEqual, which
        // counts two nulls as equal and otherwise calls equals.
        if (this.id != user.id) return false;
        if (!Intrinsics.areEqual(this.name, user.name)) return false;
        if (!Intrinsics.areEqual(this.email, user.email)) return false;
        if (!Intrinsics.areEqual(this.jobTitle, user.jobTitle)) return false;
        if (!Intrinsics.areEqual(this.company, user.company)) return false;
        if (!Intrinsics.areEqual(this.locale, user.locale)) return false;
        if (!Intrinsics.areEqual(this.photoUrl, user.photoUrl)) return false;
        if (!Intrinsics.areEqual(this.session, user.session)) return false;
        if (!Intrinsics.areEqual(this.signOut, user.signOut)) return false;
        if (this.paying != user.paying) return false;
        if (!Intrinsics.areEqual(this.businessOrganisationId, user.businessOrganisationId))
            return false;
        return Intrinsics.areEqual(this.businessOrganisationName, user.businessOrganisationName);
    }

    /**
     * Null fields contribute 0 and paying contributes 1 or 0, and overflow wraps silently. For
     * example, id 2 with every other field null or false gives 2 multiplied by 31 eleven times.
     */
    public int hashCode() {
        // Starting from id makes it the innermost term; each later line multiplies the running
        // total by 31 before adding its own field's hash.
        int result = this.id;
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
        result = 31 * result + (this.jobTitle != null ? this.jobTitle.hashCode() : 0);
        result = 31 * result + (this.company != null ? this.company.hashCode() : 0);
        result = 31 * result + (this.locale != null ? this.locale.hashCode() : 0);
        result = 31 * result + (this.photoUrl != null ? this.photoUrl.hashCode() : 0);
        result = 31 * result + (this.session != null ? this.session.hashCode() : 0);
        result = 31 * result + (this.signOut != null ? this.signOut.hashCode() : 0);
        // Uses 1 and 0 rather than Boolean.hashCode's 1231 and 1237; the value only has to agree
        // with equals.
        result = 31 * result + (this.paying ? 1 : 0);
        result = 31 * result + (this.businessOrganisationId != null ? this.businessOrganisationId.hashCode() : 0);
        result = 31 * result + (this.businessOrganisationName != null ? this.businessOrganisationName.hashCode() : 0);
        return result;
    }

    public String toString() {
        // The output starts with "User(" rather than the class name and prints every field,
        // including email and session.
        return "User(" +
                "id=" + this.id +
                ", name=" + this.name +
                ", email=" + this.email +
                ", jobTitle=" + this.jobTitle +
                ", company=" + this.company +
                ", locale=" + this.locale +
                ", photoUrl=" + this.photoUrl +
                ", session=" + this.session +
                ", signOut=" + this.signOut +
                ", paying=" + this.paying +
                ", businessOrganisationId=" + this.businessOrganisationId +
                ", businessOrganisationName=" + this.businessOrganisationName +
                ")";
    }
}
