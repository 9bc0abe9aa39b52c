/*
 * Drains an IpcConnection's queue of pending requests and sends each one as a Message through the
 * connection's sender. For each request, it first works under the connection's lock: it moves the
 * request to activeRequests by requestId and schedules a 30-second RequestTimeoutTask. It then
 * sends outside the lock. The loop ends when the state is no longer 2, or when the queue is empty,
 * in which case it calls onQueueDrained first.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessengerIpcWriter implements Runnable {
    public final IpcConnection connection;

    public MessengerIpcWriter(IpcConnection ipcConnection) {
        this.connection = ipcConnection;
    }

    @Override
    public final void run() {
        IpcConnection ipcConnection = this.connection;
        while (true) {
            IpcRequest ipcRequest;
            // The poll and the put happen in one block on the connection's monitor, so code
            // synchronized on it sees a request as pending or as active, never as neither.
            synchronized (ipcConnection) {
                if (ipcConnection.state != 2) {
                    return;
                }
                if (ipcConnection.pendingRequests.isEmpty()) {
                    ipcConnection.onQueueDrained();
                    return;
                }
                ipcRequest = ipcConnection.pendingRequests.poll();
                ipcConnection.activeRequests.put(ipcRequest.requestId, ipcRequest);
                // The timeout is scheduled before sending, so a request whose send fails still has
                // a timeout pending.
                IpcUtils.getScheduler(ipcConnection.owner).schedule(new RequestTimeoutTask(ipcConnection, ipcRequest), 30, TimeUnit.SECONDS);
            }
            // Level 3 is Log.DEBUG; the description is built only when that level is enabled for
            // the tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String description = String.valueOf(ipcRequest);
                StringBuilder sb = new StringBuilder(description.length() + 8);
                sb.append("Sending ");
                sb.append(description);
                Log.d("MessengerIpcClient", sb.toString());
            }
            Context context = IpcUtils.getContext(ipcConnection.owner);
            Messenger messenger = ipcConnection.messenger;
            Message message = Message.obtain();
            message.what = ipcRequest.what;
            message.arg1 = ipcRequest.requestId;
            // replyTo carries the connection's own messenger so the other side can answer, and
            // arg1 carries the key the request is stored under in activeRequests.
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", ipcRequest.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", ipcRequest.data);
            message.setData(bundle);
            try {
                ipcConnection.sender.send(message);
            } catch (RemoteException e) {
                // After a failed send the loop goes on; the next pass returns if fail() moved the
                // state away from 2.
                ipcConnection.fail(2, e.getMessage());
            }
        }
    }
}
