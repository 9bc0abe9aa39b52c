/*
 * Chart marker for bar charts that shows an entry's value as a cubic-meter amount and its label
 * text, tinted by data set. The chart calls refreshContent for the highlighted entry before
 * drawing, then uses getOffset to place the laid-out view. Child views are looked up once and kept
 * in a map keyed by view id.
 */
package com.bravibex.zalrato.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.bravibex.zalrato.R

@SuppressLint("ViewConstructor")
class StatsBarChartMarkerView(
    context: Context,
    val chart: Chart<*>
) : MarkerView(context, R.layout.chart_marker_accumlated) {

    /**
     * Filled lazily by findCachedViewById; requireViewById throws if an id is missing from the
     * marker layout.
     */
    private val viewCache = HashMap<Int, View>()

    private fun findCachedViewById(id: Int) = viewCache.getOrPut(id) { requireViewById<View>(id) }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally on the point, and vertically moves it half its height
        // up, then 10 dp back down.
        return MPPointF(-(width / 2f), -height / 2f + Utils.convertDpToPixel(10f))
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // With no entry or highlight the marker is hidden instead of showing stale text.
        if (entry == null || highlight == null) {
            findCachedViewById(R.id.container).visibility = View.INVISIBLE
            return
        }

        // The value is truncated toward zero, so any y between -1 and 1 (e.g. 0.7) becomes 0 and
        // hides the marker.
        val displayValue = entry.y.toInt()
        if (displayValue != 0) {
            findCachedViewById(R.id.container).visibility = View.VISIBLE

            chart.data.getDataSetByIndex(highlight.dataSetIndex)
            (findCachedViewById(R.id.textViewValue) as KCTextView).text = context.resources.getString(R.string.cubic_meter_unit, displayValue)
            (findCachedViewById(R.id.textViewDate) as KCTextView).text = entry.data as String
            // Data set 0 gets the primary tint; every other index gets the secondary tint.
            if (highlight.dataSetIndex == 0) {
                (findCachedViewById(R.id.container) as LinearLayout).setBackgroundColor(resources.getColor(R.color.primary_tint))
            } else {
                (findCachedViewById(R.id.container) as LinearLayout).setBackgroundColor(resources.getColor(R.color.secondary_tint))
            }
            // The superclass call measures and lays out the marker so getOffset sees the updated
            // width and height.
            super.refreshContent(entry, highlight)
        } else {
            findCachedViewById(R.id.container).visibility = View.INVISIBLE
        }
    }
}
