/*
 * Drives a three-level browser over localisations stored in Realm: root sectors, their child
 * zones, and the layers of a zone's first layer collection. Each public call builds its list at
 * once and wraps it in Observable.just, so the work happens when the method is called, not on
 * subscription. The builders reuse four member lists and update the shared level and title, which
 * navigateUp, reloadLevel, getTitle and search then read. getRootItems must run first to fill the
 * sector list that loadCurrentItems walks.
 */
package app.core

import com.bravibex.zalrato.core.model.Localisation
import java.util.Locale
import io.realm.Case
import io.realm.Sort
import io.reactivex.Observable

class LocalisationBrowserModel(
    private val realmWrapper: RealmStore,
    private val projectContext: ProjectContext)
    : LocalisationBrowser
{

    // These lists are returned to callers as the same instances, so a later build clears and
    // refills a list a caller may still hold.
    private val sectors = ArrayList<LocalisationItem>()
    private val zones = ArrayList<LocalisationItem>()
    private val layers = ArrayList<LocalisationItem>()
    private val searchResults = ArrayList<LocalisationItem>()

    private var title = ""

    var level = IssueViewMode.SECTOR

    // Read once at construction, so later changes to the controller's selection are not seen here.
    private val selectedLocalisationFromMap = projectContext.projectController.localisation

    private val selectedLayerFromMap = projectContext.projectController.selectedLayer

    companion object {}

    // With no map selection, or before getRootItems has filled sectors, this returns an empty
    // list.
    override fun loadCurrentItems(): Observable<List<LocalisationItem>> {
        selectedLocalisationFromMap?.let {

            for (sector in sectors) {
                // A sector matches when it is the selected localisation or the parent of the
                // selected layer's localisation; rebuilding its zones also sets level to ZONE.
                if (sector.localisation == it ||
                    (sector.localisation != null &&
                        sector.localisation == selectedLayerFromMap?.localisation?.parent)) {
                    getChildLocation(sector.localisation!!)
                }
            }

            for (zone in zones) {
                // A selected zone opens straight at its layers, which switches level to LAYER.
                if (zone.localisation == it) {
                    return Observable.just(getLayerLocation(it))
                }
            }

            // Non-empty zones means a sector matched above, so the selection is shown through its
            // own children.
            if (zones.isNotEmpty()) {
                return Observable.just(getChildLocation(it))
            }
        }

        return Observable.just(ArrayList())
    }

    override fun loadChildrenOf(localisation: Localisation): Observable<List<LocalisationItem>> {
        // Localisations with children open as zones; leaves open as layers.
        return if (!localisation.children.isNullOrEmpty()) {
            Observable.just(getChildLocation(localisation))
        } else {
            Observable.just(getLayerLocation(localisation))
        }
    }

    override fun search(search: String): Observable<List<LocalisationItem>> {
        return Observable.just(getSearchedList(search))
    }

    override fun getBlueprintFilename(localisationWrapper: LocalisationItem): String {
        return when {
            // A localisation item uses the blueprint of the first layer in its first collection;
            // any missing link gives an empty string.
            localisationWrapper.localisation != null -> localisationWrapper.localisation?.layerCollections
                ?.firstOrNull()?.layers
                ?.firstOrNull()?.blueprint?.filename ?: ""
            localisationWrapper.layer != null -> {
                localisationWrapper.layer?.blueprint?.filename ?: ""
            }
            else -> ""
        }
    }

    override fun reloadLevel(): Observable<List<LocalisationItem>> {
        // Returns the cached lists without re-querying; the layer level gives an empty list.
        return when (level) {
            IssueViewMode.SECTOR -> Observable.just(sectors)
            IssueViewMode.ZONE -> {
                // The title becomes the parent name of the first zone; a missing parent turns into
                // the text "null" through toString.
                zones.firstOrNull()?.let { title = it.localisation?.parent?.name.toString() }
                Observable.just(zones)
            }
            IssueViewMode.LAYER -> Observable.just(ArrayList())
        }
    }

    override fun getRootItems(): Observable<List<LocalisationItem>> {
        return Observable.just(getRootLocalisation())
    }

    // True means there is no level above SECTOR; otherwise the level steps up one and false is
    // returned, leaving the lists as they are.
    override fun navigateUp(): Boolean {
        return when (level) {
            IssueViewMode.SECTOR -> true
            IssueViewMode.ZONE -> {
                level = IssueViewMode.SECTOR
                false
            }
            IssueViewMode.LAYER -> {
                level = IssueViewMode.ZONE
                false
            }
        }
    }

    // Gives a resource id from level.titleRes at sector level and the stored name string at the
    // other levels.
    override fun getTitle(): Any {
        return when (level) {
            IssueViewMode.SECTOR -> return level.titleRes
            else -> title
        }
    }

    // The elvis applies before the comparison: two layers in the first collection give 2 > 1,
    // true; no collection gives 0 > 1, false.
    private fun hasMultipleLayers(localisation: Localisation): Boolean {
        return (
            localisation.layerCollections
        ).firstOrNull()?.layers?.size ?: 0 > 1
    }

    private fun hasChildren(localisation: Localisation) = localisation.children.isNotEmpty()

    // Sets level to ZONE and the title to this localisation's name, then refills zones from its
    // direct children.
    private fun getChildLocation(localisation: Localisation): ArrayList<LocalisationItem> {
        level = IssueViewMode.ZONE
        title = localisation.name

        zones.clear()

        for (child in localisation.children) {
            zones.add(LocalisationItem(
                localisation = child,
                hasMultipleLayers(child),
                getSubtitle(child)
            ))
        }

        return zones
    }

    // Refills layers from the first layer collection only; with no collection the list stays empty
    // and level is still LAYER.
    private fun getLayerLocation(localisation: Localisation): ArrayList<LocalisationItem> {
        level = IssueViewMode.LAYER
        title = localisation.name

        layers.clear()

        localisation.layerCollections.firstOrNull()?.layers?.let {
            for (layer in it) {
                layers.add(LocalisationItem(layer))
            }
        }

        return layers
    }

    private fun getRootLocalisation(): ArrayList<LocalisationItem> {

        val localisations = realmWrapper.where(Localisation::class.java)
            .isNull("parent")
            .equalTo("deleted", false)
            .sort(
            "index", Sort.ASCENDING,
            "name", Sort.ASCENDING)
            .findAll()

        // Clear the previous results.
        sectors.clear()

        // Only localisations that have children are listed as sectors.
        for (localisation in localisations) {
            // Since only localisations with children are added, the hasChildren flag passed below
            // is true for every sector.
            if (!localisation.children.isNullOrEmpty()) {
                sectors.add(
                    LocalisationItem(
                        localisation,
                        hasChildren(localisation),
                        getSubtitle(localisation)
                    )
                )
            }
        }

        return sectors
    }

    private fun getSearchedList(filter: String): ArrayList<LocalisationItem> {

        // Clear the previous results.
        searchResults.clear()

        // Searches within the current level only, matching names case-insensitively.
        when (level) {
            IssueViewMode.SECTOR -> {
                // Same query as the root list, narrowed by the name filter.
                val localisations = realmWrapper.where(Localisation::class.java)
                    .isNull("parent")
                    .equalTo("deleted", false)
                    .contains("name", filter.lowercase(Locale.getDefault()), Case.INSENSITIVE)
                    .sort(
                        "index", Sort.ASCENDING,
                    "name", Sort.ASCENDING)
                    .findAll()

                for (localisation in localisations) {
                    if (!localisation.children.isNullOrEmpty()) {
                        searchResults.add(
                            LocalisationItem(
                                localisation,
                                hasChildren(localisation),
                                getSubtitle(localisation)
                            )
                        )
                    }
                }
            }

            IssueViewMode.ZONE -> {
                if (zones.isNotEmpty()) {
                    // Searches the siblings of the first zone, that is the children of its parent;
                    // this throws if that zone has no localisation or parent.
                    zones[0].localisation
                        ?.parent
                        ?.children
                        ?.where()!!
                        .contains("name", filter.lowercase(Locale.getDefault()), Case.INSENSITIVE)
                        .sort(
                            "index", Sort.ASCENDING,
                            "name", Sort.ASCENDING)
                        ?.findAll()
                        ?.forEach {
                            searchResults.add(
                                LocalisationItem(
                                    localisation = it,
                                    hasMultipleLayers(it),
                                    getSubtitle(it)
                                )
                            )
                        }
                }
            }

            IssueViewMode.LAYER -> {
                if (layers.isNotEmpty()) {
                    // Searches the first collection of the localisation that owns the first listed
                    // layer; a null link along the chain throws at the non-null assertion.
                    layers[0].layer
                        ?.localisation
                        ?.layerCollections
                        ?.get(0)
                        ?.layers
                        ?.where()!!
                        .contains("name", filter.lowercase(Locale.getDefault()), Case.INSENSITIVE)
                        .sort(
                            "index", Sort.ASCENDING,
                            "name", Sort.ASCENDING)
                        ?.findAll()
                        ?.forEach {
                            searchResults.add(LocalisationItem(it))
                        }
                }
            }
        }

        return searchResults
    }

    private fun getSubtitle(localisation: Localisation): String {
        // A localisation gets the selected layer's name as subtitle when it is that layer's
        // localisation or its parent. For example, with layer L in zone Z under sector S, both S
        // and Z show L's name and every other item shows an empty string.
        if (selectedLocalisationFromMap != null && selectedLayerFromMap != null) {
            if (selectedLayerFromMap.localisation.parent == localisation || selectedLayerFromMap.localisation == localisation) {
                return selectedLayerFromMap.name
            }
        }
        return ""
    }
}
