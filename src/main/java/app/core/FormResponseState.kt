/*
 * Holds field responses, empty by default, built through a Builder that swaps in lists via copy.
 */
package app.core

data class FormResponseState(
    val fieldResponses: List<FieldResponse> = emptyList()
) {

    class Builder {
        private var state: FormResponseState = FormResponseState()

        fun setFieldResponses(fieldResponses: List<FieldResponse>): Builder {
            // Repeated calls keep only the last list.
            state = state.copy(fieldResponses = fieldResponses)
            return this
        }

        fun build(): FormResponseState {
            return state
        }
    }
}
