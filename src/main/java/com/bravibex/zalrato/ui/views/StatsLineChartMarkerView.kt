/*
 * Chart marker for line charts that shows an entry's value in hours and its label text, tinted by
 * data set. The chart calls refreshContent for the highlighted entry, then getOffset positions the
 * laid-out view fully above the point. Child views are found once and cached by id.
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
class StatsLineChartMarkerView(
    context: Context,
    val chart: Chart<*>
) : MarkerView(context, R.layout.chart_marker_accumlated) {

    private val viewCache = HashMap<Int, View>()

    private fun findCachedViewById(id: Int) = viewCache.getOrPut(id) { requireViewById<View>(id) }

    override fun getOffset(): MPPointF {
        // Puts the whole marker above the point, with a 10 dp gap, centred horizontally.
        return MPPointF(-(width / 2f), -height - Utils.convertDpToPixel(10f))
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        // Null input returns without hiding the container, so whatever was shown last stays as it
        // is.
        entry ?: return
        highlight ?: return

        chart.data.getDataSetByIndex(highlight.dataSetIndex)
        (findCachedViewById(R.id.textViewValue) as KCTextView).text = context.getString(R.string.hour_unit, entry.y.toInt())
        (findCachedViewById(R.id.textViewDate) as KCTextView).text = entry.data as String
        // Index 0 uses the primary tint; any other data set uses the secondary tint.
        if (highlight.dataSetIndex == 0) {
            (findCachedViewById(R.id.container) as LinearLayout).setBackgroundColor(resources.getColor(R.color.primary_tint))
        } else {
            (findCachedViewById(R.id.container) as LinearLayout).setBackgroundColor(resources.getColor(R.color.secondary_tint))
        }
        // The superclass measures and lays out the marker with the new text before it is
        // positioned.
        super.refreshContent(entry, highlight)
    }
}
