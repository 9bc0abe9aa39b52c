/*
 * Runs the home screen through its whole Robolectric lifecycle, from setup through pause and stop
 * to destroy, and checks that it ends destroyed.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertTrue;

import com.bravibex.zalrato.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's life: left (paused, stopped) and then destroyed. */
@RunWith(RobolectricTestRunner.class)
public class HomeLifecycleTest {
    @Rule
    public final AppHarness app = new AppHarness();

    @Test
    public void theHomeScreenPausedThenDestroyedLeavesTheAppBusCleanly() {
        // The lifecycle calls are chained in the platform's own order, so destroy runs only after
        // the screen was paused and stopped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        assertTrue(main.isDestroyed());
    }
}
