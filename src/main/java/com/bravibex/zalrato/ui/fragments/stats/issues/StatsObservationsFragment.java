/*
 * Builds a pie chart and a linked list of the observations counted for the current issue
 * statistics, limited to the current localisation when one is set. loadStatistics starts an
 * ObservationsStatsTask that counts each library item off the UI thread, sorts the rows, makes up
 * to nine of them into slices plus one slice that sums the rest, and returns both the chart data
 * and the full row list. updatePieChart installs both. Chart and list share mColors and a selected
 * position, so picking a slice selects and scrolls to its row, and tapping a row highlights its
 * slice.
 */
package com.bravibex.zalrato.ui.fragments.stats.issues;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.issues.IssueObservationsStatistics;
import com.bravibex.zalrato.core.model.issues.IssueStatistics;

import app.core.Analytics;
import app.core.BaseStatsFragment;
import app.core.RealmStore;
import app.core.FontLoader;
import app.core.LogUtil;
import app.core.ObservationsAdapter;
import app.core.ProjectContext;
import app.core.ProjectController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatsObservationsFragment extends BaseStatsFragment
{
	@BindView(R.id.pieChartMostFrequent)
	public PieChart mMostFrequentPieChart;
	
	@BindView(R.id.stats2listview2)
	public ListView mMostRepresentedObservationsListView;
	
	/**
	 * Filled once in onViewCreated and read by the background task when it builds the data set, so
	 * onViewCreated must run before any load.
	 */
	public List<Integer> mColors;
	public ObservationsAdapter mAdapter;
	
	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_project_stats_observations;
	}
	
	@Override
	public void onViewCreated()
	{
		ButterKnife.bind(this, rootView);
		
		final Context context = rootView.getContext();
		// Slice values are shown as shares of the total, formatted later by PercentFormatter.
		mMostFrequentPieChart.setUsePercentValues(true);
		mMostFrequentPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener()
		{
			
			@Override
			public void onValueSelected(Entry e, Highlight h)
			{
				// For a pie chart the highlight's x is the slice index, which equals the row
				// position because slices were built from the sorted rows in the same order; the
				// last slice, when present, stands for all remaining rows.
				mAdapter.setSelectedPosition((int) h.getX());
				mAdapter.notifyDataSetChanged();
				mMostRepresentedObservationsListView.smoothScrollToPosition((int) h.getX());
			}
			
			@Override
			public void onNothingSelected()
			{
				// Clearing the chart highlight also clears the row selection, so the two stay in
				// step.
				mAdapter.setSelectedPosition(-1);
				mAdapter.notifyDataSetChanged();
				mMostRepresentedObservationsListView.setSelection(-1);
			}
		});
		
		mMostFrequentPieChart.setDescription(null);
		mMostFrequentPieChart.setNoDataText(context.getString(R.string.stats_no_data));
		mMostFrequentPieChart.setDrawCenterText(false);
		mMostFrequentPieChart.setDrawSliceText(false);
		mMostFrequentPieChart.setDrawHoleEnabled(true);
		mMostFrequentPieChart.getRenderer().getPaintValues().setSubpixelText(true);
		mMostFrequentPieChart.setHoleRadius(35f);
		mMostFrequentPieChart.setTransparentCircleRadius(40f);
		mMostFrequentPieChart.setRotationEnabled(false);
		Legend mostFrequentChartLegend = mMostFrequentPieChart.getLegend();
		mostFrequentChartLegend.setEnabled(false);
		
		// colors
		mColors = new ArrayList<>();
		
		for (int colorValue : ColorTemplate.VORDIPLOM_COLORS)
		{
			mColors.add(colorValue);
		}
		
		for (int colorValue : ColorTemplate.JOYFUL_COLORS)
		{
			mColors.add(colorValue);
		}
		
		for (int colorValue : ColorTemplate.COLORFUL_COLORS)
		{
			mColors.add(colorValue);
		}
		
		for (int colorValue : ColorTemplate.LIBERTY_COLORS)
		{
			mColors.add(colorValue);
		}
		
		for (int colorValue : ColorTemplate.PASTEL_COLORS)
		{
			mColors.add(colorValue);
		}
		
		// List
		mAdapter = new ObservationsAdapter();
		mMostRepresentedObservationsListView.setAdapter(mAdapter);
		
		mAdapter.setColors(mColors);
		// at most 9 items get their own slice
		mAdapter.setLimit(9);
		mMostRepresentedObservationsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
			{
				int limit = mAdapter.getLimit();
				// Rows past the last slice are clamped to the limit, which is the index of the
				// final slice. Example: 12 rows with 5 over 1% give slices 0 to 4 plus the rest at
				// 5, the limit is 5, and tapping row 8 highlights slice 5.
				mAdapter.setSelectedPosition(Math.min(limit, position));
				mAdapter.notifyDataSetChanged();
				// Data set index 0 is used because each PieData is built from a single data set.
				mMostFrequentPieChart.highlightValue(Math.min(limit, position), 0);
				mMostFrequentPieChart.invalidate();
			}
		});
		
		Analytics.getTracker().trackScreen(getScreenName(), "issues_statistics_examples");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// rootView is checked because the bound views and the adapter exist only once the view was
		// created.
		if(rootView!=null){
			mMostFrequentPieChart.clearAnimation();
			mAdapter.reset();
			mMostFrequentPieChart.clear();
		}
	}

	@Override public void loadStatistics()
	{
		if (isReadyToLoad())
		{
			// Any earlier task is cancelled first, so its result, checked with isCancelled in
			// onPostExecute, cannot overwrite a newer one.
			cancelLoadTask();
			loadTask = new ObservationsStatsTask(this).execute(currentStatistics);
		}
	}
	
	public final void updatePieChart(final List<ObservationsAdapter.ObservationItem> items, final PieData data)
	{
		mAdapter.setItems(items);
		// The limit becomes the last slice index, which is the summing slice whenever rows were
		// left over after the slices.
		mAdapter.setLimit(data.getDataSet().getEntryCount() - 1);
		
		// Animation runs only when the chart had no data yet; later reloads redraw in place.
		boolean animate = mMostFrequentPieChart.getData() == null;
		mMostFrequentPieChart.setData(data);
		// The old highlight is dropped because slice indices may now point at different rows.
		mMostFrequentPieChart.highlightValues(null);
		if (animate)
		{
			int duration = rootView.getResources().getInteger(android.R.integer.config_longAnimTime);
			mMostFrequentPieChart.animateXY(duration, duration, Easing.EaseInCubic);
		}
		else
		{
			mMostFrequentPieChart.invalidate();
		}
	}
	
	public static class ObservationsStatsTask extends AsyncTask<Statistics, Object, Pair<PieData, List<ObservationsAdapter.ObservationItem>>>
	{
		/**
		 * Weak so that a running task does not keep a destroyed fragment alive; a result for a
		 * collected fragment is dropped.
		 */
		public final WeakReference<StatsObservationsFragment> mFragmentRef;
		
		public ObservationsStatsTask(StatsObservationsFragment fragment)
		{
			mFragmentRef = new WeakReference<>(fragment);
		}
		
		@Override
		public Pair<PieData, List<ObservationsAdapter.ObservationItem>> doInBackground(Statistics... params)
		{
			if (params == null || params[0] == null)
			{
				// Cancelling makes AsyncTask call onCancelled instead of onPostExecute.
				cancel(false);
				return null;
			}
			
			if (isCancelled())
			{
				return null;
			}
			
			ProjectContext context = Analytics.getInstance().getProjectContext();
			
			if (context == null)
			{
				return null;
			}
			
			StatsObservationsFragment statsFragment = mFragmentRef.get();
			
			if (statsFragment == null)
			{
				return null;
			}
			
			// The statistics passed in must be IssueStatistics, or this cast throws.
			IssueStatistics issueStatistics = (IssueStatistics) params[0];
			
			// prepare data
			int total = 0;
			List<ObservationsAdapter.ObservationItem> items = new ArrayList<>();
			RealmStore d = context.getRealm();
			ProjectController controller = context.getListener();
			
			try
			{
				// A one-element localisation list is passed only when the controller has a
				// localisation id and the store finds it; otherwise null is passed.
				String currentLocalisationId = controller.getLocalisationId();
				Localisation currentLocalisation;
				if (currentLocalisationId == null)
				{
					currentLocalisation = null;
				}
				else
				{
					currentLocalisation = d.where(Localisation.class).equalTo("uniqueId", currentLocalisationId).findFirst();
				}
				
				List<Localisation> locs;
				if (currentLocalisation != null)
				{
					locs = new ArrayList<>();
					locs.add(currentLocalisation);
				}
				else
				{
					locs = null;
				}
				
				IssueObservationsStatistics stats = issueStatistics.obtainObservationsStatistics();
				// The task itself is handed to the computation as well.
				stats.computeObservationsStatsForContext(context.getListener(), d, locs, this, false);
				
				if (isCancelled())
				{
					return null;
				}
				
				Map<LibraryItem, Integer> observationCountMap = stats.getObservationCountMap();
				final Iterator<Map.Entry<LibraryItem, Integer>> iterator = observationCountMap.entrySet().iterator();
				
				while (iterator.hasNext())
				{
					Map.Entry<LibraryItem, Integer> next = iterator.next();
					LibraryItem libraryItem = next.getKey();
					
					if (libraryItem == null)
					{
						LogUtil.warn2(
								StatsObservationsFragment.class.getSimpleName(),
								"The example with uuid: " +
								next.getKey() +
								" has disappeared after getting the statistics");
					}
					else
					{
						// The count, as text, becomes the row's code; the third argument is the
						// name of the item's grandparent.
						String code = "" + next.getValue();
						ObservationsAdapter.ObservationItem item =
								new ObservationsAdapter.ObservationItem(code, libraryItem.getName(), libraryItem.getParent().getParent().getName());
						item.count = next.getValue();
						total += item.count;
						items.add(item);
					}
					
					if (isCancelled())
					{
						return null;
					}
				}
				
				// Rows are ordered by COUNT_COMPARATOR before slicing, and this order fixes both
				// slice indices and row positions.
				Collections.sort(items, ObservationsAdapter.COUNT_COMPARATOR);
				
				// get max 9 of the most common and keep track until which index
				// we have pushed the items with more than 1% of contribution
				int index = 0;
				int itemsLimit = Math.min(9, items.size());
				
				List<PieEntry> entries = new ArrayList<PieEntry>();
				
				if (itemsLimit > 0)
				{
					// The loop stops at the first row whose share is at most 1%. Example: with a
					// total of 200, a row of 3 is 1.5% and gets a slice, while a row of 2 is
					// exactly 1% and ends the loop.
					while (index < itemsLimit && !(items.get(index).count * 100f / total <= 1f))
					{
						ObservationsAdapter.ObservationItem item = items.get(index);
						// The row index is attached to the entry as its data object.
						entries.add(new PieEntry(item.count, index));
						index++;
					}
					
					if (isCancelled())
					{
						return null;
					}
					
					// now we add the rest of the elements
					int others = 0;
					// Every row from index on, including rows past the ninth, is summed into one
					// extra slice. Example: 12 rows all over 1% give 9 slices and a tenth holding
					// the counts of rows 9 to 11.
					for (int i = index; i < items.size(); i++)
					{
						others += items.get(i).count;
					}
					
					// No extra slice is added when every row got its own.
					if (others > 0)
					{
						entries.add(new PieEntry(others, index));
					}
				}
				
				if (isCancelled())
				{
					return null;
				}

				// With no rows the data set is empty, and updatePieChart then sets the limit to
				// -1.
				PieDataSet dataSet = new PieDataSet(entries, null);
				dataSet.setSliceSpace(1f);
				dataSet.setSelectionShift(5f);
				dataSet.setColors(statsFragment.mColors);
				PieData data = new PieData(dataSet);
				data.setValueFormatter(new PercentFormatter());
				data.setValueTextColor(Color.BLACK);
				data.setValueTypeface(FontLoader.getTypeface("museo-sans-500"));

				return new Pair<>(data, items);
			}
			finally
			{
				// The store is closed on every exit from the try, including the cancellation
				// returns.
				d.close();
			}
		}
		
		@Override
		public void onPostExecute(Pair<PieData, List<ObservationsAdapter.ObservationItem>> result)
		{
			// Null results come from the early exits above; cancelled results belong to a load
			// that a newer one replaced.
			if (result != null && !isCancelled())
			{
				StatsObservationsFragment statsFragment = mFragmentRef.get();
				
				if (statsFragment != null)
				{
					statsFragment.updatePieChart(result.second, result.first);
				}
			}
		}
	}
}
