package app.core

import com.bravibex.zalrato.core.model.Layer
import com.bravibex.zalrato.core.model.Localisation

/**
 * A row of the location navigation: a localisation (which opens its children or layers when
 * isLeaf is true) or a layer (which is picked), with the name of the map's selected layer when it
 * lies there.
 */
class LocalisationItem(
    val localisation: Localisation? = null,
    private val leaf: Boolean = false,
    val layerText: String = "",
    val layer: Layer? = null
) {
    constructor(layer: Layer) : this(null, false, "", layer)

    fun isLeaf(): Boolean = leaf
}
