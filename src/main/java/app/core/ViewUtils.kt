/*
 * View extension helpers: one requests focus and raises the soft keyboard, waiting for window
 * focus when needed, and two set stroked, rounded backgrounds made with StrokeShapeDrawable.
 * focusAndShowKeyboard goes through showKeyboardIfFocused, which posts the InputMethodManager call
 * to run later on the view's message queue. The background helpers take their defaults from theme
 * attributes and dimension resources.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

fun View.focusAndShowKeyboard()
{
    requestFocus()
    if (hasWindowFocus()) showKeyboardIfFocused(this)
    else
    // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener
            {
                override fun onWindowFocusChanged(hasFocus: Boolean)
                {
                    // Events where focus is lost are ignored, so the listener stays registered
                    // until focus arrives.
                    if (hasFocus)
                    {
                        // This listener will be called every time the window focus changes, so we have to unregister it.
                        this@focusAndShowKeyboard.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                        showKeyboardIfFocused(this@focusAndShowKeyboard)
                    }
                }
            }
        )
}

private fun showKeyboardIfFocused(view: View)
{
    // Nothing is shown if another view took focus before this runs.
    if (view.isFocused)
        view.post(object : Runnable
        {
            override fun run()
            {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        })
}

fun View.glowingBoxBackground(
    color: Int = resolveColor(context, R.attr.colorAccent),
    cornerRadius: Float = resources.getDimension(R.dimen.zuia_message_cell_radius),
    outerStrokeWidth: Float = resources.getDimension(R.dimen.zuia_outer_stroke_width),
    innerStrokeWidth: Float = resources.getDimension(R.dimen.zuia_inner_stroke_width)
)
{
    val borderDrawable = StrokeShapeDrawable.create(context)
    // The glow layer's stroke spans both widths, so it shows past the solid inner stroke drawn on
    // top of it.
    borderDrawable.setStrokeWidth(outerStrokeWidth + innerStrokeWidth)
    // A ColorStateList with a single empty state set matches every state, so the 35% alpha color
    // applies at all times.
    borderDrawable.setStrokeColor(ColorStateList(arrayOf(IntArray(0)), intArrayOf(color.withAlpha(0.35f))))
    borderDrawable.setCornerRadius(cornerRadius)

    val solidDrawable = StrokeShapeDrawable.create(context)
    solidDrawable.setStrokeWidth(innerStrokeWidth)
    solidDrawable.setStrokeColor(ColorStateList(arrayOf(IntArray(0)), intArrayOf(color)))
    solidDrawable.setCornerRadius(cornerRadius)

    val layers = arrayOf<Drawable>(borderDrawable, solidDrawable)

    val layerDrawable = LayerDrawable(layers)
    // pull the outer glow layer out by the outer stroke width
    val widthInt = outerStrokeWidth.toInt() * -1
    layerDrawable.setLayerInset(0, widthInt, widthInt, widthInt, widthInt)
    // Replaces any background the view already had.
    setBackground(layerDrawable)
}

fun View.outlinedBoxBackground(
    color: Int = resolveColor(context, R.attr.colorOnSurface).withAlpha(0.12f),
    cornerRadius: Float = resources.getDimension(R.dimen.zuia_message_cell_radius)
)
{
    val drawable = StrokeShapeDrawable.create(context)
    // The stroke width comes from the divider size, and the default color is colorOnSurface at 12%
    // alpha, giving a faint outline.
    drawable.setStrokeWidth(resources.getDimension(R.dimen.zuia_divider_size))
    drawable.setStrokeColor(ColorStateList.valueOf(color))
    drawable.setCornerRadius(cornerRadius)
    setBackground(drawable)
}
