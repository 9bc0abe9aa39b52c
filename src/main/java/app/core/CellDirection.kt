package app.core

/**
 * Where a chat bubble sits in a run of messages: incoming or outgoing, and alone, first, in the
 * middle or last of its run. It picks which corners of the bubble are drawn smaller.
 */
enum class CellDirection {
    INBOUND_SINGLE, INBOUND_TOP, INBOUND_MIDDLE, INBOUND_BOTTOM,
    OUTBOUND_SINGLE, OUTBOUND_TOP, OUTBOUND_MIDDLE, OUTBOUND_BOTTOM
}
