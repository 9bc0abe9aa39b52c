/*
 * A coroutine context element, found through its Key companion, that carries a mutable checked
 * flag.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ItemListAdapter : AbstractCoroutineContextElement(Key) {

    companion object Key : CoroutineContext.Key<ItemListAdapter>

    var checked: Boolean = false
}
