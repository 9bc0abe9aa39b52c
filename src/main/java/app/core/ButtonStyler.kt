package app.core

import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.ProgressParams

/**
 * A function object passed to showProgress. invoke only delegates to applyStyle.
 */
object ButtonStyler : (ProgressParams) -> Unit {

    override fun invoke(settings: ProgressParams) {
        applyStyle(settings)
    }

    fun applyStyle(settings: ProgressParams) {
        settings.progressColor = -1
        settings.gravity = DrawableButton.GRAVITY_CENTER
    }
}
