package app.core;

import android.widget.ViewFlipper;

/**
 * The page flipper under the name the task dialog uses.
 */
public class FlipperController extends PageFlipper {

    public FlipperController(ViewFlipper flipper) {
        super(flipper);
    }

    public void setPage(int page) {
        showPage(page);
    }
}
