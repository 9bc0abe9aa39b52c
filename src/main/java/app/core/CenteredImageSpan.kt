/*
 * An ImageSpan that draws its drawable vertically centred on the surrounding text and reserves
 * room for start and end margins. getSize reports the image width plus both margins, and when font
 * metrics are requested it stretches the line to the taller of font and image around the font's
 * middle. draw then shifts the canvas so that the image's middle meets the text's middle.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import kotlin.math.max

class CenteredImageSpan(
    drawable: Drawable,
    var marginStart: Int = 0,
    var marginEnd: Int = 0,
    val tintToText: Boolean
) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        val b = drawable
        // The save and restore pair keeps the translation below from shifting anything drawn after
        // this span.
        canvas.save()

        val fontMetrics = paint.fontMetricsInt
        // This is the midpoint between ascent and descent: with y=100, ascent=-30 and descent=10
        // it gives 110 - 20 = 90.
        val baseline = (y + fontMetrics.descent) - (fontMetrics.descent - fontMetrics.ascent) / 2
        // Half the image height is subtracted so that the image straddles that midpoint: a 20px
        // image at midpoint 90 starts at 80.
        val transY = baseline - b.bounds.height() / 2

        if (marginStart != 0) {
            canvas.translate(x + marginStart, transY.toFloat())
        } else {
            canvas.translate(x, transY.toFloat())
        }

        // Only the alpha of the paint is copied, so faded text fades the image while its colours
        // stay.
        if (tintToText) {
            b.alpha = Color.alpha(paint.color)
        }

        b.draw(canvas)

        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int,
                         end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawable = drawable
        val rect = drawable.bounds
        // A null fm means the caller wants only the width.
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            // center on the font's middle, growing to the taller of text and image
            val fontHeight = pfm.bottom - pfm.top
            val imageHeight = rect.bottom - rect.top
            val drHeight = max(fontHeight, imageHeight)
            // For example, top=-40 and bottom=12 give fontHeight 52 and fontCenter -14; an 80px
            // image then gives ascent -54 and descent 26.
            val fontCenter = pfm.top + fontHeight / 2
            fm.ascent = fontCenter - drHeight / 2
            fm.descent = fontCenter + drHeight / 2
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // Both margins count toward the span's width, although draw offsets only by marginStart.
        return rect.width() + marginStart + marginEnd
    }

}
