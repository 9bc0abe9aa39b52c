/*
 * Works out how many grid columns fit a given width and how wide each column is. It returns a Pair
 * of column count and column width in pixels.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.bravibex.zalrato.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectGridHelper {
    public static final ProjectGridHelper INSTANCE = new ProjectGridHelper();

    public static final Pair<Integer, Integer> computeColumnSizes(
            Context context, int availableWidthPx) {

        Intrinsics.checkNotNullParameter(context, "context");

        Resources res = context.getResources();
        int minimumColumns = res.getInteger(R.integer.projects_grid_minimum_columns);
        int cellMargins = context.getResources().getDimensionPixelSize(R.dimen.projects_cell_margins);

        // The grid keeps one margin on each side, and each gap between columns also costs one
        // margin.
        int availablePx = availableWidthPx - 2 * cellMargins;
        int calculatedColumns = availablePx
                / context.getResources().getDimensionPixelSize(R.dimen.project_cell_min_width);

        // A narrow width can give zero columns here, so the resource minimum sets the floor.
        int columns = Math.max(minimumColumns, calculatedColumns);

        // Example: with 1000px available, 16px margins, a 300px minimum cell width and a minimum
        // of 2 columns, availablePx is 968 and 3 columns fit. Removing the two gaps leaves 936px,
        // so each column is 312px wide.
        int widthWithoutMargins = availablePx - (columns - 1) * cellMargins;
        int columnWidth = (int) Math.floor(widthWithoutMargins / (float) columns);

        Pair<Integer, Integer> result = new Pair<>(columns, columnWidth);

        return result;
    }
}
