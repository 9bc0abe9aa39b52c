/*
 * Posts a MenuDataEvent carrying the inverse of each observed Boolean.
 */
package app.core

import androidx.lifecycle.Observer

object LoadingObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val eventBus = FCManager.getInstance().eventBus
        eventBus.post(MenuDataEvent(!t))
    }
}
