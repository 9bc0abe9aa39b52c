/*
 * Holds one of four singleton connection states, Unknown by default, checkable exhaustively by
 * when.
 */
package app.core

data class ConnectionBannerState(
    val connectionState: ConnectionState = ConnectionState.Unknown,
) {
    sealed class ConnectionState {
        object Unknown : ConnectionState()
        object Reconnecting : ConnectionState()
        object Offline : ConnectionState()
        object Online : ConnectionState()
    }
}
