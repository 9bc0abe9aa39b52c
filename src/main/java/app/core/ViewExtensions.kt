package app.core

import android.content.Context
import android.os.Build
import android.text.Layout
import android.view.View
import android.widget.TextView

/**
 * Hides the soft keyboard shown for this view.
 */
fun View.hideKeyboard(context: Context) = KeyboardUtils.hideKeyboard(this, context)

/**
 * Spreads the words of each full line to both edges where the platform can (API 26 and later).
 */
fun TextView.justify() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
}
