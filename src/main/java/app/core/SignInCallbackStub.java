/*
 * Binder stub registered under the Play services sign-in callbacks descriptor. It decodes incoming
 * transactions and dispatches them to the SignInCallbacks methods that a subclass implements.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends InterfaceStub implements SignInCallbacks {
    public SignInCallbackStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data,
            Parcel reply, int flags)
    {
        // Each case reads its parcelables in the order the sender wrote them: code 3 reads a
        // ConnectionResult then an ActivityResultPacket, codes 4 and 6 read a Status, code 7 reads
        // a Status then a GoogleSignInAccount, and code 8 reads a ConnectionResultParcel.
        switch (code) {
            case 3:
                onConnectionFailed(ParcelReader.read(data, ConnectionResult.CREATOR),
                        ParcelReader.read(data, ActivityResultPacket.CREATOR));
                break;
            case 4:
                onStatusResult(ParcelReader.read(data, Status.CREATOR));
                break;
            case 6:
                onStatusError(ParcelReader.read(data, Status.CREATOR));
                break;
            case 7:
                onSignInSuccess(ParcelReader.read(data, Status.CREATOR),
                        ParcelReader.read(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onSignInResult(ParcelReader.read(data,
                        ConnectionResultParcel.CREATOR));
                break;
            // Codes not listed return false and write nothing to the reply; handled codes write a
            // no-exception reply and return true.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
