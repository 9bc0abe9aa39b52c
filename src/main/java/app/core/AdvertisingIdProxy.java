/*
 * Binder client for the advertising-id service interface named in the constructor. Each method
 * fills a data Parcel from obtainData, sends it with transact under a fixed code, and reads one
 * value from the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }


    @Override
    public final boolean checkOptOut(boolean isLAT) throws RemoteException {

        final Parcel data = obtainData();
        ParcelUtils.writeBoolean(data, true);
        final Parcel reply = transact(2, data);
        final boolean isCheck = ParcelUtils.readBoolean(reply);
        // The reply is recycled only after its value has been read, so it must not be used after
        // this line.
        reply.recycle();
        return isCheck;
    }

    @Override
    public final String getId() throws RemoteException {

        final Parcel data = obtainData();
        Parcel proxyData = transact(1, data);
        String key = proxyData.readString();
        proxyData.recycle();
        return key;
    }
}
