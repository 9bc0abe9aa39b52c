/*
 * Binder callback interface registered under the Play services IGmsCallbacks descriptor, with
 * three callbacks that report a result code together with a binder, a Bundle or connection info.
 * Stub.handleTransaction decodes each incoming parcel by transaction code and calls the matching
 * method on the subclass.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface GmsCallbacks extends IInterface {
    void onConnectedWithBinderAndBundle(int resultInt, IBinder binder, Bundle bundle);

    void onBundleResult(int resultInt, Bundle bundle);

    void onConnectedWithBinder(int resultInt, IBinder binder, ConnectionInfo connectionInfo);

    abstract class Stub extends BinderStubBase implements GmsCallbacks {
        public Stub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
            // Fields are read in the order the sender wrote them: code 1 reads an int, a strong
            // binder, then a Bundle; code 2 reads an int and a Bundle; code 3 reads an int, a
            // binder, then ConnectionInfo.
            if (i == 1) {
                onConnectedWithBinderAndBundle(parcel.readInt(),
                        parcel.readStrongBinder(),
                        ParcelHelper.read(parcel, Bundle.CREATOR));
            } else if (i == 2) {
                onBundleResult(parcel.readInt(), ParcelHelper.read(parcel, Bundle.CREATOR));
            } else if (i == 3) {
                onConnectedWithBinder(parcel.readInt(),
                        parcel.readStrongBinder(),
                        ParcelHelper.read(parcel, ConnectionInfo.CREATOR));
            } else {
                // Unknown codes return false and write nothing to the reply; handled codes write a
                // no-exception reply and return true.
                return false;
            }
            parcel2.writeNoException();
            return true;
        }
    }
}
