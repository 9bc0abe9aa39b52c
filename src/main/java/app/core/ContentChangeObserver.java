package app.core;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    // Both arguments are ignored; the observer is registered without a handler.
    public ContentChangeObserver(ChangeListener changeListener, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Flag.notifyChanged();
    }
}
