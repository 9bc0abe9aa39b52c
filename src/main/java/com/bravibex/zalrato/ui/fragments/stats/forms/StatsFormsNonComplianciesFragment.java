/*
 * Lists form non-compliance statistics in a recycler view, grouped by template or by category as
 * chosen in a spinner. onViewCreated sets up the adapter and spinner and reads the initial
 * grouping. loadStatistics then runs a NonComplianciesLoadTask that computes the rows in the
 * background and passes them to showStats, which fills the adapter and shows or hides the
 * empty-state label.
 */
package com.bravibex.zalrato.ui.fragments.stats.forms;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.forms.FormNonComplianciesStatistics;
import com.bravibex.zalrato.core.model.forms.FormStatistics;
import com.bravibex.zalrato.core.model.tasks.ARenderedTaskStatistic;
import com.bravibex.zalrato.ui.adapters.TaskStatsAdapter;

import app.core.BaseStatsFragment;
import app.core.ProjectController;
import app.core.AppManager;
import app.core.ProjectContext;
import app.core.RealmStore;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class StatsFormsNonComplianciesFragment extends BaseStatsFragment {
	/**
	 * The load task reads this on its worker thread to choose the grouping.
	 */
	public GroupingMode selectedGrouping;
	public TaskStatsAdapter statsAdapter;

	@BindView(R.id.stats_no_statsLabel)
	public View mNoStatsLabel;
	@BindView(R.id.recyclerView)
	public RecyclerView mRecyclerView;
	@BindView(R.id.stats_data_spinner)
	public Spinner mDataSpinner;

	public StatsFormsNonComplianciesFragment() {}

	@Override
	public void loadStatistics() {
		if (!isReadyToLoad()) {
			return;
		}

		// Any earlier load is cancelled, so only the result for the latest grouping reaches
		// showStats.
		cancelLoadTask();
		loadTask = new NonComplianciesLoadTask(this).execute(currentStatistics);
	}

	@Override
	public void clearDisplay() {
		super.clearDisplay();

		if (rootView != null) {
			// rootView is null until the view exists, and statsAdapter is created only at that
			// point.
			statsAdapter.setStatistics(null, false);
		}
	}

	@Override
	public void onViewCreated() {
		ButterKnife.bind(this, rootView);

		// recycler view / adapters
		statsAdapter = new TaskStatsAdapter(rootView.getContext());
		statsAdapter.setCharterRedColor(FormNonComplianciesStatistics.STATE_NON_COMPLIANT.getColor());
		mRecyclerView.setAdapter(statsAdapter);

		mDataSpinner.setAdapter(new ArrayAdapter<>(rootView.getContext(), R.layout.simple_spinner_dropdown_item, GroupingMode.values()));
		mDataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final android.widget.AdapterView<?> parent, final View view, final int position, final long id) {
				final GroupingMode newMode = (GroupingMode) parent.getItemAtPosition(position);
				// Reloads only on a real change, so the spinner's initial selection callback,
				// which reports the item already stored below, starts no extra load.
				if (StatsFormsNonComplianciesFragment.this.selectedGrouping != newMode) {
					StatsFormsNonComplianciesFragment.this.selectedGrouping = newMode;
					loadStatistics();
				}
			}
			@Override
			public void onNothingSelected(final android.widget.AdapterView<?> parent) {}
		});
		selectedGrouping = (GroupingMode) mDataSpinner.getSelectedItem();

		AppManager.getTracker().logScreen(getHostActivity(), "forms_statistics_non_conformities");
	}

	/**
	 * The adapter gets the collection either way; a null or empty collection shows the no-stats
	 * label, and any other hides it.
	 */
	public void showStats(final Collection<ARenderedTaskStatistic> nonCompliancies) {
		statsAdapter.setStatistics(nonCompliancies, true);

		if (nonCompliancies == null || nonCompliancies.size() == 0) {
			mNoStatsLabel.setVisibility(View.VISIBLE);
		} else {
			mNoStatsLabel.setVisibility(View.GONE);
		}
	}

	// grouping

	public enum GroupingMode {
		/**
		 * The constructor takes the title first and the id second, the reverse of EvolutionMode;
		 * the id chooses the statistics variant.
		 */
		TEMPLATE(R.string.forms_stats_templates_title, 0),
		CATEGORY(R.string.forms_stats_categories_title, 1);

		public final int titleResId;
		public final int id;

		GroupingMode(final int titleResId, final int id) {
			this.titleResId = titleResId;
			this.id = id;
		}

		public String getTitle() {
			return AppManager.getInstance().getAppContext().getString(titleResId);
		}

		public int getId() {
			return id;
		}

		/**
		 * The spinner's ArrayAdapter displays this title.
		 */
		@Override
		public String toString() {
			return getTitle();
		}
	}

	// data task

	public static class NonComplianciesLoadTask extends AsyncTask<Statistics, Object, Collection<ARenderedTaskStatistic>> {
		/**
		 * The class is static, so this weak reference is its only link to the fragment; both
		 * callbacks stop when it returns null.
		 */
		public final WeakReference<StatsFormsNonComplianciesFragment> fragmentRef;

		public NonComplianciesLoadTask(final StatsFormsNonComplianciesFragment fragment) {
			this.fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public Collection<ARenderedTaskStatistic> doInBackground(final Statistics... params) {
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

			final StatsFormsNonComplianciesFragment fragment = fragmentRef.get();
			if (fragment == null) {
				return null;
			}

			// The cast requires the current statistics to be FormStatistics, and anything else
			// throws ClassCastException.
			final FormStatistics formStatistics = (FormStatistics) params[0];
			final GroupingMode mode = fragment.selectedGrouping;
			// stats computation 
			final RealmStore database = projectContext.getRealm();
			final ProjectController projectController = projectContext.getListener();

			try {
				final Localisation localisation;
				// With no localisation id set, a null localisation is used; otherwise the first
				// match by uniqueId is used.
				if (projectContext.getListener().getLocalisationId() == null) {
					localisation = null;
				} else {
					localisation = (Localisation) database.where(Localisation.class)
						.equalTo("uniqueId", projectContext.getListener().getLocalisationId())
						.findFirst();
				}
				final FormNonComplianciesStatistics nonComplianciesStatistics = formStatistics.obtainFormNonComplianciesStatistics(mode.getId());
				// The result is computed inside the try, so the database closes only after the
				// statistics exist.
				return nonComplianciesStatistics.obtainNonComplianciesStatsForContext(projectController, database, localisation);
			} finally {
				database.close();
			}
		}

		@Override
		public void onPostExecute(final Collection<ARenderedTaskStatistic> nonCompliancies) {
			// A null result from the early exits is still passed on, and showStats then shows the
			// no-stats label.
			if (isCancelled()) {
				return;
			}

			final StatsFormsNonComplianciesFragment fragment = fragmentRef.get();
			if (fragment == null) {
				return;
			}

			fragment.showStats(nonCompliancies);
		}
	}

	/**
	 * This layout must provide the stats_no_statsLabel, recyclerView and stats_data_spinner views.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_stats_forms_non_compliancies;
	}
}
