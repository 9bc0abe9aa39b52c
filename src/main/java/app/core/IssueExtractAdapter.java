/*
 * Shows the extract sources of an array in a RecyclerView, one platform single-line row per
 * source, with its title and its icon at the start. A tap passes the row's current position to the
 * listener, which the caller maps back to the same array.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of the map extract dialog: where the picture of the plan comes from, one row a source
 * with its icon and title; a tap tells the listener the row's position.
 */
public class IssueExtractAdapter extends RecyclerView.Adapter<IssueExtractAdapter.SourceViewHolder> {

    public interface Listener {
        void onItemClick(int position);
    }

    private final IssueExtractSource[] sources;
    private final Listener listener;

    public IssueExtractAdapter(IssueExtractSource[] sources, Listener listener) {
        this.sources = sources;
        this.listener = listener;
    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SourceViewHolder holder, int position) {
        IssueExtractSource source = sources[position];
        holder.title.setText(source.getTitleRes());
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(source.getIconRes(), 0, 0, 0);
        // The gap between icon and text is a quarter of the platform app icon size, so a 48 px
        // icon gives 12 px.
        holder.title.setCompoundDrawablePadding(holder.title.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) / 4);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured from the bind-time
            // position, so it stays correct after rows move. NO_POSITION appears while a row is
            // being removed or laid out again, and such taps are dropped, as are all taps when no
            // listener was given.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sources.length;
    }

    public static class SourceViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SourceViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id inside simple_list_item_1, the layout inflated in
            // onCreateViewHolder.
            this.title = itemView.findViewById(android.R.id.text1);
        }
    }
}
