/*
 * A new RecyclerView is built each time the pager asks for a page and is removed when the page
 * leaves. The adapters stay in the list and are reused, so a page's data outlives its view. The
 * page count follows the adapters, and there may be fewer titles.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Pages of lists: one vertical RecyclerView a page, over its adapter, titled by the page's title. */
public class SectionPagerAdapter<A extends RecyclerView.Adapter<?>> extends PagerAdapter {

    private final List<A> adapters;
    private final List<? extends CharSequence> titles;

    public SectionPagerAdapter(List<A> adapters, List<? extends CharSequence> titles) {
        this.adapters = adapters;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return adapters.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title gives null instead of an index error: three adapters with two titles
        // leave the third page untitled.
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView list = new RecyclerView(container.getContext());
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        list.setAdapter(adapters.get(position));
        container.addView(list);
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the RecyclerView returned by instantiateItem, so it is removed as a view.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }
}
