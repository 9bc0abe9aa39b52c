/*
 * Immutable button description holding a click handler and a ButtonState, created through the
 * nested Builder. toBuilder copies both values into a new Builder, so a changed copy can be built
 * while the original stays as it was. updateState derives the new state from the current one
 * instead of replacing it outright.
 */
package app.core

class FormButtonRendering(builder: Builder) {
    val onButtonClicked: () -> Unit
    val state: ButtonState

    class Builder() {
        /**
         * The default handler only writes a log entry, so a rendering built without a handler does
         * nothing else when clicked.
         */
        var onButtonClicked: () -> Unit = {
            Logger.log("FormButtonRendering", "FormButtonRendering#onButtonClicked == null")
        }
            private set

        var state: ButtonState = ButtonState()
            private set

        constructor(rendering: FormButtonRendering) : this() {
            onButtonClicked = rendering.onButtonClicked
            state = rendering.state
        }

        fun build(): FormButtonRendering = FormButtonRendering(this)

        /**
         * Sets the click handler and returns this builder for chaining.
         */
        fun onButtonClicked(handler: () -> Unit): Builder = apply {
            onButtonClicked = handler
        }

        fun updateState(stateUpdate: (ButtonState) -> ButtonState): Builder = apply {
            state = stateUpdate(state)
        }
    }

    companion object {}

    constructor() : this(Builder())

    init {
        onButtonClicked = builder.onButtonClicked
        state = builder.state
    }

    fun toBuilder(): Builder = Builder(this)
}
