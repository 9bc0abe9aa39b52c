/*
 * Sets up the two statistics tabs of the map screen and links them to a view pager, doing the
 * setup the first time onResume finds the tab layout. The tab layout and pager are looked up on
 * the activity by id. If the tab layout is missing, nothing is set up and viewAdapter stays null,
 * so the next onResume tries again. Tab selections move the pager, and page swipes move the tab
 * selection.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MapActivity;

public final class ProgressStatsPresenter implements PresenterLifecycle {
    public final MapActivity activity;
    public StatsPagerAdapter viewAdapter;

    /**
     * Static accessor the anonymous tab listener uses to reach the activity.
     */
    public static final MapActivity getActivity(ProgressStatsPresenter presenter) {
        return presenter.activity;
    }

    public ProgressStatsPresenter(MapActivity activity) {
        this.activity = activity;
    }

    public final void setupTabs() {
        Activity host = this.activity;
        int tabLayoutId = ViewIds.tabLayout;
        TabLayout tabLayout = (TabLayout) host.findViewById(tabLayoutId);
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.swp_time_stats_title));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.swp_consumption_stats_title));
            // 0 is TabLayout's fill gravity, so tabs share the full width.
            tabLayout.setTabGravity(0);
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();

            TabLayout countedTabs = (TabLayout) this.activity.findViewById(tabLayoutId);
            // The count is read after both addTab calls, so the adapter gets two pages plus any
            // tabs the layout already had.
            int tabCount = countedTabs.getTabCount();

            this.viewAdapter = new StatsPagerAdapter(fragmentManager, tabCount);
            ViewPager pager = (ViewPager) this.activity.findViewById(ViewIds.progressStatsPager);
            TabLayout pagerTabs = (TabLayout) this.activity.findViewById(tabLayoutId);
            // Swiping pages updates the selected tab; the tab listener below handles the reverse
            // direction.
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(pagerTabs));
            pager.setAdapter(this.viewAdapter);
            ((TabLayout) this.activity.findViewById(tabLayoutId)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ViewPager statsPager = (ViewPager) ProgressStatsPresenter.getActivity(ProgressStatsPresenter.this).findViewById(ViewIds.progressStatsPager);
                    // A null tab falls back to the first page.
                    statsPager.setCurrentItem(tab != null ? tab.getPosition() : 0);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            StatsPagerAdapter adapter = this.viewAdapter;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        if (this.viewAdapter == null) {
            // viewAdapter is only assigned once the tab layout exists, so this check keeps later
            // resumes from adding the tabs again.
            this.setupTabs();
        }

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
