/*
 * Keeps one flat list of row wrappers, where a group header wrapper is followed by the attendee
 * wrappers under it, and binds every row through a single cell layout. The constructor used fixes
 * the mode: convening rows get a check box and a tappable meeting time, while group rows only show
 * names and can be marked. Selection and times live on the wrappers, so callers read them back
 * through getAttendees or getCurrentAttendees. Changes to the selection reach the Listener with
 * the adapter's live list, while marks are gathered on demand by getHighlightedAttendees.
 */
package app.core;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.Sort;

/**
 * Attendee rows under their group headers. Built with a visit, it lists the attendees that can be
 * convened to the visit's next meeting, each with a check box and a meeting time; built with
 * groups, it lists the groups and their attendees, and rows can be highlighted for a deletion.
 */
public class AttendeeAdapter extends RecyclerBaseAdapter<AttendeeEntityWrapper, AttendeeAdapter.AttendeeViewHolder> {

    /**
     * Told when the time of a convened attendee is tapped and when the selection changes.
     */
    public interface Listener {
        void onTimeClick(AttendeeEntityWrapper item, int position);

        /**
         * Receives the adapter's own list, group headers included, so the receiver must filter on
         * isSelected and isGroup itself.
         */
        void onSelectionChanged(ArrayList<AttendeeEntityWrapper> attendees);
    }

    /**
     * Backing list for every row. getAttendees and notifySelection hand it out by reference, so it
     * must not be replaced, only cleared and refilled.
     */
    private final ArrayList<AttendeeEntityWrapper> attendees = new ArrayList<>();
    /**
     * Short date plus short time in the default locale, built once and reused on each bind.
     */
    private final DateFormat timeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    /**
     * True only for the visit constructor. It cannot change afterwards and, together with
     * readOnly, decides whether rows are selectable.
     */
    private final boolean convening;
    private Listener listener;
    private boolean readOnly;

    public AttendeeAdapter(VisitEntity visit) {
        // The list starts empty; rows arrive later through updateAttendees.
        this.convening = true;
    }

    public AttendeeAdapter(List<AttendeeGroup> groups) {
        this.convening = false;
        setAttendeeGroups(groups);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        // Every row's check box and time visibility depend on readOnly, so all rows are redrawn.
        notifyDataSetChanged();
    }

