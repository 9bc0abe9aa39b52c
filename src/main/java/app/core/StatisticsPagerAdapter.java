package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages of the statistics panel, as the provider lists them for the current workflow.
 */
public class StatisticsPagerAdapter extends FragmentStatePagerAdapter {

    private final StatisticsProvider provider;

    public StatisticsPagerAdapter(FragmentManager fragmentManager, StatisticsProvider provider) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.provider = provider;
    }

    @Override
    public Fragment getItem(int position) {
        return provider.createFragment(position);
    }

    @Override
    public int getCount() {
        return provider.getProviderCount();
    }

    /**
     * Pages of another workflow replace the old ones after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < provider.getProviderCount(); i++) {
            if (provider.getProvider(i).isInstance(object)) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
