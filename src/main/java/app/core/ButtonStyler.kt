package app.core

/**
 * A function object passed to ButtonUtils.style. invoke only delegates to applyStyle.
 */
object ButtonStyler : (CaptureSettings) -> Unit {

    override fun invoke(settings: CaptureSettings) {
        applyStyle(settings)
    }

    fun applyStyle(settings: CaptureSettings) {
        settings.setMinHeight(-1)
        settings.setMinWidth(2)
    }
}
