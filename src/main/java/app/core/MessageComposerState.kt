package app.core

/**
 * Keeps a track of the input state and its color configs
 * */
data class MessageComposerState(
    val enabled: Boolean = true,
    val inputMaxLength: Int = Int.MAX_VALUE,
    val buttonColor: Int? = null
)
