/*
 * Describes a file chosen for import: its absolute path, name, MD5 hash, byte length, MIME type,
 * originating intent and display name.
 */
package app.core

import android.content.Intent
import android.webkit.MimeTypeMap
import java.io.File

data class ResourceImport(
    val path: String,
    val filename: String,
    val md5: String?,
    val size: Long,
    val mimeType: String?,
    val data: Intent?,
    val displayName: String?) {

    companion object {
        fun fromFile(file: File, mime: String?, displayName : String, data: Intent?): ResourceImport {
            return ResourceImport(
                file.absolutePath,
                file.name,
                FileHashing.md5(file),
                file.length(),
                mime ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()),
                data,
                displayName
            )
        }
    }
}
