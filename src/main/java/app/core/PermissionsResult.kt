package app.core

import android.content.pm.PackageManager

/** The answer to a permission request, posted on the bus of whoever asked. */
class PermissionsResult(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray,
) {
    /** All asked permissions granted (an interrupted request, with no results, is a refusal). */
    val isGranted: Boolean
        get() = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun handle(onGranted: (Int) -> Unit, onDenied: (Int) -> Unit) {
        if (isGranted) onGranted(requestCode) else onDenied(requestCode)
    }
}
