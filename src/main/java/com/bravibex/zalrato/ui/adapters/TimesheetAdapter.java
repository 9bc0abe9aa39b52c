/*
 * Shows timesheets in a RecyclerView, one title line per sheet, built from a string resource
 * pattern and the sheet's start date in the default short date format. The adapter keeps its own
 * list, replaced through setTimesheets. Each view holder reads the pattern and date format back
 * from the adapter when bound.
 */
package com.bravibex.zalrato.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Timesheet;

import app.core.RecyclerBaseAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TimesheetAdapter extends RecyclerBaseAdapter<Timesheet, RecyclerBaseAdapter.BaseViewHolder<Timesheet>> {

	public final List<Timesheet> timesheets;
	public final DateFormat dateFormat;
	public final String itemTextPattern;


	public TimesheetAdapter(final Context context, final List<Timesheet> timesheets) {
		dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
		// The list must exist before setTimesheets runs, because that method clears and refills
		// it; a null argument leaves it empty.
		this.timesheets = new ArrayList<>();
		setTimesheets(timesheets);
		itemTextPattern = context.getString(R.string.timesheet_list_item_text_pattern);
	}

	@Override
	public Timesheet getItem(final int position) {
		return timesheets.get(position);
	}

	@Override public BaseViewHolder<Timesheet> onCreateViewHolder(
			final ViewGroup parent, final int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View cellView = inflater.inflate(R.layout.cell_timesheet, parent, false);
		return new TimesheetViewHolder(this, cellView);
	}


	/**
	 * Copies the given timesheets into the adapter's list and refreshes every row; null empties
	 * the list.
	 */
	public void setTimesheets(List<Timesheet> timesheets) {
		this.timesheets.clear();
		if (timesheets != null) {
			this.timesheets.addAll(timesheets);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return timesheets == null ? 0 : timesheets.size();
	}

	public DateFormat getDateFormat() {
		return dateFormat;
	}

	public static class TimesheetViewHolder extends BaseViewHolder<Timesheet> {

		@BindView(R.id.tv_timesheet_title)
		public TextView mTimesheetTitle;

		public TimesheetViewHolder(final RecyclerBaseAdapter adapter, final View itemView) {
			super(adapter, itemView);
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void bind(final Timesheet model, final int position) {
			// An invalid timesheet returns before the title is set.
			if (!model.isValid()) {
				return;
			}
			final TimesheetAdapter adapter = ((TimesheetAdapter) this.adapter);
			// The pattern receives the formatted start date as its only argument, so it needs a
			// slot that accepts a string.
			mTimesheetTitle.setText(String.format(adapter.getItemTextPattern(), adapter.getDateFormatOf().format(model.getStartDate())));
		}
	}

	private String getItemTextPattern() {
		return itemTextPattern;
	}

	private DateFormat getDateFormatOf() {
		return dateFormat;
	}
}
