/*
 * Moves a dragged or swiped item view by translating it while drawing and resets the translation
 * to zero when the view is cleared; selection and over-drawing do nothing.
 */
package app.core;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TranslationTouchUi implements ItemTouchUi {
    @Override
    public void clearView(View view) {
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
    }

    @Override
    public void onSelected(View view) {

    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The offsets are absolute, so each frame replaces the previous translation.
        ViewCompat.setTranslationX(view, dX);
        ViewCompat.setTranslationY(view, dY);
    }
}
