package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter of the app's lists: binds each row through its holder, and routes row clicks and
 * long clicks to the listeners the screens set.
 *
 * @param <T>  the row item type
 * @param <VH> the holder type
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerBaseAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Row click callback, with the adapter and the clicked position.
     */
    public interface ItemSelectListener<A> {
        void onItemClick(A adapter, int position);
    }

    public interface ItemClickListener<A> extends ItemSelectListener<A> {
    }

    public interface ItemLongClickListener<A> {
        boolean onItemLongClick(A adapter, int position);
    }

    /**
     * Click and long click together.
     */
    public interface ItemListener<A> extends ItemSelectListener<A>, ItemLongClickListener<A> {
    }

    protected ItemSelectListener onItemClickListener;
    protected ItemLongClickListener onItemLongClickListener;

    public abstract T getItem(int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(getItem(position), position);
    }

    /**
     * Whether the row at the position is shown enabled and reacts at all.
     */
    public boolean isItemEnabled(int position) {
        return true;
    }

    public boolean isItemClickable(int position) {
        return isItemSelectable(position);
    }

    /**
     * Whether the row at the position can be selected (clicked): enabled rows by default (the
     * author list keeps its group headers out, the task stats list all its rows).
     */
    public boolean isItemSelectable(int position) {
        return isItemEnabled(position);
    }

    @SuppressWarnings("unchecked")
    public void onItemClicked(int position) {
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION && isItemClickable(position)) {
            onItemClickListener.onItemClick(this, position);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean onItemLongClicked(int position) {
        return onItemLongClickListener != null && position != RecyclerView.NO_POSITION && isItemEnabled(position)
                && onItemLongClickListener.onItemLongClick(this, position);
    }

    public void setItemListener(ItemListener listener) {
        this.onItemClickListener = listener;
        this.onItemLongClickListener = listener;
    }

    public void addItemListener(ItemListener listener) {
        setItemListener(listener);
    }

    public void setItemClickListener(ItemSelectListener listener) {
        this.onItemClickListener = listener;
        if (listener instanceof ItemLongClickListener) {
            this.onItemLongClickListener = (ItemLongClickListener) listener;
        }
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(ItemSelectListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setClickListener(ItemSelectListener listener) {
        this.onItemClickListener = listener;
    }

    public void setLongClickListener(ItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void refreshAll() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void refreshItemRange(int position, int count) {
        notifyItemRangeChanged(position, count);
    }

    public boolean isValidPosition(int position) {
        return position >= 0 && position < getItemCount();
    }

    /**
     * A row holder that knows its adapter; clicks and long clicks on the views it is set on go to
     * the adapter with the holder's position.
     */
    public static class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public final RecyclerBaseAdapter adapter;
        public T item;

        public BaseViewHolder(RecyclerBaseAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public BaseViewHolder(View itemView) {
            this(null, itemView);
        }

        /**
         * Binds the item at the holder's current position: the one-argument form that adapters
         * binding by item alone call and override.
         */
        public void bind(T item) {
            bind(item, getBindingAdapterPosition());
        }

        public void bind(T item, int position) {
            this.item = item;
            if (adapter != null) {
                itemView.setEnabled(adapter.isItemEnabled(position));
            }
            bindData(item, position);
        }

        /** Shows the item in the row's views; called by {@link #bind} once the item is kept. */
        public void bindData(T item, int position) {
        }

        @Override
        public void onClick(View v) {
            if (adapter != null) {
                adapter.onItemClicked(getBindingAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return adapter != null && adapter.onItemLongClicked(getBindingAdapterPosition());
        }
    }
}
