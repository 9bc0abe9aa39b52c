/*
 * Draws divider drawables along the bottom and right edges of RecyclerView children, on top of the
 * items. A divider is drawn between two children only when they touch within a small pixel
 * tolerance and sit at nearly the same depth. Dividers follow each child's translation, so they
 * move with it during animations. Their alpha is the average of the two neighbours' alpha. When
 * skipBoundaries is false, item offsets reserve room for the dividers; otherwise the dividers
 * overlap the child's own edges.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {
   /**
    * Drawn along each child's bottom edge. Its intrinsic height is cached in horizontalHeight,
    * which is 0 when the drawable is null, and 0 disables it.
    */
   public final Drawable horizontalDivider;
   public final int horizontalHeight;
   /**
    * Drawn along each child's right edge. Its intrinsic width is cached in verticalWidth, which is
    * 0 when the drawable is null, and 0 disables it.
    */
   public final Drawable verticalDivider;
   public final int verticalWidth;
   /**
    * When true, no offsets are reserved and dividers are painted inside the child's bottom and
    * right edges instead of in a gap.
    */
   public final boolean skipBoundaries;
   /**
    * When false, the draw loop stops before the last child.
    */
   public final boolean drawLastChild;

   public DrawableDividerItemDecoration(Drawable divider, boolean skipBoundaries) {
      // The single-drawable constructors use it only as the horizontal divider.
      this(divider, (Drawable)null, skipBoundaries, false);
   }

   public DrawableDividerItemDecoration(Drawable divider, boolean skipBoundaries, boolean drawLastChild) {
      this((Drawable)divider, (Drawable)null, skipBoundaries, drawLastChild);
   }

   public DrawableDividerItemDecoration(Drawable horizontalDivider, Drawable verticalDivider, boolean skipBoundaries, boolean drawLastChild) {
      this.horizontalDivider = horizontalDivider;
      this.verticalDivider = verticalDivider;
      int dimension;
      if (horizontalDivider != null) {
         dimension = horizontalDivider.getIntrinsicHeight();
      } else {
         dimension = 0;
      }

      this.horizontalHeight = dimension;
      if (verticalDivider != null) {
         dimension = verticalDivider.getIntrinsicWidth();
      } else {
         dimension = 0;
      }

      this.verticalWidth = dimension;
      this.skipBoundaries = skipBoundaries;
      this.drawLastChild = drawLastChild;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      if (this.skipBoundaries) {
         outRect.set(0, 0, 0, 0);
      } else {
         // Reserves a gap to the right and below each item, sized to the dividers.
         outRect.set(0, 0, this.verticalWidth, this.horizontalHeight);
      }

   }

   @Override
   public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
      int count;
      float widthThreshold;
      float nextAlpha;
      if (this.drawLastChild) {
         count = parent.getChildCount();
      } else {
         // With one child this is 0 and nothing is drawn. With no children it is -1, and the loop
         // never runs.
         count = parent.getChildCount() - 1;
      }

      if (count == 0) {
         return;
      }

      boolean skip = this.skipBoundaries;
      // Children count as touching when the gap is under 1 px, or, when offsets are reserved,
      // under the divider size plus 1. For example, a 2 px divider allows gaps below 3 px.
      float heightThreshold = 1.0F;
      if (skip) {
         widthThreshold = 1.0F;
      } else {
         widthThreshold = (float)(this.verticalWidth + 1);
      }

      if (!this.skipBoundaries) {
         heightThreshold = (float)(this.horizontalHeight + 1);
      }

      for(int index = 0; index < count; ++index) {
         View child = parent.getChildAt(index);
         // Past the last child this yields null. That child's dividers are then drawn without an
         // adjacency test and use its own alpha.
         View next = parent.getChildAt(index + 1);
         // 0 is View.VISIBLE. Both the child and its neighbour must be shown.
         if (child.getVisibility() == 0 && (next == null || next.getVisibility() == 0)) {
            boolean adjacent = false;
            if (next != null) {
               float childBottom = (float)child.getBottom() + ViewCompat.getTranslationY(child);
               float nextTop = (float)next.getTop() + ViewCompat.getTranslationY(next);
               float childRight = (float)child.getRight() + ViewCompat.getTranslationX(child);
               float nextLeft = (float)next.getLeft() + ViewCompat.getTranslationX(next);
               // Touching on either axis is enough, but only along an axis whose divider is
               // present.
               if (this.horizontalHeight != 0 && Math.abs(nextTop - childBottom) < heightThreshold || this.verticalWidth != 0 && Math.abs(nextLeft - childRight) < widthThreshold) {
                  float childDepth = ViewCompat.getTranslationZ(child) + ViewCompat.getElevation(child);
                  float tolerance = (float)1;
                  float nextTranslationZ = ViewCompat.getTranslationZ(next);
                  float nextElevation = ViewCompat.getElevation(next);
                  // Depth is translationZ plus elevation. Neighbours more than 1 apart in depth
                  // get no divider.
                  if (Math.abs(nextTranslationZ + nextElevation - childDepth) < tolerance) {
                     adjacent = true;
                  }
               }

               if (!adjacent) {
                  continue;
               }
            }

            float alpha = ViewCompat.getAlpha(child);
            if (next != null) {
               nextAlpha = ViewCompat.getAlpha(next);
            } else {
               nextAlpha = alpha;
            }

            // Adds 0.5 before truncating, which rounds non-negative translations to the nearest
            // pixel.
            int offsetX = (int)(ViewCompat.getTranslationX(child) + (float)0.5F);
            int offsetY = (int)(ViewCompat.getTranslationY(child) + (float)0.5F);
            if (this.horizontalHeight != 0) {
               int left = child.getLeft();
               int right = child.getRight();
               int inset;
               if (this.skipBoundaries) {
                  inset = this.horizontalHeight;
               } else {
                  inset = 0;
               }

               // With skipBoundaries, the divider covers the child's last horizontalHeight pixels.
               // Otherwise it fills the reserved offset below the child.
               int top = child.getBottom() - inset;
               int bottom = top + this.horizontalHeight;
               // Multiplying the alpha sum by 127.5 averages the two and scales to 0–255. Both
               // opaque gives 255; 0.5 and 1.0 give 191.
               this.horizontalDivider.setAlpha((int)((alpha + nextAlpha) * (float)127.5F + (float)0.5F));
               this.horizontalDivider.setBounds(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
               this.horizontalDivider.draw(canvas);
            }

            if (this.verticalWidth != 0) {
               int inset;
               if (this.skipBoundaries) {
                  inset = this.verticalWidth;
               } else {
                  inset = 0;
               }

               // Same placement rule as the horizontal divider, applied to the right edge.
               int left = child.getRight() - inset;
               int right = left + this.verticalWidth;
               int top = child.getTop();
               int bottom = child.getBottom();
               this.verticalDivider.setAlpha((int)((alpha + nextAlpha) * (float)127.5F + (float)0.5F));
               this.verticalDivider.setBounds(left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
               this.verticalDivider.draw(canvas);
            }
         }
      }

   }
}
