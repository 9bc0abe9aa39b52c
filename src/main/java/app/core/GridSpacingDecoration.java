package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final float spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = (float) spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        // Example: width 1000, spacing 100 and three spans give (1000 - 300) / 4 = 175. Column 0
        // then gets left 175 and right 58. Only the first row gets a top inset.
        int spacingPerItem = (int) ((float) parent.getWidth() - this.spacing * (float) this.spanCount) / (this.spanCount + 1);
        outRect.left = spacingPerItem - column * spacingPerItem / this.spanCount;
        outRect.right = (column + 1) * spacingPerItem / this.spanCount;
        if (position < this.spanCount) {
            outRect.top = spacingPerItem;
        }
        outRect.bottom = spacingPerItem / 2;
    }
}
