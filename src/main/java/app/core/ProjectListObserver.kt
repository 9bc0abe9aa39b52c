/*
 * Posts a ProjectListEvent on every emitted value, ignoring whether it is true.
 */
package app.core

import androidx.lifecycle.Observer

object ProjectListObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        FCManager.getInstance().eventBus.post(ProjectListEvent())
    }
}
