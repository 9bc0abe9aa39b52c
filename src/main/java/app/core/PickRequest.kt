package app.core

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

/** MIME type of AutoCAD drawings, which pickers only offer as application/octet-stream. */
const val DWG_MIME = "image/vnd.dwg"

/**
 * A file pick waiting for its permissions: who asked (an activity, or a fragment of it), the
 * chooser's title, the caller's request id, where the file goes and which types to offer.
 */
class PickRequest(
    val activity: Activity,
    val fragment: Fragment?,
    val title: String,
    val requestId: String,
    val outFile: File,
    val mimeType: String?,
) {
    fun launchIntent(intent: Intent, requestCode: Int) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
