/*
 * Checks that FrameLayoutWithSizeChangedListener passes each layout's new width and height, along
 * with the previous ones, to its size listener.
 */
package com.bravibex.zalrato.ui.views;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameLayoutWithSizeChangedListenerTest {

    @Test
    public void layoutReportsNewAndOldSizeToTheListener() {
        FrameLayoutWithSizeChangedListener layout = new FrameLayoutWithSizeChangedListener(RuntimeEnvironment.getApplication());
        // Holds the last callback's arguments in the order w, h, oldw, oldh. An array is used
        // because a lambda cannot assign to a captured local.
        int[] seen = new int[4];
        layout.setOnSizeChangedListener((w, h, oldw, oldh) -> {
            seen[0] = w; seen[1] = h; seen[2] = oldw; seen[3] = oldh;
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 200);
        // On the first layout the old size is reported as 0 by 0, since the view had no size
        // before.
        assertArrayEquals(new int[] {300, 200, 0, 0}, seen);
        // A second layout at 120 by 80, with no new measure, still reports the change and gives
        // 300 by 200 as the old size.
        layout.layout(0, 0, 120, 80);
        assertArrayEquals(new int[] {120, 80, 300, 200}, seen);
    }
}
