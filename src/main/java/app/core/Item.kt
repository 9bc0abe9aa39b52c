/*
 * Immutable entry with display text and a typed payload; id defaults to a random UUID.
 */
package app.core

import java.util.UUID

data class Item<T>(
    @JvmField val id : String = UUID.randomUUID().toString(),
    @JvmField val title : String = "",
    @JvmField val titleColor : Int? = null,
    @JvmField val subtitle : String? = null,
    @JvmField val value : T? = null
)
