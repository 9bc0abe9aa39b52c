/*
 * Shows task statistics as progress-bar cells in a RecyclerView, each bar coloured and labelled
 * either by an achieved quantity or by a percentage, optionally measured against a goal.
 * setStatistics replaces the rows and computes the shared maxQuantity, which each view holder
 * reads back through the adapter when bound to scale its bar. The colour tables, the red quantity
 * colour and both percent formats are built once in the constructor and shared by all cells.
 * TaskStatsViewHolder gets its views through ButterKnife binding.
 */
package com.bravibex.zalrato.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.ARenderedTaskStatistic;

import app.core.ContextColors;
import app.core.RecyclerBaseAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class TaskStatsAdapter extends RecyclerBaseAdapter<ARenderedTaskStatistic, RecyclerBaseAdapter.BaseViewHolder<ARenderedTaskStatistic>> {

	/**
	 * The adapter's own list of rows; setStatistics clears and refills it, and the caller's
	 * collection itself is not stored.
	 */
	public final List<ARenderedTaskStatistic> statistics;

	public final Context context;
	public final NumberFormat percentFormat;
	/**
	 * The pattern +#%;-#% formats a fraction with an explicit sign, so 0.12 gives +12% and -0.05
	 * gives -5%.
	 */
	public final DecimalFormat signedPercentFormat;

	/**
	 * Colors for no progress, partial progress and complete progress.
	 */
	public int[] progressColors;
	/**
	 * Indexed by objectiveColorOf: behind the objective by 10 points or more, behind by less than
	 * 10, or at or above it.
	 */
	public int[] objectiveColors;
	/**
	 * Largest achieved quantity among the rows when they hold quantities, otherwise -1;
	 * bindStatistic uses it as the bar maximum and falls back to 100 when it is zero or below.
	 */
	public double maxQuantity;
	public int charterRedColor;

	public TaskStatsAdapter(
			final Context context
	) {
		this.context = context;
		statistics = new ArrayList<>();

		progressColors = new int[]{
				ContextColors.getColor(context, R.color.task_status_todo),
				ContextColors.getColor(context, R.color.task_status_in_progress),
				ContextColors.getColor(context, R.color.task_status_done)
		};

		objectiveColors = new int[]{
				ContextColors.getColor(context, R.color.task_status_todo),
				ContextColors.getColor(context, R.color.task_status_in_progress),
				ContextColors.getColor(context, R.color.task_status_done)
		};

		charterRedColor = ContextColors.getColor(context, R.color.charter_red);

		percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMaximumFractionDigits(0);

		signedPercentFormat = new DecimalFormat("+#%;-#%");
		signedPercentFormat.setParseIntegerOnly(true);
	}

	/**
	 * Maps a percentage to progressColors: 0 or below gives index 0, 1 to 99 gives index 1, and
	 * 100 or more gives index 2, so 50 picks the in-progress colour and 120 the done colour.
	 */
	public final int progressColorOf(final int percent) {
		int idx;
		if (percent <= 0) {
			idx = 0;
		} else if (percent < 100) {
			idx = 1;
		} else {
			// Percent is 100+
			idx = 2;
		}
		return progressColors[idx];
	}

	/**
	 * Maps the difference to the objective, in percentage points, to objectiveColors: -15 gives
	 * index 0, -5 gives index 1, and 0 or +8 gives index 2.
	 */
	public final int objectiveColorOf(final int difference) {
		int index;
		if (difference <= -10) {
			index = 0;
		} else if (difference < 0) {
			index = 1;
		} else {
			// Difference is zero or positive.
			index = 2;
		}
		return objectiveColors[index];
	}


	@Override
	public BaseViewHolder<ARenderedTaskStatistic> onCreateViewHolder(final ViewGroup parent, final int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View cellView = inflater.inflate(R.layout.cell_task_stat, parent, false);
		return new TaskStatsViewHolder(this, cellView);
	}


	@Override
	public boolean isItemSelectable(final int position) {
		return false;
	}

	@Override
	public long getItemId(final int position) {
		// Ids are the row positions, so a row's id changes when its position changes.
		return position;
	}

	@Override
	public ARenderedTaskStatistic getItem(final int position) {
		return statistics.get(position);
	}

	@Override
	public int getItemCount() {
		return statistics.size();
	}

	/**
	 * Replaces all rows, and a null collection empties the adapter. With isQuantity the bar
	 * maximum becomes the largest achieved quantity, so 3, 7.5 and 2 give 7.5; it stays 0 if every
	 * quantity is zero or negative. Without isQuantity it is set to -1, so bars use a maximum of
	 * 100.
	 */
	public void setStatistics(final Collection<ARenderedTaskStatistic> statistics, boolean isQuantity) {
		this.statistics.clear();
		if (statistics != null) {
			this.statistics.addAll(statistics);
		}

		if (isQuantity) {
			maxQuantity = 0;
			for (ARenderedTaskStatistic stat : this.statistics) {
				if (stat.getAchievedQuantity() > maxQuantity) {
					maxQuantity = stat.getAchievedQuantity();
				}
			}
		} else {
			maxQuantity = -1;
		}
		notifyDataSetChanged();
	}

	public void setCharterRedColor(int charterRedColor) {
		this.charterRedColor = charterRedColor;
	}

	/**
	 * One statistic cell: a name, a label, a coloured progress bar whose secondary progress marks
	 * the objective, and a marker view placed over the objective.
	 */
	public static class TaskStatsViewHolder extends BaseViewHolder<ARenderedTaskStatistic> {

		@BindView(R.id.statProgressBar)
		public ProgressBar mProgressBar;
		@BindView(R.id.objectiveProgressView)
		public View mObjectiveProgressView;
		@BindView(R.id.statName)
		public TextView mName;
		@BindView(R.id.statProgress)
		public TextView mProgressLabel;

		public TaskStatsViewHolder(TaskStatsAdapter adapter, View itemView) {
			super(adapter, itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Chooses progress, colour, label and objective marker by the kind of statistic, then
		 * recolours the bar's progress layer and applies the maximum and progress. Quantity rows
		 * show the rounded quantity but set the bar to the truncated value, so 7.6 shows 8 with
		 * progress 7. Percentage rows cap progress at 100.
		 */
		public void bindStatistic(ARenderedTaskStatistic model) {
			TaskStatsAdapter adapter = (TaskStatsAdapter) this.adapter;
			int progress;
			int color;
			if (model.isQuantity()) {
				mProgressLabel.setText(String.format(Locale.getDefault(), "%d", Math.round(model.getAchievedQuantity())));
				progress = (int) model.getAchievedQuantity();
				color = adapter.getCharterRedColor();
				mObjectiveProgressView.setVisibility(View.GONE);
				mProgressBar.setSecondaryProgress(0);
			} else {
				progress = Math.min(model.getAchievedProgressPercentage(), 100);
				if (model.hasGoal()) {
					int differenceToObjectivePercentage = model.getObjectiveDifference();
					// The difference is capped at 100 only for choosing the colour; the label
					// below uses the uncapped value.
					color = adapter.objectiveColorOf((Math.min(differenceToObjectivePercentage, 100)));
					int objectivePercentage = Math.min(model.getObjectivePercentage(), 100);
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mObjectiveProgressView.getLayoutParams();
					int barWidth = ((View) mObjectiveProgressView.getParent()).getWidth();
					// Centres the marker on the objective: with a 400 px wide parent, an objective
					// of 50 and a marker width of 20, the left margin is 400*50/100 - 10 = 190.
					params.leftMargin = (int) Math.floor(barWidth * objectivePercentage / 100f - params.width / 2f);
					mObjectiveProgressView.setLayoutParams(params);
					mProgressBar.setSecondaryProgress(objectivePercentage);
					mObjectiveProgressView.setVisibility(View.VISIBLE);
					// A difference of 12 is shown as +12% and -5 as -5%.
					mProgressLabel.setText(adapter.getSignedPercentFormat().format(differenceToObjectivePercentage / 100.0));
				} else {
					color = adapter.progressColorOf(progress);
					double value = model.getAchievedProgress();
					// Achieved progress is a fraction: up to 1 it is shown as a whole percent
					// (0.456 becomes 46% in an English locale), and above 1 the label reads >100%.
					if (value <= 1) {
						mProgressLabel.setText(adapter.getPercentFormat().format(value));
					} else {
						mProgressLabel.setText(String.format(Locale.getDefault(), ">%s", adapter.getPercentFormat().format(1.0)));
					}
					mObjectiveProgressView.setVisibility(View.GONE);
					mProgressBar.setSecondaryProgress(0);
				}
			}
			mName.setText(model.getName());

			// These casts require the bar's progress drawable to be a layer list whose progress
			// layer is a scale drawable wrapping a gradient shape; any other structure throws
			// ClassCastException.
			LayerDrawable progressDrawable = (LayerDrawable) mProgressBar.getProgressDrawable();
			ScaleDrawable scaleDrawable = (ScaleDrawable) progressDrawable.findDrawableByLayerId(android.R.id.progress);
			GradientDrawable gradientDrawable = (GradientDrawable) scaleDrawable.getDrawable();
			gradientDrawable.setColor(color);
			// We set max value, so progress is relative to max.
			mProgressBar.setMax(adapter.getMaxQuantity() <= 0 ? 100 : (int) adapter.getMaxQuantity());
			// Reset progress before applying the actual value.
			mProgressBar.setProgress(100);
			mProgressBar.setProgress(progress);
		}

		@Override
		public void bind(ARenderedTaskStatistic model, int position) {
			super.bind(model, position);
			bindStatistic(model);
		}
	}


	private NumberFormat getPercentFormat() {
		return percentFormat;
	}

	private DecimalFormat getSignedPercentFormat() {
		return signedPercentFormat;
	}

	private double getMaxQuantity() {
		return maxQuantity;
	}

	private int getCharterRedColor() {
		return charterRedColor;
	}
}
