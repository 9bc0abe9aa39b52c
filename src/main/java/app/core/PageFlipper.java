package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

/**
 * Drives a ViewFlipper as numbered pages: shows a page (forward or back animation by the page
 * order, when animation is on) and tells its listener the page shown. Callers also name it
 * FlipperController (showChild, getDisplayedChild, getFlipper).
 */
public class PageFlipper {

    public interface PageListener {
        void onPageChanged(int page);
    }

    private final ViewFlipper flipper;
    private boolean animationEnabled;
    private PageListener pageListener;
    private Animation inForward;
    private Animation outForward;
    private Animation inBack;
    private Animation outBack;

    public PageFlipper(View flipper) {
        this.flipper = (ViewFlipper) flipper;
    }

    public ViewFlipper getView() {
        return flipper;
    }

    public ViewFlipper getFlipper() {
        return flipper;
    }

    public int getCurrentPage() {
        return flipper.getDisplayedChild();
    }

    public int getCurrentIndex() {
        return getCurrentPage();
    }

    public int getDisplayedChild() {
        return getCurrentPage();
    }

    public int getPage() {
        return getCurrentPage();
    }

    public View getCurrentView() {
        return flipper.getCurrentView();
    }

    public int getPageCount() {
        return flipper.getChildCount();
    }

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    /** The animations of a forward flip (in, out) and of a backward one; animation is then on. */
    public void setAnimations(Animation inForward, Animation outForward, Animation inBack, Animation outBack) {
        this.inForward = inForward;
        this.outForward = outForward;
        this.inBack = inBack;
        this.outBack = outBack;
        this.animationEnabled = true;
    }

    public void setAnimated(boolean enabled) {
        setAnimationEnabled(enabled);
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setOnPageChangedListener(PageListener listener) {
        setPageListener(listener);
    }

    public void setOnChildChangedListener(PageListener listener) {
        setPageListener(listener);
    }

    /** Shows the page, animated when animation is on; the listener hears of it even if it was shown already. */
    public void setPage(int page, boolean animate) {
        int current = flipper.getDisplayedChild();
        if (animate && page != current) {
            boolean forward = page > current;
            Animation in = forward ? inForward : inBack;
            Animation out = forward ? outForward : outBack;
            flipper.setInAnimation(in != null ? in : AnimationUtils.loadAnimation(flipper.getContext(), forward ? android.R.anim.slide_in_left : android.R.anim.fade_in));
            flipper.setOutAnimation(out != null ? out : AnimationUtils.loadAnimation(flipper.getContext(), forward ? android.R.anim.slide_out_right : android.R.anim.fade_out));
        } else {
            flipper.setInAnimation(null);
            flipper.setOutAnimation(null);
        }
        if (page != current) {
            flipper.setDisplayedChild(page);
        }
        if (pageListener != null) {
            pageListener.onPageChanged(page);
        }
    }

    public void showPage(int page) {
        setPage(page, animationEnabled);
    }

    public void showChild(int page) {
        showPage(page);
    }

    public void showIndex(int page) {
        showPage(page);
    }

    public void flipTo(int page) {
        showPage(page);
    }

    public void setCurrentPage(int page) {
        showPage(page);
    }

    /** Shows the page, animated or not whatever the flipper's setting. */
    public void setCurrentPage(int page, boolean animate) {
        setPage(page, animate);
    }

    public void setCurrentIndex(int page) {
        showPage(page);
    }

    /** The page before the current one, if any. */
    public void showPrevious() {
        int current = getCurrentPage();
        if (current > 0) {
            showPage(current - 1);
        }
    }

    public void showPreviousPage() {
        showPrevious();
    }
}
