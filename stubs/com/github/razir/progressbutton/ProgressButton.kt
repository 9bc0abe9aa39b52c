/*
 * Stand-in for the progress-button helpers the account and login screens use (the library is not
 * served): while work runs, a button shows a progress label and is disabled; afterwards it gets its
 * text back.
 */
package com.github.razir.progressbutton

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/** Where the progress mark sits and how it looks. */
class ProgressParams {
    var progressColor: Int? = null
    var gravity: Int = DrawableButton.GRAVITY_TEXT_END
    var buttonText: String? = null
    var buttonTextRes: Int? = null
}

object DrawableButton {
    const val GRAVITY_TEXT_START = 0
    const val GRAVITY_TEXT_END = 1
    const val GRAVITY_CENTER = 2
}

private const val PROGRESS_MARK = "\u2026"

/** Ties the button to the owner's lifecycle; the stand-in keeps no animation to release. */
fun LifecycleOwner.bindProgressButton(button: TextView) {
    button.tag = button.text
}

/** The stand-in changes the text at once, without animation. */
fun TextView.attachTextChangeAnimator() {
}

/** Shows the progress state: the params' text (or the current text) with a progress mark, disabled. */
fun TextView.showProgress(params: ProgressParams.() -> Unit) {
    val progress = ProgressParams().apply(params)
    val label = progress.buttonTextRes?.let { context.getString(it) } ?: progress.buttonText ?: ""
    text = when (progress.gravity) {
        DrawableButton.GRAVITY_CENTER -> PROGRESS_MARK
        DrawableButton.GRAVITY_TEXT_START -> "$PROGRESS_MARK $label".trim()
        else -> "$label $PROGRESS_MARK".trim()
    }
    progress.progressColor?.let { setTextColor(it) }
    isEnabled = false
}

/** Ends the progress state with the given text. */
fun TextView.hideProgress(newTextRes: Int) {
    setText(newTextRes)
    isEnabled = true
}
