package app.core;

import android.view.View;

/**
 * The task dialog's name for {@link PageFlipper}: the same numbered pages of a ViewFlipper.
 */
public class FlipperController extends PageFlipper {

    public FlipperController(View flipper) {
        super(flipper);
    }

    /** Shows the page, animated when animation is on. */
    public void setPage(int page) {
        showPage(page);
    }
}
