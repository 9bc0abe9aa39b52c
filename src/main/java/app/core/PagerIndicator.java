/*
 * Draws one dot per page of the attached ViewPager's adapter and keeps the filled dot in step both
 * ways: onPageSelected follows the pager, and setCurrentItem moves the pager. Attaching a pager
 * registers this view as its listener. With no pager or no adapter the count is zero and nothing
 * is drawn.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a pager, one a page, the current page's dot filled.
 */
public class PagerIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager, int initialPage) {
        // Unhooks any earlier pager so it no longer drives these dots.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = pager;
        pager.addOnPageChangeListener(this);
        setCurrentItem(initialPage);
    }

    public void setCurrentItem(int page) {
        currentPage = page;
        // The page is recorded and redrawn even with no pager or too few pages; the pager is moved
        // only to a page it has, and only when it is not there already.
        if (viewPager != null && viewPager.getCurrentItem() != page && page < getPageCount()) {
            viewPager.setCurrentItem(page);
        }
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        if (count <= 0) {
            return;
        }
        // Dots are sized by the height and centred in the width: height 20, width 100 and 3 pages
        // give radius 5, step 20 and start 30, so centres at 30, 50 and 70.
        float radius = getHeight() / 4f;
        float step = radius * 4f;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
