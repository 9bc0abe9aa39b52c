/*
 * Packs an operation's name, numeric id, uid and client reference into an Android Parcel and
 * rebuilds it through CREATOR. writeToParcel and createFromParcel must keep the same field order
 * (name, id, uid, clientInternalReference), because the three strings are read back by position.
 * equals and hashCode both use all four fields, so equal instances share a hash code.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains an operation's name, id, uid and client internal reference.
 * An instance of this class is immutable.
 */
public final class OperationModelLight implements Parcelable {

    public static final class ParcelCreator implements Parcelable.Creator<OperationModelLight> {
        @Override
        public final OperationModelLight createFromParcel(Parcel in) {
            Checks.checkParameter(in, "in");
            // Reads in the order writeToParcel writes. Swapping two readString calls would
            // silently swap values, such as uid and clientInternalReference, without any error.
            return new OperationModelLight(in.readString(), in.readLong(), in.readString(), in.readString());
        }

        @Override
        public final OperationModelLight[] newArray(int size) {
            return new OperationModelLight[size];
        }
    }
    public static final Parcelable.Creator<OperationModelLight> CREATOR = new ParcelCreator();

    public final String clientInternalReference;

    /**
     * Operation's name.
     */
    public final String name;

    /**
     * Numeric id, stored separately from uid and compared, hashed and parcelled along with it.
     */
    public final long id;

    /**
     * Operation's unique identifier.
     */
    public final String uid;

    public OperationModelLight(String name, long id, String uid, String clientInternalReference) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(uid, "uid");
        // Each string is passed to Checks.checkParameter with its own name before any field is
        // assigned.
        Checks.checkParameter(clientInternalReference, "clientInternalReference");
        this.name = name;
        this.id = id;
        this.uid = uid;
        this.clientInternalReference = clientInternalReference;
    }

    public final String getClientInternalReference() {
        return this.clientInternalReference;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUid() {
        return this.uid;
    }

    @Override
    public final int describeContents() {
        // Returns zero because writeToParcel writes only strings and a long, and no file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Null or another type fails instanceof and
        // returns false.
        if (this != other) {
            if (other instanceof OperationModelLight) {
                OperationModelLight that = (OperationModelLight) other;
                if (Checks.sameValue(this.name, that.name) && this.id == that.id && Checks.sameValue(this.uid, that.uid) && Checks.sameValue(this.clientInternalReference, that.clientInternalReference)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int result = str != null ? str.hashCode() : 0;
        long j = this.id;
        // Folds the 64-bit id into an int by XORing its high and low halves before the
        // multiply-by-31 chain. For id = 0x100000001L both halves are 1, so the term is 0.
        int result2 = ((result * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        String str2 = this.uid;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.clientInternalReference;
        return result3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OperationModelLight(name=" + this.name + ", id=" + this.id + ", uid=" + this.uid + ", clientInternalReference=" + this.clientInternalReference + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeLong(this.id);
        parcel.writeString(this.uid);
        parcel.writeString(this.clientInternalReference);
    }
}
