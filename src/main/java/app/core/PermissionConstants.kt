package app.core

import android.Manifest

object PermissionConstants {
    /** Reading a picked document. */
    @JvmField
    val DOCUMENT_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
