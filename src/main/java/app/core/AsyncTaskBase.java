package app.core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

/**
 * A background task that tells its owner's handler when it ends: message 82 when done, 83 with the
 * task when doInBackground returned a Throwable (kept as its error).
 */
public abstract class AsyncTaskBase extends AsyncTask<Object, Object, Object> {

    public static final int MSG_DONE = 82;
    public static final int MSG_FAILED = 83;

    public final Handler handler;
    public Throwable error;

    public AsyncTaskBase(Handler handler) {
        this.handler = handler;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public abstract Object doInBackground(Object... objects);

    @Override
    public void onPostExecute(Object result) {
        if (result instanceof Throwable) {
            error = (Throwable) result;
            if (handler != null) {
                Message.obtain(handler, MSG_FAILED, this).sendToTarget();
            }
        } else if (handler != null) {
            Message.obtain(handler, MSG_DONE, this).sendToTarget();
        }
    }
}
