/*
 * Shows attendee groups in a RecyclerView list, one cell per group with its name. The adapter
 * keeps its own list of groups. setGroups replaces that list and redraws, and getItem and
 * getItemCount read it for RecyclerBaseAdapter. Each view holder writes a group's name into its
 * text view and passes clicks on to the base holder.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;

import java.util.ArrayList;
import java.util.List;

public class AttendeeGroupPickAdapter extends RecyclerBaseAdapter<AttendeeGroup, RecyclerBaseAdapter.BaseViewHolder<AttendeeGroup>> {

    /**
     * The adapter's own list, filled by copying. Later changes to the caller's list do not show
     * until setGroups is called. A null list leaves it empty.
     */
    public final List<AttendeeGroup> attendeeGroups = new ArrayList<>();

    public AttendeeGroupPickAdapter(List<AttendeeGroup> attendeeGroups) {
        super();
        if (attendeeGroups != null) {
            this.attendeeGroups.addAll(attendeeGroups);
        }
    }

    @Override
    public AttendeeGroup getItem(int position) {
        return attendeeGroups.get(position);
    }

    @Override
    public BaseViewHolder<AttendeeGroup> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_field_visit_attendee_group_pick, parent, false);
        return new GroupViewHolder(this, view);
    }

    public void setGroups(List<AttendeeGroup> groups) {
        // The list is cleared before copying, so a null argument empties the list rather than
        // keeping the old groups.
        attendeeGroups.clear();
        if (groups != null) {
            attendeeGroups.addAll(groups);
        }
        // A full refresh, because any number of rows may have changed. Without it the RecyclerView
        // keeps drawing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return attendeeGroups.size();
    }

    public static class GroupViewHolder extends BaseViewHolder<AttendeeGroup> {

        public final TextView groupNameView;

        public GroupViewHolder(RecyclerBaseAdapter adapter, View view) {
            super(adapter, view);
            groupNameView = (TextView) view.findViewById(R.id.groupName);
        }

        @Override
        public void bind(AttendeeGroup item, int position) {
            // The base bind runs first, then the group's name is set on the cell.
            super.bind(item, position);
            groupNameView.setText(item.getName());
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }
}
