/*
 * Lists visit attendees with each one's name and coloured status, and turns a tap on a status into
 * a request to the listener for the next status in the enum's visual order. The adapter never
 * changes the attendee itself, so a row shows a new status only after it is bound again.
 * setEditable turns tapping on or off for all rows at once.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendance sheet: one row a visit attendee with the attendee's name and attendance status.
 * Where the sheet is editable, tapping the status moves it to the next one (absent, excused, late,
 * present) through the listener.
 */
public class AttendanceSheetAdapter extends RecyclerView.Adapter<AttendanceSheetAdapter.StatusViewHolder> {

    public interface AttendeeStatusListener {
        void changeAttendeeStatus(VisitAttendee attendee, VisitAttendee.Status status);
    }

    /**
     * One row of the sheet.
     */
    public static class Row {
        public final VisitAttendee attendee;

        public Row(VisitAttendee attendee) {
            this.attendee = attendee;
        }
    }

    /**
     * Rows keep the attendees in the order given; setAttendees replaces them all.
     */
    private final List<Row> rows = new ArrayList<>();
    private final AttendeeStatusListener listener;
    /**
     * Starts false, so a new sheet is read-only until setEditable(true) is called.
     */
    private boolean editable;

    public AttendanceSheetAdapter(List<VisitAttendee> attendees, AttendeeStatusListener listener) {
        this.listener = listener;
        // A null list leaves the sheet empty; setAttendees itself would throw on null.
        if (attendees != null) {
            setAttendees(attendees);
        }
    }

    public void setAttendees(List<VisitAttendee> attendees) {
        rows.clear();
        for (VisitAttendee attendee : attendees) {
            rows.add(new Row(attendee));
        }
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public Row getItem(int position) {
        return rows.get(position);
    }

    /**
     * Removes only the row here; position must be in range or List.remove throws.
     */
    public void removeItem(int position) {
        rows.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_attendance_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        VisitAttendee visitAttendee = getItem(position).attendee;
        Attendee attendee = visitAttendee.getAttendee();
        // A missing attendee or name part becomes empty, and trim drops the space this leaves, so
        // a missing last name shows the first name alone.
        String first = attendee == null || attendee.getFirstName() == null ? "" : attendee.getFirstName();
        String last = attendee == null || attendee.getLastName() == null ? "" : attendee.getLastName();
        holder.nameText.setText((first + " " + last).trim());
        VisitAttendee.Status status = VisitAttendee.Status.forValue(visitAttendee.getStatus());
        holder.statusText.setText(status.getNameResId());
        holder.statusText.setTextColor(holder.itemView.getResources().getColor(status.getColorResId()));
        holder.statusText.setEnabled(editable);
        // The click handler captures this row's attendee and status at bind time but reads
        // editable at tap time, so turning editing off also blocks taps on rows bound earlier.
        holder.statusText.setOnClickListener(v -> {
            if (editable && listener != null) {
                listener.changeAttendeeStatus(visitAttendee, next(status));
            }
        });
    }

    /**
     * Steps to the next status in visual order and wraps around. With n statuses, the last index
     * n-1 gives n % n = 0, the first status. A status not found in the order maps to the first
     * one.
     */
    private static VisitAttendee.Status next(VisitAttendee.Status status) {
        VisitAttendee.Status[] order = VisitAttendee.Status.valuesVisualOrder();
        for (int i = 0; i < order.length; i++) {
            if (order[i] == status) {
                return order[(i + 1) % order.length];
            }
        }
        return order[0];
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView statusText;

        StatusViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtAttendeeName);
            statusText = view.findViewById(R.id.txtAttendeeStatus);
        }
    }
}
