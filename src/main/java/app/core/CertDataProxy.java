/*
 * Client-side Binder proxy for the ICertData interface: each call sends an empty request parcel
 * with a transaction code, 2 for the version and 1 for the certificate, reads the reply, then
 * recycles it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BinderProxy implements CertData {

    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = this.transact(2, this.createParcel());
        int version = parcel.readInt();
        parcel.recycle();
        return version;
    }

    @Override
    public final CertificateWrapper getCertificate() throws RemoteException {
        Parcel parcel = this.transact(1, this.createParcel());
        CertificateWrapper wrapper = CertificateWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read out before the reply is recycled.
        parcel.recycle();
        return wrapper;
    }
}
