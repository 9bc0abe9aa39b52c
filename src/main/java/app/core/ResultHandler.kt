package app.core

import android.app.Activity
import android.content.Intent
import java.io.File

/**
 * Takes photos and file picks for a screen and hands the result back as a ResultEvent posted to
 * the screens registered on it. INSTANCE is the app's one handler.
 */
interface ResultHandler {
    fun register(subscriber: Any)

    fun unregister(subscriber: Any)

    /** True when the result belonged to a photo or pick this handler started. */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun startDocumentPick(activity: Activity, title: String, requestId: String, outFile: File, mimeType: String)

    fun takePhoto(activity: Activity, title: String, requestId: String, outFile: File)

    companion object {
        /** Registered on its own bus, so the permission answers posted there reach it. */
        @JvmField
        val INSTANCE: ResultHandler = CaptureResultHandler().also { it.register(it) }
    }
}
