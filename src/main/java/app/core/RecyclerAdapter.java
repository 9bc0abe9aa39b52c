package app.core;

import android.view.View;
import android.view.ViewGroup;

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

        /**
         * The row's root view (the holder's itemView), under the name the library rows use.
         */
        public final View g;

        public ViewHolder(RecyclerBaseAdapter adapter, View itemView) {
            super(adapter, itemView);
            g = itemView;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            g = itemView;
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
     * The number of rows; subclasses that count under this name override it.
     */
    public int d() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return d();
    }

    /**
     * Creates a row's holder; subclasses that create their rows under this name override it.
     */
    public VH x(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("no row holder for view type " + viewType);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return x(parent, viewType);
    }

    /** Redraws every row ({@link #notifyDataSetChanged()}). */
    public final void j() {
        notifyDataSetChanged();
    }

    /** Redraws the rows from {@code start}, {@code count} of them ({@link #notifyItemRangeChanged(int, int)}). */
    public final void p(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    /** Redraws one row ({@link #notifyItemChanged(int)}); a negative position is ignored. */
    public final void k(int position) {
        if (position >= 0) notifyItemChanged(position);
    }
}
