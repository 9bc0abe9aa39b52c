package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Receives a request's outcome on a looper (the main one unless given): what -1 carries the
 * result, 0 the error and 1 the progress. The receiver (an activity, a dialog, a handler) is held
 * weakly and handed to each callback; once it is gone the message is dropped. Subclasses override
 * the hook they name: onSuccess, handleSuccess or handleSuccessMessage for a result; onError,
 * onFailure, handleError or handleErrorMessage for an error.
 */
public abstract class ApiCallback<T, R, E, P> extends Handler {
    public static final int MESSAGE_SUCCESS = -1;
    public static final int MESSAGE_ERROR = 0;
    public static final int MESSAGE_PROGRESS = 1;

    public final WeakReference<T> reference;

    public ApiCallback(T reference) {
        this(Looper.getMainLooper(), reference);
    }

    public ApiCallback(Looper looper, T reference) {
        super(looper);
        this.reference = new WeakReference<>(reference);
    }

    public T getReference() {
        return reference.get();
    }

    @Override
    public void handleMessage(Message msg) {
        T ref = reference.get();
        if (ref != null) {
            handleMessage(ref, msg);
        }
    }

    @SuppressWarnings("unchecked")
    public void handleMessage(T ref, Message msg) {
        switch (msg.what) {
            case MESSAGE_SUCCESS:
                onSuccess(ref, (R) msg.obj);
                break;
            case MESSAGE_ERROR:
                onError(ref, (E) msg.obj);
                break;
            case MESSAGE_PROGRESS:
                onProgress(ref, (P) msg.obj);
                break;
            default:
                break;
        }
        onComplete(ref, msg);
    }

    public void postSuccess(R result) {
        obtainMessage(MESSAGE_SUCCESS, 0, 0, result).sendToTarget();
    }

    public void postError(E error) {
        obtainMessage(MESSAGE_ERROR, 0, 0, error).sendToTarget();
    }

    public void postProgress(P progress) {
        obtainMessage(MESSAGE_PROGRESS, 0, 0, progress).sendToTarget();
    }

    public void onSuccess(T ref, R result) {
        handleSuccess(ref, result);
    }

    public void handleSuccess(T ref, R result) {
        handleSuccessMessage(ref, result);
    }

    public void handleSuccessMessage(T ref, R result) {
    }

    public void onError(T ref, E error) {
        onFailure(ref, error);
    }

    public void onFailure(T ref, E error) {
        handleError(ref, error);
    }

    public void handleError(T ref, E error) {
        handleErrorMessage(ref, error);
    }

    public void handleErrorMessage(T ref, E error) {
    }

    public void onProgress(T ref, P progress) {
    }

    public void onComplete(T ref, Message msg) {
    }
}
