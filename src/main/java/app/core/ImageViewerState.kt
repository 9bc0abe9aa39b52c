/*
 * Optional image viewer fields; every property defaults to null except title, which starts empty.
 */
package app.core

import android.net.Uri

data class ImageViewerState(
    val uri: String? = null,
    val title: String? = "",
    val description: String? = null,
    val logo: Uri? = null,
    val toolbarColor: Int? = null,
    val statusBarColor: Int? = null
)
