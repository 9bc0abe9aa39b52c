package app.core

import android.app.AlertDialog
import android.content.Context
import com.bravibex.zalrato.R

/**
 * Builds the dialog that tells how to get the pro plan: subscriptions are set up with the sales
 * team, not bought in the app.
 */
object DialogFactory {

    @JvmStatic
    fun create(context: () -> Context): AlertDialog.Builder =
        AlertDialog.Builder(context())
            .setTitle(R.string.user_upgrade_title)
            .setMessage(R.string.user_upgrade_contact_message)
            .setPositiveButton(android.R.string.ok, null)

    @JvmStatic
    fun createDialog(context: () -> Context): AlertDialog.Builder = create(context)
}
