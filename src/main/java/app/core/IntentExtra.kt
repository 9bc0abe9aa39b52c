/*
 * Declares keyed intent extras; StringExtra is a property delegate that reads an Intent's String
 * extra, giving an empty string when absent, and writes it through putExtra.
 */
package app.core

import android.content.Intent
import kotlin.reflect.KProperty

sealed class IntentExtra<T>(
    val key: String
) {
    /**
     * Delegate that reads or writes an intent's String extra.
     */
    class StringExtra(key: String) : IntentExtra<String>(key) {
        operator fun getValue(thisRef: Intent, property: KProperty<*>): String = thisRef.getStringExtra(key) ?: ""
        operator fun setValue(thisRef: Intent, property: KProperty<*>, value: String) {
            thisRef.putExtra(key, value)
        }
    }
}
