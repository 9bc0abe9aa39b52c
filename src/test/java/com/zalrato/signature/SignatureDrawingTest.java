/*
 * Tests how SignatureDrawingView records strokes and what happens to them when the view's size
 * changes. Touch sequences go straight to onTouchEvent; each finished stroke fires the draw
 * listener and is added to strokeHistory. With save-on-rotation on, the strokes travel through the
 * saved state and a parcel into a new view of swapped size. With it off, a resize clears them
 * unless the content is frozen.
 */
package com.zalrato.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.SignatureSavedState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureDrawingTest {

    /**
     * Measures and lays out the view at exactly the given size, so it has a size before any stroke
     * is drawn.
     */
    private static SignatureDrawingView laidOut(int width, int height) {
        SignatureDrawingView view = new SignatureDrawingView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /**
     * Turns coordinate pairs into one stroke: the first pair is the DOWN, each inner pair a MOVE
     * and the last pair the UP, with times spaced 10 ms per array index. For
     * 10,10,40,30,80,60,120,70 that gives DOWN at 10,10, MOVEs at 40,30 and 80,60, and UP at
     * 120,70. With only two pairs, no MOVE is sent.
     */
    private static void stroke(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        for (int i = 2; i < xy.length - 2; i += 2) {
            view.onTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t + 10L * xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    @Test
    public void drawnStrokesAreKeptThroughSavedStateAndTellTheListener() {
        SignatureDrawingView view = laidOut(300, 120);
        view.setSaveOnRotation(true);
        int[] drawn = {0};
        view.setOnDrawListener(() -> drawn[0]++);

        stroke(view, 10, 10, 40, 30, 80, 60, 120, 70);
        stroke(view, 150, 100, 200, 20);

        // The listener is called once per stroke. The first stroke keeps all four of its points:
        // the DOWN, two MOVEs and the UP.
        assertEquals(2, drawn[0]);
        assertEquals(2, view.strokeHistory.getStrokes().size());
        assertEquals(4, view.strokeHistory.getStrokes().get(0).getPoints().size());

        // Rotation: the state goes through a parcel into a new view, which replays it at its size.
        Parcelable state = view.onSaveInstanceState();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is rewound so that CREATOR reads the written state from its start.
        parcel.setDataPosition(0);
        SignatureSavedState restoredState = SignatureSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        SignatureDrawingView rotated = new SignatureDrawingView(RuntimeEnvironment.getApplication());
        rotated.setSaveOnRotation(true);
        // State is restored before the new view is measured. The strokes keep their original
        // coordinates, so the second stroke still ends at x 200 in a view 120 wide, while the
        // bitmap takes the new width.
        rotated.onRestoreInstanceState(restoredState);
        rotated.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rotated.layout(0, 0, 120, 300);
        assertEquals(2, rotated.strokeHistory.getStrokes().size());
        assertEquals(200f, rotated.strokeHistory.getStrokes().get(1).getPoints().get(1).x, 0f);
        assertTrue(rotated.bitmap != null && rotated.bitmap.getWidth() == 120);
    }

    @Test
    public void withoutSaveOnRotationANewSizeStartsBlank() {
        SignatureDrawingView view = laidOut(300, 120);
        view.setOnDrawListener(() -> { });
        stroke(view, 10, 10, 40, 30);
        assertEquals(1, view.strokeHistory.getStrokes().size());

        // With save-on-rotation off, a new size clears the strokes. Once the content is frozen,
        // the next resize keeps the stroke drawn before it.
        view.layout(0, 0, 120, 300);
        assertEquals(0, view.strokeHistory.getStrokes().size());

        view.setFreezeContent(true);
        stroke(view, 10, 10, 40, 30);
        view.layout(0, 0, 300, 120);
        assertEquals(1, view.strokeHistory.getStrokes().size());
    }
}
