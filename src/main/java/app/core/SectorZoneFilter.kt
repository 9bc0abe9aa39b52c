/*
 * Abstract filter entry grouped under SECTOR_ZONES with a fixed icon, holding a flat list of
 * localisations and an array of strings. getRootLocalisations and getChildLocalisations read a
 * tree out of the parent links, and idsOf turns a selection into an array of unique ids.
 */
package app.core

import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Localisation

abstract class SectorZoneFilter<T> @JvmOverloads constructor(tClass: Class<T>, i: Int = 0,
    locValue: String,
    localisations: List<Localisation>?,
    strings: Array<String>?) : CacheEntry<T>(tClass, i, locValue) {

    val localisations: List<Localisation>? = localisations
    val strings: Array<String>? = strings

    init {
        this.setIcon(R.drawable.ic_filter_sectors_areas)
    }

    override fun getGroupType(): GroupFilter.GroupType {
        return GroupFilter.GroupType.SECTOR_ZONES
    }

    /**
     * Roots are the localisations with no parent; a null list gives an empty result.
     */
    fun getRootLocalisations(): List<Localisation> {
        val results = arrayListOf<Localisation>()
        localisations?.forEach { localisation ->
            if(localisation.getParent() == null) {
                results.add(localisation)
            }
        }
        return results
    }

    /**
     * Matches parents by unique id, not by reference, so a child whose parent is another object
     * with the same id is still found; a null list gives an empty result.
     */
    fun getChildLocalisations(parent: Localisation): List<Localisation> {
        val results = arrayListOf<Localisation>()
        localisations?.forEach { localisation ->
            if (localisation.getParent() != null) {
                val parentUid = localisation.getParent().getUniqueId()

                if (parentUid == parent.getUniqueId()) {
                    results.add(localisation)
                }
            }
        }
        return results
    }

    override fun toString(): String {
        // Prints strings, not localisations; a null array prints as "{ localisations=null}".
        return super.toString() + "{ localisations=${strings?.joinToString()}}"
    }

    companion object {
        /** The ids of the chosen localisations, as the three entity kinds' filters keep them. */
        @JvmStatic
        fun idsOf(localisations: List<Localisation>?): Array<String>? =
            localisations?.map { it.uniqueId }?.toTypedArray()
    }
}
