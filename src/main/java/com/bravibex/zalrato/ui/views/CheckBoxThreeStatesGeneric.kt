/*
 * Checkbox whose circle background follows an integer state: 1 selects, -1 disables, and any other
 * value, including out-of-range ones like 5, falls back to the enabled circle, unlike the unknown
 * fallback in CheckBoxThreeStates. Each constructor calls resetState after the superclass is
 * built, because the property initializer sets the field without running the setter that applies
 * the background.
 */
package com.bravibex.zalrato.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.bravibex.zalrato.R

/**
 * A Checkbox (shown as a circle background) which can have one of three states:
 * - -1: disabled circle
 * - 0: enabled circle
 * - 1: selected circle
 */
class CheckBoxThreeStatesGeneric : AppCompatCheckBox {

    var state: Int = -1
        set(value) {
            field = value
            updateBackgroundDrawable()
        }

    constructor(context: Context) : super(context) {
        resetState()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        resetState()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        resetState()
    }

    private fun resetState() {
        state = -1
    }

    /**
     * Checks the specific values first, so unexpected states end up enabled.
     */
    private fun updateBackgroundDrawable() {
        setBackgroundResource(when (state) {
            1 -> R.drawable.bg_circle_selected
            -1 -> R.drawable.bg_circle_disabled
            else -> R.drawable.bg_circle_enabled
        })
    }

    companion object
}
