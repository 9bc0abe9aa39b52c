package app.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A progress report the back end can send: its id, name and type, and the folders it is made of
 * (shown as its children in the chooser).
 */
data class ProgressReport(val id: Int, val name: String, val type: String?, val children: List<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeStringList(children)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProgressReport> {
        override fun createFromParcel(parcel: Parcel): ProgressReport =
            ProgressReport(parcel.readInt(), parcel.readString() ?: "", parcel.readString(), parcel.createStringArrayList() ?: arrayListOf())

        override fun newArray(size: Int): Array<ProgressReport?> = arrayOfNulls(size)
    }
}
