/*
 * Shows form statistics as a two-line chart of done and non-compliant counts per week, either week
 * by week or cumulative, as chosen in a spinner. onViewCreated binds the views, builds the marker,
 * configures the chart and reads the initial spinner mode. loadStatistics then starts an
 * EvolutionLoadTask, which computes the entries, x labels and an average off the UI thread. Its
 * onPostExecute applies the x axis settings and passes the data to setChartData, which sets the y
 * axis range and refreshes the description text. The task reads the selected mode, the date format
 * and the left-axis formatter from the fragment, so onViewCreated must run before any load.
 */
package com.bravibex.zalrato.ui.fragments.stats.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.forms.FormEvolutionStatistics;
import com.bravibex.zalrato.core.model.forms.FormStatistics;
import com.bravibex.zalrato.ui.views.FormStatsLineChartMarker;

import app.core.FontLoader;
import app.core.BaseStatsFragment;
import app.core.MathUtils;
import app.core.ProjectController;
import java.util.Arrays;
import app.core.AppManager;
import app.core.ProjectContext;
import app.core.ChartGestureAdapter;
import app.core.RealmStore;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class StatsFormsEvolutionFragment extends BaseStatsFragment {
	// data
	public MarkerView marker;

	/**
	 * Shows at most two decimals and drops trailing zeros, so 3.0 becomes "3" and 2.456 becomes
	 * "2.46"; both data sets reuse it through the left axis formatter.
	 */
	public final DecimalFormat valueFormat =  new DecimalFormat ("#.##");

	public DateFormat dateFormat;
	/**
	 * Average done count per week from the last week-by-week load; zero after a cumulative or
	 * empty load, and read by updateDescription.
	 */
	public double average;
	/**
	 * Stays null until setupChart reads the spinner, and loadStatistics does nothing while it is
	 * null.
	 */
	public StatsFormsEvolutionFragment.EvolutionMode selectedMode;
	/**
	 * Holds a single %.1f slot that is filled with the average later.
	 */
	public String averageDescriptionFormat;
	public String cumulativeDescription;

	@BindView(R.id.chart)
	public LineChart mLineChart;
	@BindView(R.id.chartDataSpinner)
	public Spinner mDataSpinner;
	@BindView(R.id.chartDataDescription)
	public TextView mDataDescription;

	public StatsFormsEvolutionFragment() {
	}

	@Override
	public void loadStatistics() {
		// Skips loading until setupChart has picked a mode, because the task reads selectedMode.
		if (!isReadyToLoad() || selectedMode == null) {
			return;
		}

		// Cancels any running load first, so a slower, older result cannot overwrite the one for
		// the current mode.
		cancelLoadTask();
		loadTask = new EvolutionLoadTask(this).execute(currentStatistics);
	}

	@Override
	public void clearDisplay() {
		super.clearDisplay();

		// rootView is null before the view exists, and the chart field is not bound yet then.
		if (rootView != null) {
			mLineChart.clearAnimation();
			mLineChart.clear();
		}
	}

	@Override
	@SuppressLint("SimpleDateFormat")
	public void onViewCreated() {
		// Binding must come first, because both the marker and setupChart use mLineChart.
		ButterKnife.bind(this, rootView);
		final Context context = rootView.getContext();

		// Must be created before setupChart, which attaches it to the chart.
		marker = new FormStatsLineChartMarker(context, mLineChart);

		setupChart(context);

		dateFormat = new SimpleDateFormat("dd MMM yy");
		// Builds a two-stage format: the localised strings go in now and "%.1f" stays as a
		// placeholder, so updateDescription later turns an average of 2.34 into "2.3".
		averageDescriptionFormat = String.format("%s (%s %s)",
				context.getString(R.string.forms_stats_evolution_over_time_title_week),
				"%.1f",
				context.getString(R.string.forms_stats_evolution_over_time_sub));
		cumulativeDescription = context.getString(R.string.forms_stats_evolution_over_time_title_cumulative);

		AppManager.getTracker().logScreen(requireHostActivity(), "forms_statistics_creation");
	}

	public final void setupChart(final Context context) {
		final Typeface medium = FontLoader.getTypeface("museo-sans-100");
        final int chartTextColor = ContextCompat.getColor(context, R.color.charter_grey);

		mLineChart.setNoDataText(context.getString(R.string.stats_no_data));
		mLineChart.setDrawBorders(false);
		mLineChart.setDrawGridBackground(false);
		mLineChart.setScaleXEnabled(false);
		mLineChart.setScaleYEnabled(false);
		mLineChart.setPinchZoom(false);
		// A double tap resets any zoom or pan back to the full data range.
		mLineChart.setOnChartGestureListener(new ChartGestureAdapter() {
			@Override
			public void onChartDoubleTapped(final MotionEvent me) {
				mLineChart.fitScreen();
			}
		});
		mLineChart.setDescription(null);
		marker.setChartView(mLineChart);
		mLineChart.setMarker(marker);

		mLineChart.getAxisRight().setEnabled(false);
		mLineChart.getAxisLeft().setDrawGridLines(false);
		mLineChart.getAxisLeft().setTextSize(12);
		mLineChart.getAxisLeft().setTypeface(medium);
		mLineChart.getAxisLeft().setTextColor(chartTextColor);
		// The task also copies this formatter onto both data sets.
		mLineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(final float value) {
				return valueFormat.format(value);
			}
		});
		mLineChart.getRendererLeftYAxis().getPaintAxisLabels().setSubpixelText(true);
		mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
		mLineChart.getXAxis().setTextSize(12);
		mLineChart.getXAxis().setTypeface(medium);
		mLineChart.getXAxis().setTextColor(chartTextColor);
		mLineChart.getXAxis().setDrawGridLines(false);
		mLineChart.getRendererXAxis().getPaintAxisLabels().setSubpixelText(true);
		mLineChart.getLegend().setEnabled(false);

		// The spinner lists every EvolutionMode and shows each one through its toString title.
		mDataSpinner.setAdapter(new ArrayAdapter<>(context, R.layout.simple_spinner_dropdown_item, EvolutionMode.values()));
		mDataSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final android.widget.AdapterView<?> parent, final View view, final int position, final long id) {
				// selectMode ignores the mode that is already stored, so the spinner's callback
				// for its initial selection starts no second load.
				selectMode((EvolutionMode) parent.getItemAtPosition(position));
			}
			@Override
			public void onNothingSelected(final android.widget.AdapterView<?> parent) {}
		});
		// Seeds the mode from the spinner's current item, so loadStatistics can run before the
		// user picks anything.
		selectedMode = (EvolutionMode) mDataSpinner.getSelectedItem();
	}

	/**
	 * Stores the average and pins the y axis from 0 to the integer part of the highest value, with
	 * one label per unit. For example, a largest count of 5 gives an axis of 0 to 5 with 5 labels.
	 * Invalidation is posted to the chart's message queue instead of run inline.
	 */
	public final void setChartData(final LineData lineData, final double average) {
		StatsFormsEvolutionFragment.this.average = average;

        final AxisBase yLeftAxis = mLineChart.getAxisLeft();
        yLeftAxis.setAxisMinimum(0);
        final int maxValue = (int) lineData.getYMax();

		yLeftAxis.setAxisMaximum(maxValue);
        yLeftAxis.setLabelCount(maxValue);

		mLineChart.setData(lineData);
		mLineChart.post(new Runnable() {
			@Override
			public void run() {
				mLineChart.invalidate();
			}
		});
		updateDescription();
	}

	/**
	 * Cumulative mode shows fixed text, while week-by-week mode shows the stored average with one
	 * decimal.
	 */
	public final void updateDescription() {
		if (selectedMode == EvolutionMode.CUMULATIVE) {
			mDataDescription.setText(cumulativeDescription);
		} else {
			mDataDescription.setText(String.format(averageDescriptionFormat, average));
		}
	}

	/**
	 * Picking the same mode again does nothing. On a real change the description updates at once
	 * with the stored average, and the reload then replaces that average.
	 */
	public final void selectMode(final EvolutionMode mode) {
		if (selectedMode != mode) {
			selectedMode = mode;
			updateDescription();
			loadStatistics();
		}
	}

	// data task

	public class EvolutionLoadTask extends AsyncTask<Statistics, Object, Pair<LineData, Double>> {
		/**
		 * doInBackground and onPostExecute both get the fragment through this reference and stop
		 * when it returns null.
		 */
		public final WeakReference<StatsFormsEvolutionFragment> fragmentRef;
		// x axis settings are built in doInBackground and applied on the UI thread.
		private int xLabelCount;
		/**
		 * Maps x values to indexes in the label list built in doInBackground.
		 */
		private ValueFormatter xValueFormatter;

		public EvolutionLoadTask(final StatsFormsEvolutionFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public Pair<LineData, Double> doInBackground(final Statistics... params) {
			// A missing statistics object cancels the task, so AsyncTask calls onCancelled instead
			// of onPostExecute.
			if (params == null || params[0] == null) {
				cancel(false);
				return null;
			}
			if (isCancelled()) {
				return null;
			}

			final ProjectContext projectContext = AppManager.getInstance().getProjectContext();
			if (projectContext == null) {
				return null;
			}

			final StatsFormsEvolutionFragment fragment = fragmentRef.get();
			if (fragment == null) {
				return null;
			}

			final FormStatistics formStatistics = (FormStatistics) params[0];
			// The mode and date format are captured once, so the whole computation uses one mode
			// even if the spinner changes meanwhile.
			final EvolutionMode mode = fragment.selectedMode;
			final DateFormat dateFormat = fragment.dateFormat;

			// stats computation 
			final RealmStore database = projectContext.getRealm();
			final ProjectController projectController = projectContext.getListener();
			final FormEvolutionStatistics statistics;
			try {
				final Localisation localisation;
				// With no localisation id set, a null localisation is passed on; otherwise the
				// first Localisation with that uniqueId is used, which is null if none matches.
				if (projectController.getLocalisationId() == null) {
					localisation = null;
				} else {
					localisation = (Localisation) database.where(Localisation.class)
						.equalTo("uniqueId", projectController.getLocalisationId())
						.findFirst();
				}
				// The mode's id chooses which evolution statistics to obtain, which are then
				// filled for the current controller, database and localisation.
				statistics = formStatistics.obtainFormEvolutionStatistics(mode.getId());
				statistics.obtainEvolutionStatsForContext(projectController, database, localisation);
			} finally {
				// The database is closed whether the computation succeeds or throws.
				database.close();
			}

			// prepare data
			final LineData lineData;
			final double average;
			final List<String> labels = new ArrayList<>();
			final List<Entry> doneData = new ArrayList<>();
			final List<Entry> ongoingData = new ArrayList<>();
			// Entries use the week's position as x, so in both modes x runs from 0 to weekCount -
			// 1.
			final int weekCount = statistics.mFormsPerWeeks.size();
			if (weekCount > 0) {
				// In cumulative mode the first week adds its start and end dates, each middle week
				// adds its end date and the last week adds none. Three weeks therefore give 3
				// labels for x 0 to 2, while a single week gives 2.
				if (mode == EvolutionMode.CUMULATIVE) {
					for (int i = 0; i < weekCount; ++i) {
						final FormEvolutionStatistics.FormsPerWeek weekRow = statistics.mFormsPerWeeks.valueAt(i);
						doneData.add(new Entry(i, weekRow.doneCount));
						ongoingData.add(new Entry(i, weekRow.nonCompliantCount));
						if (i == 0) {
							labels.add(dateFormat.format(weekRow.startDate));
							labels.add(dateFormat.format(weekRow.endDate));
						} else if (i < weekCount - 1) {
							labels.add(dateFormat.format(weekRow.endDate));
						}
					}
					average = 0;
				} else {
					double totalDone = 0;
					for (int i = 0; i < weekCount; ++i) {
						final FormEvolutionStatistics.FormsPerWeek weekRow = statistics.mFormsPerWeeks.valueAt(i);

						totalDone += weekRow.doneCount;
						doneData.add(new Entry(i, weekRow.doneCount));
						ongoingData.add(new Entry(i, weekRow.nonCompliantCount));
						// Gives one label per entry: the start date of that week.
						labels.add(dateFormat.format(weekRow.startDate));
					}
					// Passes the total done count and the week count to MathUtils.divide.
					average = MathUtils.divide(totalDone, weekCount);
				}

				// done data
				final int doneColor = FormEvolutionStatistics.STATE_DONE.getColor();
				final LineDataSet doneDataSet = new LineDataSet(doneData, null);
				doneDataSet.setColor(doneColor);
				doneDataSet.setCircleColor(doneColor);
				doneDataSet.setDrawCircleHole(true);
				doneDataSet.setDrawFilled(false);
				// Colour 0 has zero alpha, so highlight lines are drawn fully transparent.
				doneDataSet.setHighLightColor(0);
				doneDataSet.setValueFormatter(fragment.mLineChart.getAxisLeft().getValueFormatter());

				// non done data
				final int startColor = FormEvolutionStatistics.STATE_NON_COMPLIANT.getColor();
				LineDataSet dataSet = new LineDataSet(ongoingData, null);
				dataSet.setColor(startColor);
				dataSet.setCircleColor(startColor);
				dataSet.setDrawCircleHole(true);
				dataSet.setDrawFilled(false);
				dataSet.setHighLightColor(0);
				dataSet.setValueFormatter(fragment.mLineChart.getAxisLeft().getValueFormatter());

				// line data
				lineData = new LineData(Arrays.asList(new ILineDataSet[]{doneDataSet, dataSet}));
				lineData.setDrawValues(false);
			} else {
				// With no weeks the LineData is empty, the average is zero and the labels list
				// stays empty, so xLabelCount is 0.
				lineData = new LineData(new ArrayList<ILineDataSet>());
				average = 0;
			}

			// x axis labels, applied to the chart in onPostExecute
			xLabelCount = labels.size();
			xValueFormatter = new ValueFormatter() {
				@Override public String getFormattedValue(final float value) {
					// Truncating the float x maps each entry back to its label, and any position
					// outside the list gets an empty label.
					final int index = (int) value;
					if (index < 0 || index >= labels.size())
						return "";

					return labels.get(index);
				}
				@Override
			       public String getPointLabel(final Entry entry) {
			            return super.getPointLabel(entry);
			        }
			};

			return Pair.create(lineData, average);
		}

		@Override
		public void onPostExecute(final Pair<LineData, Double> chartData) {
			// A null result comes from the early exits in doInBackground, and then the chart is
			// left untouched.
			if (chartData == null || isCancelled()) {
				return;
			}

			final StatsFormsEvolutionFragment fragment = fragmentRef.get();
			if (fragment == null) {
				return;
			}

			// Forcing the count spreads exactly xLabelCount labels evenly over the x range; 4
			// week-by-week weeks put labels at x 0, 1, 2 and 3, one per week.
			fragment.mLineChart.getXAxis().setLabelCount(xLabelCount, true);
			fragment.mLineChart.getXAxis().setValueFormatter(xValueFormatter);
			// The x axis is set before setChartData, so the refreshed chart already uses the new
			// labels.
			fragment.setChartData(chartData.first, chartData.second);
		}
	}

	// data enum

	public enum EvolutionMode {
		/**
		 * Each id is passed to obtainFormEvolutionStatistics, and the declaration order here is
		 * the spinner order.
		 */
		WEEK_BY_WEEK(0, R.string.forms_stats_week_by_week_title),
		CUMULATIVE(1, R.string.forms_stats_cumulative_title);

		public final int id;
		public final int titleResId;

		EvolutionMode(final int id, final int titleResId) {
			this.id = id;
			this.titleResId = titleResId;
		}

		public int getId() {
			return id;
		}

		@Override
		public String toString() {
			// The spinner's ArrayAdapter shows this text, which needs AppManager's application
			// context to exist.
			return AppManager.getInstance().getAppContext().getString(titleResId);
		}
	}

	/**
	 * This layout must contain the chart, chartDataSpinner and chartDataDescription views that
	 * binding requires.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_stats_forms_evolution;
	}
}
