/*
 * Checkbox that redraws its button image whenever the integer state changes: 1 shows the checked
 * image, 0 the unchecked one, and any other value the unknown image. The -1 property initializer
 * does not run the setter, so every constructor calls resetState to route the first value through
 * it.
 */
package com.bravibex.zalrato.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import com.bravibex.zalrato.R

/**
 * A Checkbox which can have one of three states:
 * - -1: unknown
 * - 0: unchecked
 * - 1: checked
 */
class CheckBoxThreeStates : CheckBox {

    /**
     * Every assignment redraws, even if the value is unchanged.
     */
    var state: Int = -1
        set(value) {
            field = value
            updateButtonDrawable()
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

    private fun updateButtonDrawable() {
        setButtonDrawable(when (state) {
            1 -> R.drawable.ic_checkbox_state_checked_orange
            0 -> R.drawable.ic_checkbox_state_unchecked_grey
            else -> R.drawable.ic_checkbox_state_unknown_orange
        })
    }

    companion object
}
