/*
 * Boots the app with the seed named by the seed system property, or the example seed when the
 * property is unset, and builds MainActivity. It waits up to 10 seconds for the grid to list at
 * least one project, then draws the whole window into a 1080 by 1920 bitmap and saves it as a PNG.
 * NATIVE graphics mode is what makes Robolectric draw real pixels into that bitmap. The file path
 * and the server URL are printed at the end.
 */
package com.bravibex.zalrato;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravibex.zalrato.ui.MainActivity;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): boots the app as Android does (FCADApplication.onCreate, then MainActivity
 * as the launcher) with the back end's stand-in running and seeded, and saves the first screen as
 * target/first-screen.png. Not a test: run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final AppHarness app = new AppHarness(System.getProperty("seed", AppHarness.EXAMPLE_SEED));

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProjectsGridFragment grid = (ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The result of settle is ignored, so the screen is captured even if no project arrives in
        // time.
        AppHarness.settle(() -> grid.getProjects() != null && !grid.getProjects().isEmpty(), 10000);
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's size, so the views have
        // sizes before they are drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This is a relative path, so the file lands in target under the working directory of the
        // run.
        File png = new File("target/first-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen: " + png.getAbsolutePath() + "; back end at " + app.server.baseUrl());
    }
}
