/*
 * Builds a Margins value whose four sides all start at cellRadius, then swaps one or two of them
 * for smallCellRadius according to the cell position (single, top, middle or bottom), whether it
 * is inbound or outbound, and whether layout runs left to right. Only build is public; it
 * dispatches to one private apply method, which changes the builder's single shape instance and
 * returns it. The private constructor leaves Builder as the only way to create a Margins.
 */
package app.core

import io.reactivex.Single

class Margins private constructor(var start: Float, var top: Float, var end: Float, var bottom: Float)
{
    data class Builder(
        private val cellRadius: Float,
        private val smallCellRadius: Float,
        private val direction: CellDirection,
        private val isLayoutDirectionLTR: Boolean
    )
    {
        /**
         * Created once per Builder, so every build call returns this same instance, and a caller
         * that changes its var fields also changes what later calls return.
         */
        private val shape = Margins(cellRadius, cellRadius, cellRadius, cellRadius)

        /**
         * With cellRadius 16 and smallCellRadius 4, INBOUND_TOP in LTR gives start 16, top 16, end
         * 16, bottom 4; in RTL the 4 moves to end instead.
         */
        private fun applyTopInbound(): Margins
        {
            if (isLayoutDirectionLTR)
                shape.bottom = smallCellRadius
            else
                shape.end = smallCellRadius
            return shape
        }

        private fun applyMiddleInbound(): Margins
        {
            if (isLayoutDirectionLTR)
            // Inbound, Both
            {
                shape.start = smallCellRadius
                shape.bottom = smallCellRadius
            }
            else
            // Inbound, Both
            {
                shape.top = smallCellRadius
                shape.end = smallCellRadius
            }
            return shape
        }

        private fun applyBottomInbound(): Margins
        {
            if (isLayoutDirectionLTR)
                shape.start = smallCellRadius
            else
                shape.top = smallCellRadius
            return shape
        }

        /**
         * A single cell keeps all four sides at cellRadius, whether inbound or outbound.
         */
        private fun applySingleInbound(): Margins
        {
            return applySingleOutbound()
        }

        private fun applyTopOutbound(): Margins
        {
            if (isLayoutDirectionLTR)
                shape.end = smallCellRadius
            else
                shape.bottom = smallCellRadius
            return shape
        }

        /**
         * The outbound pairs are the inbound ones swapped across directions: LTR here changes top
         * and end, as inbound RTL does.
         */
        private fun applyMiddleOutbound(): Margins
        {
            if (isLayoutDirectionLTR)
            // Outbound, Both
            {
                shape.top = smallCellRadius
                shape.end = smallCellRadius
            }
            else
            // Outbound, Both
            {
                shape.start = smallCellRadius
                shape.bottom = smallCellRadius
            }
            return shape
        }

        private fun applyBottomOutbound(): Margins
        {
            if (isLayoutDirectionLTR)
                shape.top = smallCellRadius
            else
                shape.start = smallCellRadius
            return shape
        }

        private fun applySingleOutbound(): Margins
        {
            return shape
        }

        fun build(): Margins
        {
            // A when expression without else must be exhaustive, so these eight branches cover
            // every CellDirection value.
            return when (direction)
            {
                CellDirection.INBOUND_SINGLE -> applySingleInbound()
                CellDirection.INBOUND_TOP -> applyTopInbound()
                CellDirection.INBOUND_MIDDLE -> applyMiddleInbound()
                CellDirection.INBOUND_BOTTOM -> applyBottomInbound()
                CellDirection.OUTBOUND_SINGLE -> applySingleOutbound()
                CellDirection.OUTBOUND_TOP -> applyTopOutbound()
                CellDirection.OUTBOUND_MIDDLE -> applyMiddleOutbound()
                CellDirection.OUTBOUND_BOTTOM -> applyBottomOutbound()
            }
        }
    }
}
