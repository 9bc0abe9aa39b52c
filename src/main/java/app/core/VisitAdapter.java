/*
 * Shows visits in a RecyclerView and switches to a single empty-state cell when the list is empty:
 * view type 0 is a swipeable visit row, type 1 is the empty state, and getItemCount reports 1 in
 * that case. The adapter owns its list, and each mutation method pairs the list change with a
 * notification that keeps the item count consistent. The row delete and duplicate buttons call
 * notifyDeleted or notifyDuplicated, which refresh the row and forward the position to the
 * listener. swipeEnabled drives both row swiping and the empty-state wording.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class VisitAdapter extends RecyclerBaseAdapter<VisitEntity, RecyclerBaseAdapter.BaseViewHolder<VisitEntity>> {

    /**
     * Adapter-owned list; callers' lists are copied in and never kept.
     */
    public final List<VisitEntity> visits = new ArrayList<>();
    public final DateFormat dateFormat;
    public final DateFormat dateTimeFormat;
    /**
     * May be null, in which case the notify methods only refresh the row.
     */
    public OnVisitActionListener listener;

    public boolean swipeEnabled = true;

    @Override
    public int getItemViewType(int position) {
        /*
         *    We show a view cell with the empty state if visits is empty.
         * So, getItemCount will return 1 while visits is empty, else the size of visits.
         */
        if (visits.isEmpty() && position == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public BaseViewHolder<VisitEntity> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 1.
        BaseViewHolder<VisitEntity> holder = null;
        switch (viewType) {
            case 0 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_field_visit, parent, false);
                holder = new VisitViewHolder(this, view);
            }
            case 1 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_meeting_minutes_empty_state, parent, false);
                holder = new EmptyStateViewHolder(this, view);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<VisitEntity> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only visit rows have a SwipeLayout root, so the view-type check guards the cast; each
        // bind resets the row and applies the adapter's current swipe flag.
        if (this.getItemViewType(position) == 0 && position != -1) {
            ((SwipeLayout) holder.itemView).reset(true)
                    .setSwipeEnable(isSwipeEnabled());
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the empty-state cell, so the count is never zero.
        return visits.isEmpty() ? 1 : visits.size();
    }

    @Override
    public VisitEntity getItem(int position) {
        // When the list is empty, position 0 is the empty-state cell, which has no visit.
        if (visits.isEmpty()) {
            return null;
        } else {
            return visits.get(position);
        }
    }

    public void replaceVisits(List<VisitEntity> visits) {
        this.visits.clear();
        // Null clears the list, which then shows the empty state.
        if (visits != null) {
            this.visits.addAll(visits);
        }
        this.notifyDataSetChanged();
    }

    public void addVisit(VisitEntity visit) {
        // Full refresh, because the first added visit replaces the empty-state cell while the
        // count stays 1, which notifyItemInserted would misreport.
        visits.add(visit);
        this.notifyDataSetChanged();
    }

    public void insertVisit(VisitEntity visit, int position) {
        // Throws IndexOutOfBoundsException unless 0 <= position <= size; restoreVisit avoids
        // calling this on an empty list, where the count would stay at 1.
        visits.add(position, visit);
        this.notifyItemInserted(position);
    }

    public void removeVisit(int position) {
        visits.remove(position);
        // Removing the last visit brings back the empty-state cell and the count stays 1, so a
        // plain removal notification would not match.
        if (visits.isEmpty()) {
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRemoved(position);
        }
    }

    public boolean hasNoVisits() {
        return this.visits.isEmpty();
    }

    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public final void notifyDeleted(int position) {
        // Rebinds the row without touching the list, leaving removal or copying of the visit to
        // the listener.
        this.notifyItemChanged(position);

        if (listener != null) {
            listener.onVisitDelete(this, position);
        }
    }

    public final void notifyDuplicated(int position) {
        this.notifyItemChanged(position);

        if (listener != null) {
            listener.onVisitDuplicate(this, position);
        }
    }

    public void setListener(OnVisitActionListener listener) {
        this.listener = listener;
    }

    /** Whether adding goes straight to importing visits (no new-visit choice); off unless set. */
    public boolean importOnly;

    public boolean isImportOnly() {
        return importOnly;
    }

    public void setImportOnly(boolean importOnly) {
        this.importOnly = importOnly;
    }

    /** Editable lists swipe to their actions and offer adding from the empty state. */
    public void setEditable(boolean editable) {
        // Full refresh, so every bound row and the empty-state cell pick up the new flag.
        setSwipeEnabled(editable);
        notifyDataSetChanged();
    }

    public boolean canAddVisit() {
        return isSwipeEnabled();
    }

    /** Puts a visit back in the list at its place in the newest-first order (date, then creation). */
    public void restoreVisit(VisitEntity visit) {
        // Linear scan for the first visit that does not sort before the new one. For example, with
        // dates [5 Mar, 3 Mar, 1 Mar] and a restored 2 Mar, the first two compare below 0 and 1
        // Mar does not, so the visit lands at index 2. On a full tie it goes before the equal
        // visit.
        int position = 0;
        while (position < visits.size() && compareNewestFirst(visits.get(position), visit) < 0) {
            position++;
        }
        // For an empty list the empty-state cell is replaced and the count stays 1, so a full
        // refresh is used instead of insertVisit.
        if (visits.isEmpty()) {
            visits.add(visit);
            notifyDataSetChanged();
        } else {
            insertVisit(visit, position);
        }
    }

    private static int compareNewestFirst(VisitEntity lhs, VisitEntity rhs) {
        // The arguments are swapped relative to compareDates so later dates sort first, and
        // createdAt only breaks ties on date.
        int compare = compareDates(rhs.getDate(), lhs.getDate());
        return compare != 0 ? compare : compareDates(rhs.getCreatedAt(), lhs.getCreatedAt());
    }

    private static int compareDates(java.util.Date lhs, java.util.Date rhs) {
        // Null sorts below any date, which in the swapped newest-first order puts visits without a
        // date at the end.
        if (lhs == null || rhs == null) {
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        return lhs.compareTo(rhs);
    }

    /**
     * Binds a visit's name, short date and optional last-generation time, and routes its action
     * buttons to the adapter.
     */
    public static class VisitViewHolder extends BaseViewHolder<VisitEntity> {

        public final TextView titleView;
        public final TextView dateView;
        public final TextView lastGenerationView;
        public final SwipeLayout swipeLayout;
        public final View contentView;
        public final View duplicateButton;
        public final View deleteButton;

        public VisitViewHolder(VisitAdapter adapter, View itemView) {
            super(adapter, itemView);

            this.titleView = itemView.findViewById(R.id.title);
            this.dateView = itemView.findViewById(R.id.date);
            this.lastGenerationView = itemView.findViewById(R.id.lastGeneration);
            this.contentView = itemView.findViewById(R.id.content);
            this.swipeLayout = itemView.findViewById(R.id.swipe_layout);

            // Click and long-click handling moves from the whole row to the content view alone,
            // with this holder as the listener for both.
            itemView.setOnClickListener(null);
            contentView.setOnClickListener(this);

            itemView.setOnLongClickListener(null);
            contentView.setOnLongClickListener(this);

            deleteButton = itemView.findViewById(R.id.action_delete);
            // Action buttons are optional in the layout, and a missing one is simply not wired.
            if (deleteButton != null) {
                deleteButton.setOnClickListener(this::onDeleteClicked);
            }

            duplicateButton = itemView.findViewById(R.id.action_duplicate);
            if (duplicateButton != null) {
                duplicateButton.setOnClickListener(this::onDuplicateClicked);
            }
        }

        @Override
        public void bind(VisitEntity visit, int position) {
            super.bind(visit, position);

            // Clears any horizontal offset left on the recycled content view.
            contentView.setTranslationX(0);

            var adapter = (VisitAdapter) this.adapter;
            // Both branches set the text, so a recycled row never keeps an earlier visit's date.
            if (visit.getDate() != null) {
                dateView.setText(adapter.dateFormat.format(visit.getDate()));
            } else {
                dateView.setText(null);
            }

            if (visit.getLastGenerationDate() != null) {
                String generation = itemView.getResources()
                        .getString(R.string.visits_last_generation, adapter.dateTimeFormat.format(visit.getLastGenerationDate()));
                lastGenerationView.setText(generation);
                lastGenerationView.setVisibility(View.VISIBLE);
            } else {
                // Hidden rather than emptied, so the row takes no space for it when there is no
                // generation date.
                lastGenerationView.setVisibility(View.GONE);
            }
            titleView.setText(visit.getName());
        }

        private void onDeleteClicked(View view) {
            // -1 means the holder has no adapter position, for example while it is being removed,
            // and the click is dropped.
            int position = getAdapterPosition();
            if (position != -1) {
                var adapter = (VisitAdapter) this.adapter;
                adapter.notifyDeleted(position);
            }
        }

        private void onDuplicateClicked(View view) {
            int position = getAdapterPosition();
            if (position != -1) {
                var adapter = (VisitAdapter) this.adapter;
                adapter.notifyDuplicated(position);
            }
        }
    }

    /**
     * Empty-state cell whose texts and add-button opacity follow the adapter's swipe flag.
     */
    public static class EmptyStateViewHolder extends BaseViewHolder<VisitEntity> {

        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView addButtonView;

        public EmptyStateViewHolder(VisitAdapter adapter, View itemView) {
            super(adapter, itemView);
            titleView = itemView.findViewById(R.id.emptyStateTitle);
            subtitleView = itemView.findViewById(R.id.emptyStateSubtitle);
            addButtonView = itemView.findViewById(R.id.addButtonTextView);
        }

        @Override
        public void bind(VisitEntity visit, int position) {
            var adapter = (VisitAdapter) this.adapter;

            titleView.setText(adapter.isSwipeEnabled() ? R.string.meeting_minutes_empty_state_title :
                    R.string.meeting_minutes_add_only_admin_title);
            subtitleView.setText(adapter.isSwipeEnabled() ? R.string.meeting_minutes_empty_state_message :
                    R.string.meeting_minutes_add_only_admin_description);
            // The add button background is at full alpha 255 when editable and 170 of 255
            // otherwise.
            addButtonView.getBackground()
                    .setAlpha(adapter.isSwipeEnabled() ? 255 : 170);
        }
    }

    /**
     * A null list starts empty. Both formats use the default locale's SHORT style and are created
     * once, then shared by every bound row.
     */
    public VisitAdapter(List<VisitEntity> visits) {
        if (visits != null) {
            this.visits.addAll(visits);
        }
        this.dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
        this.dateTimeFormat = SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    }

    public interface OnVisitActionListener {
        void onVisitDelete(VisitAdapter adapter, int position);

        void onVisitDuplicate(VisitAdapter adapter, int position);
    }
}
