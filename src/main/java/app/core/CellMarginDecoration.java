package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every cell the same margins on its four sides; with halveInner, the margins between two
 * cells are halved on each so that the gap between them equals an outer margin.
 */
public class CellMarginDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final boolean halveInner;

    public CellMarginDecoration(int left, int top, int right, int bottom, boolean halveInner) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.halveInner = halveInner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        outRect.left = left;
        outRect.right = right;
        outRect.top = halveInner && position > 0 ? top / 2 : top;
        outRect.bottom = halveInner && position < count - 1 ? bottom / 2 : bottom;
    }
}