    /**
     * Each group that has undeleted attendees gives a header followed by them, by first then last
     * name.
     */
    public void setAttendeeGroups(List<AttendeeGroup> groups) {
        // Cleared before the null check, so null groups leave an empty list.
        attendees.clear();
        if (groups != null) {
            for (AttendeeGroup group : groups) {
                // A group with no attendee list gets no header at all.
                if (group.getAttendees() == null) {
                    continue;
                }
                List<Attendee> members = group.getAttendees().where().equalTo("deleted", false)
                        .sort("firstName", Sort.ASCENDING, "lastName", Sort.ASCENDING).findAll();
                if (!members.isEmpty()) {
                    // The header goes in only once members exist, so groups with Ann and Bob give
                    // three rows: header, Ann, Bob.
                    attendees.add(new AttendeeEntityWrapper(group));
                    for (Attendee attendee : members) {
                        attendees.add(new AttendeeEntityWrapper(attendee));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void updateAttendees(List<AttendeeEntityWrapper> items) {
        attendees.clear();
        // Only references are copied, so the caller's wrappers and the adapter's rows share their
        // selection and date.
        attendees.addAll(items);
        notifyDataSetChanged();
        // The listener is called after the redraw request so it sees the new rows.
        notifySelection();
    }

    /**
     * The adapter's own list, whose wrappers carry the selection and the times.
     */
    public ArrayList<AttendeeEntityWrapper> getAttendees() {
        return attendees;
    }

    /**
     * A copy of the rows, for a repository to keep while the list changes.
     */
    public ArrayList<AttendeeEntityWrapper> getCurrentAttendees() {
        // A new list, but the wrappers inside are the same objects as the adapter's.
        return new ArrayList<>(attendees);
    }

    public void selectAll(boolean selected) {
        for (AttendeeEntityWrapper wrapper : attendees) {
            // Group headers get the flag too, though their check box is never shown.
            wrapper.setSelected(selected);
        }
        notifyDataSetChanged();
        notifySelection();
    }

    /**
     * The meeting's new date becomes every attendee's time.
     */
    public void setNextDate(Date date) {
        for (AttendeeEntityWrapper wrapper : attendees) {
            wrapper.setDate(date);
        }
        notifyDataSetChanged();
    }

    public void toggleHighlight(int position) {
        AttendeeEntityWrapper wrapper = getItem(position);
        // Works on headers as well as attendees; ArrayList.get throws for a position outside the
        // list.
        wrapper.setMarked(!wrapper.isMarked());
        // Only this row is rebound, which refreshes its activated state.
        notifyItemChanged(position);
    }

    public void clearHighlights() {
        for (AttendeeEntityWrapper wrapper : attendees) {
            wrapper.setMarked(false);
        }
        notifyDataSetChanged();
    }

    public List<Attendee> getHighlightedAttendees() {
        List<Attendee> result = new ArrayList<>();
        for (AttendeeEntityWrapper wrapper : attendees) {
            // Marked headers are skipped, so only Attendee objects come back, in row order.
            if (wrapper.isMarked() && !wrapper.isGroup()) {
                result.add(wrapper.getAttendee());
            }
        }
        return result;
    }

    private void notifySelection() {
        if (listener != null) {
            listener.onSelectionChanged(attendees);
        }
    }

    @Override
    public AttendeeEntityWrapper getItem(int position) {
        return attendees.get(position);
    }

    @Override
    public int getItemCount() {
        return attendees.size();
    }

    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because headers and attendees share the layout; bind tells them
        // apart.
        return new AttendeeViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_attendee, parent, false));
    }

    public class AttendeeViewHolder extends RecyclerBaseAdapter.BaseViewHolder<AttendeeEntityWrapper> {
        final CheckBox checkBox;
        final TextView nameText;
        final TextView timeText;

        AttendeeViewHolder(RecyclerBaseAdapter adapter, View view) {
            super(adapter, view);
            checkBox = view.findViewById(R.id.cbAttendee);
            nameText = view.findViewById(R.id.txtAttendeeName);
            timeText = view.findViewById(R.id.txtAttendeeTime);
        }

        @Override
        public void bind(AttendeeEntityWrapper item, int position) {
            super.bind(item, position);
            // The activated state is what shows a row as highlighted.
            itemView.setActivated(item.isMarked());
            if (item.isGroup()) {
                nameText.setText(item.getAttendeeGroup().getName());
                nameText.setTypeface(null, Typeface.BOLD);
            } else {
                Attendee attendee = item.getAttendee();
                String first = attendee.getFirstName() == null ? "" : attendee.getFirstName();
                String last = attendee.getLastName() == null ? "" : attendee.getLastName();
                // Null names count as empty and trim drops the spare space, so first "Ann" with
                // last null shows "Ann".
                nameText.setText((first + " " + last).trim());
                nameText.setTypeface(null, Typeface.NORMAL);
            }
            boolean selectable = convening && !readOnly && !item.isGroup();
            // A recycled holder still carries the previous item's listener, and setChecked would
            // fire it on the wrong wrapper, so it is detached first.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
            checkBox.setChecked(item.isSelected());
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                item.setSelected(checked);
                // Shows or hides the time at once, without waiting for a rebind.
                timeText.setVisibility(checked ? View.VISIBLE : View.GONE);
                notifySelection();
            });
            // The time appears only on selectable rows that are checked, matching the check box
            // rule.
            timeText.setVisibility(selectable && item.isSelected() ? View.VISIBLE : View.GONE);
            timeText.setText(item.getDate() == null ? "" : timeFormat.format(item.getDate()));
            timeText.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time so it stays right after rows move; it can
                    // be RecyclerView.NO_POSITION while the row is being removed.
                    listener.onTimeClick(item, getBindingAdapterPosition());
                }
            });
        }
    }
}
