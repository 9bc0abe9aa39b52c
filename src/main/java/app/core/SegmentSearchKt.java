/*
 * Maps an offset to a segment index by binary searching a sorted int array.
 */
package app.core;

import app.core.sb5;
import app.core.uw4;

public final class SegmentSearchKt {
    public static final int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
        uw4.e(array, "$this$binarySearch");
        int low = fromIndex;
        int high = toIndex - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else {
                if (midVal <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Encodes the insertion point p as -(p + 1).
        return -(low + 1);
    }

    public static final int findSegmentIndex(sb5 $this$findSegmentIndex, int offset) {
        uw4.e($this$findSegmentIndex, "$this$segment");
        int[] offsets = $this$findSegmentIndex.B();
        // Searching offset + 1 picks the first entry above offset: with [3, 7, 10], offset 2 finds
        // 3 at 0, offset 3 misses and lands at 1.
        int binarySearch = binarySearch(offsets, offset + 1, 0, $this$findSegmentIndex.D().length);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }
}
