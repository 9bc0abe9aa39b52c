/*
 * Lists the supported image formats with their MIME types, so MIME strings can be checked by exact
 * match.
 */
package app.core

enum class ImageType(val mimeType: String) {
    JPEG("image/jpeg"),
    JPG("image/jpg"),
    PNG("image/png"),
    GIF("image/gif");

    companion object {
        fun isSupportedMimeType(mimeType: String?): Boolean {
            // The match is case-sensitive, and null matches nothing.
            return values().any { it.mimeType == mimeType }
        }
    }
}
