/*
 * Parcelable holding an error code, a ConnectionResult and an optional ResultResolver.
 * writeToParcel writes them as fields 1, 2 and 3 inside an object header that is opened before
 * them and closed after them, and CREATOR lets Android rebuild instances from a parcel. The
 * two-argument constructor fixes the code at 1.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultParcel extends BaseParcelable {

    public final int errorCode;

    public final ConnectionResult connectionResult;
    public final ResultResolver resolver;

    public ConnectionResultParcel(int errorCode, ConnectionResult connectionResult, ResultResolver resolver) {
        this.errorCode = errorCode;
        this.connectionResult = connectionResult;
        this.resolver = resolver;
    }

    public ConnectionResultParcel(ConnectionResult connectionResult, ResultResolver resolverCallback) {
        this(1, connectionResult, resolverCallback);
    }

    public ConnectionResultParcel(int errorCode) {
        this(new ConnectionResult(8, null), null);
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final ResultResolver getResolver() {
        return this.resolver;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position is kept so finishObjectHeader can close the object begun here.
        int headerStart = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.errorCode);
        ParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags, false);
        ParcelWriter.writeParcelable(dest, 3, this.resolver, flags, false);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public static final Parcelable.Creator<ConnectionResultParcel> CREATOR = new ConnectionResultParcelCreator();
}
