/*
 * Shows projects in a vertical RecyclerView grid with pull-to-refresh and swipe support. Each
 * setter stores its value in a field and, if the adapter or views already exist, applies it at
 * once; onViewCreated then builds the adapter from those fields, so callers may configure the
 * fragment before or after its view is created. ProjectGridHelper derives the column count and a
 * cell value from the screen width in pixels. Refresh works only while a RefreshListener is set,
 * and each notification is also reported to Analytics. applyCellMargins switches the grid to a
 * single column with uniform margins.
 */
package com.bravibex.zalrato.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IAbstractProjectEntity;
import com.bravibex.zalrato.core.model.ImageResource;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseFragment;
import app.core.CellMarginDecoration;
import app.core.GridSpacingDecoration;
import app.core.ProjectAdapter;
import app.core.ProjectGridHelper;
import app.core.ProjectChecker;
import app.core.RecyclerBaseAdapter;

import java.util.List;

import kotlin.Pair;

public class ProjectsGridFragment extends BaseFragment {

    /**
     * Null until onViewCreated, which is why applyCellMargins checks it first.
     */
    public GridLayoutManager layoutManager;

    /**
     * Null before onViewCreated; every setter checks it before forwarding.
     */
    public ProjectAdapter adapter;

    /**
     * Kept here so projects supplied before the view exists are handed to the adapter in
     * onViewCreated.
     */
    public List<? extends IAbstractProjectEntity> projects;

    @BindView(R.id.projects_recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.project_swiperefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    public View rootView;

    public RecyclerBaseAdapter.ItemClickListener<ProjectAdapter> itemClickListener;

    public ProjectAdapter.OnItemMovedListener adapterListener;

    public RecyclerBaseAdapter.ItemLongClickListener<ProjectAdapter> itemLongClickListener;

    public RefreshListener refreshListener;

    /**
     * Read by updatePadding to choose the RecyclerView's bottom padding.
     */
    public boolean fabVisible;

    /**
     * Held so applyCellMargins can remove the grid spacing before adding margin decoration.
     */
    public RecyclerView.ItemDecoration itemDecoration;

    public ProjectChecker projectSorter;

    public ProjectsGridFragment() {}

    /**
     * Triggered by the swipe gesture, which shows its own spinner, so only the listener is
     * notified.
     */
    private void handleRefresh() {
        notifyRefreshListener();
    }

    private void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    public static ProjectsGridFragment newInstance() {
        return new ProjectsGridFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_projects_grid, container, false);

        // Fills mRecyclerView and mSwipeRefreshLayout, which onViewCreated uses immediately.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Context context = view.getContext();

        // The swipe gesture stays disabled while no listener is set; setRefreshListener keeps this
        // in sync later.
        this.mSwipeRefreshLayout.setEnabled(this.refreshListener != null);
        this.mSwipeRefreshLayout.setOnRefreshListener(this::handleRefresh);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The first value is the grid's span count; the second is passed both to the adapter's
        // configure call and to the spacing decoration.
        final Pair<Integer, Integer> columnSizes = ProjectGridHelper.computeColumnSizes(context, displayMetrics.widthPixels);
        this.layoutManager = new GridLayoutManager(context, columnSizes.getFirst(), GridLayoutManager.VERTICAL, false);
        this.layoutManager.setItemPrefetchEnabled(true);

        adapter = new ProjectAdapter(context);
        adapter.setProjects(this.projects);
        adapter.setChecker(this.projectSorter);
        adapter.setItemClickListener(this.itemClickListener);
        adapter.setItemLongClickListener(this.itemLongClickListener);
        adapter.setMoveListener(this.adapterListener);
        // configure receives the second column value, the cell text height in pixels and the
        // project image ratio.
        adapter.configure(
                columnSizes.getSecond(),
                context.getResources().getDimensionPixelSize(R.dimen.projects_cell_text_height),
                ImageResource.ImageTarget.PROJECT_IMG.getRatio()
        );

        this.mRecyclerView.setLayoutManager(this.layoutManager);
        // A null animator turns off add, remove and change animations for the grid.
        this.mRecyclerView.setItemAnimator(null);
        // Tells RecyclerView that adapter changes do not resize the RecyclerView itself.
        this.mRecyclerView.setHasFixedSize(true);

        this.itemDecoration = new GridSpacingDecoration(columnSizes.getFirst(), columnSizes.getSecond());
        this.mRecyclerView.addItemDecoration(this.itemDecoration);

        final ItemTouchHelper.Callback swipeCallback = this.adapter.getSwipeCallback();
        final ItemTouchHelper swipeTouchHelper = new ItemTouchHelper(swipeCallback);
        // Swipe handling is defined by the adapter; this only attaches it to the list.
        swipeTouchHelper.attachToRecyclerView(this.mRecyclerView);

        // The adapter is set last, after the layout manager, decoration and touch helper are in
        // place.
        this.mRecyclerView.setAdapter(this.adapter);

    }

