/*
 * Runnable that, holding the owner's lock, wraps the given IBinder in an ep0 and stores it in the
 * owner's c field, then sets a to 2 and calls a(). A null binder, or a RemoteException while
 * wrapping, instead reports through c(0, message).
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectTask implements Runnable {
    public final IBinder binder;
    public final vo0 owner;

    public ServiceConnectTask(vo0 owner, IBinder iBinder) {
        this.owner = owner;
        this.binder = iBinder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        vo0 connection = this.owner;
        IBinder iBinder = this.binder;
        synchronized (connection) {
            if (iBinder != null) {
                try {
                    connection.c = new ep0(iBinder);
                } catch (RemoteException e) {
                    connection.c(0, e.getMessage());
                    // Returning here skips setting a to 2 and calling a() after a failed wrap.
                    return;
                }
                connection.a = 2;
                connection.a();
            } else {
                connection.c(0, "Null service connection");
            }
        }
    }
}
