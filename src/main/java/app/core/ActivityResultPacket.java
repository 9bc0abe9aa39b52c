/*
 * Carries an activity result (request code, result code and optional result Intent) as a
 * Parcelable that also reports a Status. writeToParcel writes the three fields under ids 1, 2 and
 * 3 between a header start and finish, and CREATOR supplies the Parcelable factory.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ActivityResultPacket extends BaseParcelable implements StatusProvider {
    public static final Parcelable.Creator<ActivityResultPacket> CREATOR = new ActivityResultPacketCreator();
    public final int requestCode;
    public int resultCode;
    public Intent data;

    /**
     * Defaults to request code 0, result code 0 and no data.
     */
    public ActivityResultPacket() {
        this(0, (Intent) null);
    }

    public ActivityResultPacket(int requestCode, Intent data) {
        this(requestCode, 0, data);
    }

    public ActivityResultPacket(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // A result code of 0 selects Status.f, and every other code selects Status.q.
        return this.resultCode == 0 ? Status.f : Status.q;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader must be passed to finishHeader after all field writes, so the
        // two calls bracket the fields.
        int a = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.requestCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, i, false);
        ParcelWriter.finishHeader(parcel, a);
    }
}