    /**
     * A query issued before the adapter exists is dropped, not queued.
     */
    public void filterProjects(String query) {
        if (this.adapter != null) {
            this.adapter.getFilter().filter(query);
        }
    }

    public ProjectAdapter getAdapter() {
        return this.adapter;
    }

    public List<? extends IAbstractProjectEntity> getProjects() {
        return this.projects;
    }

    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    public void hideRefreshing() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    public boolean isMultiSelectEnabled() {
        return false;
    }

    public void startRefresh() {
        // The spinner change is queued on the view, so the synchronous notifyRefreshListener call
        // below runs first.
        this.mSwipeRefreshLayout.post(this::showRefreshing);
        this.notifyRefreshListener();
    }

    /**
     * Switches to one column: freezes the adapter and resets its position, replaces the spacing
     * decoration with equal margins on all four sides, then rebinds everything. The old decoration
     * is removed first so the two spacings do not stack.
     */
    public void applyCellMargins() {
        if (this.layoutManager == null) {
            return;
        }

        final Context ctx = requireContext();
        final int cellMarginValue = ctx.getResources().getDimensionPixelSize(R.dimen.projects_cell_margins);
        this.layoutManager.setSpanCount(1);
        this.adapter.freeze();
        this.adapter.resetPosition();
        this.mRecyclerView.removeItemDecoration(this.itemDecoration);
        this.itemDecoration = new CellMarginDecoration(
                cellMarginValue,
                cellMarginValue,
                cellMarginValue,
                cellMarginValue,
                true
        );
        this.mRecyclerView.addItemDecoration(this.itemDecoration);
        this.adapter.notifyDataSetChanged();
    }

    public void setProjects(List<? extends IAbstractProjectEntity> projects) {
        this.projects = projects;
        if (this.adapter != null) {
            this.adapter.setProjects(projects);
        }
    }

    /**
     * Padding is applied now only if the list exists.
     */
    public void setFabVisible(boolean fabVisible) {
        this.fabVisible = fabVisible;
        if ( this.mRecyclerView != null ) {
            this.updatePadding();
        }
    }

    public void onRefreshDone() {}

    public void setItemClickListener(RecyclerBaseAdapter.ItemClickListener<ProjectAdapter> listener) {
        this.itemClickListener = listener;
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
    }

    public void setAdapterListener(ProjectAdapter.OnItemMovedListener listener) {
        this.adapterListener = listener;
        if (adapter != null) {
            adapter.setMoveListener(listener);
        }
    }

    /**
     * Updates the swipe gesture's enabled state immediately when the view already exists.
     */
    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
        if (this.mSwipeRefreshLayout != null) {
            this.mSwipeRefreshLayout.setEnabled(refreshListener != null);
        }
    }

    public void setProjectSorter(ProjectChecker checker) {
        this.projectSorter = checker;
        if (this.adapter != null) {
            this.adapter.setChecker(checker);
        }
    }

    /**
     * Analytics are recorded only when a listener actually receives the refresh.
     */
    public final void notifyRefreshListener() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
            Analytics.getInstance().trackEvent("refresh_projects", AnalyticsScreen.Home.getScreenName());
        }
    }

    public final void updatePadding() {
        if (mRecyclerView == null) {
            return;
        }

        // With the FAB shown, the bottom padding equals the fab_normal dimension so the last row
        // is not covered; otherwise the bottom padding is set equal to the top padding, for
        // example 8px top gives 8px bottom.
        if (fabVisible) {
            int paddingBottom =
                    mRecyclerView.getResources().getDimensionPixelSize(R.dimen.fab_normal);

            mRecyclerView.setPadding(
                    mRecyclerView.getPaddingLeft(),
                    mRecyclerView.getPaddingTop(),
                    mRecyclerView.getPaddingRight(),
                    paddingBottom
            );
        } else {
            mRecyclerView.setPadding(
                    mRecyclerView.getPaddingLeft(),
                    mRecyclerView.getPaddingTop(),
                    mRecyclerView.getPaddingRight(),
                    mRecyclerView.getPaddingTop()
            );
        }
    }

    public interface RefreshListener {

        void onRefresh();
    }
}
