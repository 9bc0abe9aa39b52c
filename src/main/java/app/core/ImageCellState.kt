/*
 * Immutable image cell settings: optional uri and type, message and error text defaulting to
 * empty, optional colors, and direction.
 */
package app.core

import android.net.Uri

data class ImageCellState(
    val uri: Uri? = null,
    val imageType: String? = null,
    val messageText: String? = "",
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val errorText: String? = "",

    val imageCellDirection: ImageCellDirection = ImageCellDirection.INBOUND_SINGLE
)
