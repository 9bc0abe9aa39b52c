/*
 * Copies an image from the app's private files directory, located by the resource's filename,
 * either into the device gallery or to another app through a share chooser. Saving reports the
 * outcome to the user with a toast, while sharing passes the file as a URI from FileUriUtils.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.ImageResource
import java.io.File
import java.io.FileNotFoundException

class SharingUtils {
    companion object {
        @JvmStatic
        fun saveImage(context: ProjectContext, imageResource: ImageResource) {
            try {
                // insertImage returns the new gallery entry's URI as a string, or null if the
                // insert fails; the filename doubles as the entry's title.
                val shared = MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    context.filesDir.path + "/" + imageResource.filename,
                    imageResource.filename, ""
                )

                // A null or blank result counts as failure.
                if (shared != null && !StringUtils.isBlank(shared))
                    AppToast.make(
                        context,
                        R.string.picture_save_message_success,
                        AppToast.ToastType.SUCCESS
                    )
                        .show()
                else
                    AppToast.make(context, R.string.picture_save_message_error, AppToast.ToastType.ERROR)
                        .show()

            } catch (e: FileNotFoundException) {
                // File not found exception handle
                LogUtil.error2(
                    SharingUtils::class.java.simpleName,
                    e.message ?: e.localizedMessage
                )

                // A missing source file also ends in the error toast, after it is logged.
                AppToast.make(context, R.string.picture_save_message_error, AppToast.ToastType.ERROR)
                    .show()
            }
        }

        @JvmStatic
        fun shareImage(context: ProjectContext, activityContext: Context, imageResource: ImageResource) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"

                val path = File(context.filesDir.path + "/" + imageResource.filename)
                putExtra(Intent.EXTRA_STREAM, FileUriUtils.getUri(activityContext, path))
            }
            // The chooser is started from activityContext.
            activityContext.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)))
        }
    }
}
