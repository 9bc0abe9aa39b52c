package app.core

import com.bravibex.zalrato.core.model.Localisation
import io.reactivex.Observable

/**
 * Walks a project's localisations level by level (sectors, their zones, a zone's layers) for the
 * location navigation dialog, and finds the blueprint of the item picked.
 */
interface LocalisationBrowser {

    /** The items of the level the map shows. */
    fun loadCurrentItems(): Observable<List<LocalisationItem>>

    /** The children of a localisation, or its layers when it has none. */
    fun loadChildrenOf(localisation: Localisation): Observable<List<LocalisationItem>>

    /** The items of the current level whose name holds the text. */
    fun search(search: String): Observable<List<LocalisationItem>>

    /** The blueprint file of an item, empty when it has none. */
    fun getBlueprintFilename(localisationWrapper: LocalisationItem): String

    /** The items of the current level again. */
    fun reloadLevel(): Observable<List<LocalisationItem>>

    /** The sectors. */
    fun getRootItems(): Observable<List<LocalisationItem>>

    /** Goes up one level; true when already at the top. */
    fun navigateUp(): Boolean

    /** The level's title: a string resource id at the top, else the localisation's name. */
    fun getTitle(): Any

    fun fetch(): Observable<List<LocalisationItem>> = loadCurrentItems()

    fun fetchAll(): Observable<List<LocalisationItem>> = getRootItems()

    fun navigateTo(localisation: Localisation): Observable<List<LocalisationItem>> = loadChildrenOf(localisation)

    fun navigateBack(): Observable<List<LocalisationItem>> = reloadLevel()

    fun isRoot(): Boolean = navigateUp()
}

/** The title of the browser's level, as the dialog reads it. */
val LocalisationBrowser.title: Any
    get() = getTitle()
