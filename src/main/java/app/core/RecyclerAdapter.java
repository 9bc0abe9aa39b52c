package app.core;

import android.view.View;

/**
 * The list adapter base that the counter, remark and shape-menu adapters extend: a
 * {@link RecyclerBaseAdapter} whose view holders bind their item through {@link ViewHolder#bindItem}.
 *
 * @param <T>  the item type
 * @param <VH> the view holder type
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerBaseAdapter.BaseViewHolder<T>> extends RecyclerBaseAdapter<T, VH> {

    /**
     * A row that binds its item in {@link #bindItem}, after the base has kept it.
     */
    public static class ViewHolder<T> extends RecyclerBaseAdapter.BaseViewHolder<T> {

        public ViewHolder(RecyclerBaseAdapter adapter, View itemView) {
            super(adapter, itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /** These rows show their item in {@link #bindItem}. */
        @Override
        public void bindData(T item, int position) {
            bindItem(item, position);
        }

        public void bindItem(T item, int position) {
        }
    }

    /**
     * Redraws one row ({@link #notifyItemChanged(int)}); a negative position (an item that is not
     * shown) is ignored.
     */
    public final void notifyItemChangedIfShown(int position) {
        if (position >= 0) notifyItemChanged(position);
    }
}
