/*
 * Relays a click on another view to the holder's three-state checkbox, when it has one.
 */
package app.core

import android.view.View

class HolderCheckClickListener(private val holder: StateFilterDialog.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.threeStateBox?.performClick()
    }
}
