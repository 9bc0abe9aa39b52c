/*
 * Paints the swipe-to-delete background behind a row as it slides: the uncovered strip is filled
 * with the error colour and the delete icon sits near the edge the row left. Rows swipe both ways
 * and are never dragged.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;

/**
 * Swipe a row left or right to delete it: while it slides, the uncovered space shows the error
 * colour with the delete icon. What deleting means is up to onSwiped.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final Paint background = new Paint();
    private final Drawable icon;

    public SwipeToDeleteCallback(Context context) {
        super(0, ItemTouchHelper.START | ItemTouchHelper.END);
        background.setColor(ContextCompat.getColor(context, R.color.error));
        icon = ContextCompat.getDrawable(context, R.drawable.ic_delete);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        if (dX != 0) {
            // The rectangle covers only the uncovered strip. For dX = 120 it spans left to left +
            // 120; for dX = -120 it spans right - 120 to right.
            float left = dX > 0 ? item.getLeft() : item.getRight() + dX;
            float right = dX > 0 ? item.getLeft() + dX : item.getRight();
            canvas.drawRect(left, item.getTop(), right, item.getBottom(), background);
            if (icon != null) {
                // The icon is a square of its intrinsic height, shrunk to the row height on a
                // shorter row.
                int size = Math.min(icon.getIntrinsicHeight(), item.getHeight());
                int top = item.getTop() + (item.getHeight() - size) / 2;
                // The icon sits half its size in from the edge. With size 48 it starts 24 px
                // inside the left edge, or 72 px before the right edge.
                int iconLeft = dX > 0 ? item.getLeft() + size / 2 : item.getRight() - size * 3 / 2;
                icon.setBounds(iconLeft, top, iconLeft + size, top + size);
                icon.draw(canvas);
            }
        }
        // The base class then translates the row by dX; without this call only the background
        // would move.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
