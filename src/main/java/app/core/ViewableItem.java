/*
 * Contract for parcelable items that report a display name, default width, selectability and
 * source, build their own view from an inflater, listener and binding context, take an item id,
 * and expose ids singly and as pairs of ranges.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface ViewableItem<S> extends Parcelable {
    int getDefaultWidth(Context context);
    String getDisplayName(Context context);
    boolean isSelectable();
    S getSource();
    View createView(LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState,
                    ItemEventListener listener,
                    ViewBindingContext<S> vbCtx);
    void setItemId(long itemId);
    Collection<Long> getIds();
    Collection<ImmutablePair<Long,Long>> getRanges();
}
