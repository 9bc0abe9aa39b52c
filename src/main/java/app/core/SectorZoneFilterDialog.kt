/*
 * Shows a two-level checklist for filtering issues, tasks or form inputs by localisation, author,
 * form template, library item or task category, and publishes the choice on an EventBus. Building
 * it first reads the previous selection for this entity class and group type from the project
 * controller's cache. Realm query results are then turned into group/child pairs, with the ids
 * found in that selection marked, and handed to MultiSelectionFilterAdapter. When the adapter
 * reports a change through onDataChanged, the current selection is posted as events, or the cache
 * entry is removed if nothing is checked. On show, groups with checked children are expanded.
 */
package app.core

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.core.MultiSelectionFilterAdapter.EntityWrapper
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Form
import com.bravibex.zalrato.core.model.FormCategory
import com.bravibex.zalrato.core.model.IEntity
import com.bravibex.zalrato.core.model.Issue
import com.bravibex.zalrato.core.model.Localisation
import com.bravibex.zalrato.core.model.UserFormInput
import com.bravibex.zalrato.core.model.tasks.Task
import com.bravibex.zalrato.core.model.tasks.TaskCategory
import com.bravibex.zalrato.ui.views.KCExpandableListView
import io.realm.Sort
import com.google.common.eventbus.EventBus
// The issues' library-item filter, as the issue query reads it
import app.core.IssueCategorySelectionEvent as ItemEvent

/**
 * filterEntity decides which cached event type is read back and which events are posted, and
 * filterType picks the loader, the title and the event family.
 */
class SectorZoneFilterDialog(
    context: Context,
    private val projectContext: ProjectContext,
    private val eventBus: EventBus,
    private val filterEntity: Class<IEntity>,
    private val filterType: GroupFilter.GroupType
) : BaseDialog(context), MultiSelectionFilterAdapter.DataChangeListener {

    /**
     * Holds every parent and child Localisation loaded for SECTOR_ZONES, in query order, so
     * publishSelection can map selected ids back to objects; for other group types it stays empty
     * and is never read.
     */
    private val localisations = arrayListOf<Localisation>()
    override fun getLayoutId(): Int
        = R.layout.dialog_sector_zones
    /**
     * Ids selected the last time, read from the cache before any list is built, because every
     * loader marks entries by membership in this array; stays empty when nothing is cached or the
     * entity class is not Issue, Task or UserFormInput.
     */
    private var checkedIds = emptyArray<String>()
    private val adapter: MultiSelectionFilterAdapter
    private val listView: KCExpandableListView

    init {
        // Must run before the loaders, which consult checkedIds to pre-select entries.
        loadCheckedIds()
        var list = arrayListOf<Pair<EntityWrapper, MutableList<EntityWrapper>>>()
        // For a group type with no loader, the dialog is dismissed but the adapter and list view
        // are still set up with an empty list.
        when (filterType) {
            GroupFilter.GroupType.LIBRARY_ITEM -> {
                // Tasks filter on the library items themselves, so items come without children;
                // other entities get each item's children as selectable entries.
                val iterable = loadCompanyItems(filterEntity == Task::class.java)
                list.addAll(iterable)
            }
            GroupFilter.GroupType.SECTOR_ZONES -> {
                val iterable = loadLocalisations()
                list.addAll(iterable)
            }
            GroupFilter.GroupType.AUTHOR -> {
                val iterable = loadAuthorGroups()
                list.addAll(iterable)
            }
            GroupFilter.GroupType.FORM_TEMPLATE -> {
                val iterable = loadFormCategories()
                list.addAll(iterable)
            }
            GroupFilter.GroupType.TASK_CATEGORY -> {
                val iterable = loadTaskCategories()
                list.addAll(iterable)
            }
            else -> dismissDialog()
        }
        // Passing this as DataChangeListener routes adapter changes to onDataChanged and so to
        // refreshSelection.
        adapter = MultiSelectionFilterAdapter(list, filterType, filterEntity, projectContext, this)
        listView = contentView.findViewById(R.id.lvSectorsZones)

        listView.expandableListView.setAdapter(adapter)
        // A group without visible arrow has no children: clicking it toggles its checkbox
        listView.setOnGroupClickListener { expListView, view, groupPosition, l ->
            val arrowIcon = view.findViewById<ImageView>(R.id.arrowIcon)
            if (arrowIcon.visibility == View.INVISIBLE) {
                view.findViewById<CheckBox>(R.id.groupCheckBox).performClick()
            } else {
                if (listView.expandableListView.isGroupExpanded(groupPosition)) {
                    expListView.collapseGroup(groupPosition)
                } else {
                    expListView.expandGroup(groupPosition)
                }
            }
            // Returning true marks the click as handled, so the list view does not run its own
            // expand or collapse on top of the one done here.
            return@setOnGroupClickListener true
        }
        listView.setOnChildClickListener { expListView, view, groupPosition, childPosition, l ->
            view.findViewById<CheckBox>(R.id.childCheckBox).performClick()
            return@setOnChildClickListener true
        }
        // TASK_CATEGORY and any other type share the last title.
        setTitleResource(
            when (filterType) {
                GroupFilter.GroupType.LIBRARY_ITEM -> R.string.company_filter_title
                GroupFilter.GroupType.SECTOR_ZONES -> R.string.filter_by_localisation_title
                GroupFilter.GroupType.AUTHOR -> R.string.author_filter_title
                GroupFilter.GroupType.FORM_TEMPLATE -> R.string.form_template_filter_title
                else -> R.string.task_category_filter_title
            }
        )
    }

    /**
     * Builds one group per project group that has at least one active author, with its active
     * authors sorted by name as children; groups without active authors are left out entirely, and
     * children are labelled by nameOrEmail.
     */
    fun loadAuthorGroups(): ArrayList<Pair<EntityWrapper, MutableList<EntityWrapper>>> {
        val list = arrayListOf<Pair<EntityWrapper, MutableList<EntityWrapper>>>()
        for (group in projectContext.projectController.getGroups(projectContext.projectController.realmWrapper, null, true)) {
            // Filtered and sorted in Realm, so each group issues its own query on its authors
            // list.
            val authors = group.authors.where().equalTo("active", true).sort("name", Sort.ASCENDING).findAll()
            if (authors.isNotEmpty()) {
                val elements = arrayListOf<EntityWrapper>()
                val selection = arrayListOf<String>()
                authors.forEach {
                    elements.add(EntityWrapper(it.nameOrEmail, it.uniqueId))
                    if (checkedIds.contains(it.uniqueId)) {
                        selection.add(it.uniqueId)
                    }
                }

                // The group wrapper carries the checked author ids, so a group starts selected
                // only through its children.
                list.add(Pair(EntityWrapper(group.name, group.uniqueId, selection), elements))
            }
        }
        return list
    }

    fun loadFormCategories(): ArrayList<Pair<EntityWrapper, MutableList<EntityWrapper>>> {
        val list = arrayListOf<Pair<EntityWrapper, MutableList<EntityWrapper>>>()
        // Only non-deleted categories that contain forms, sorted by name; turned into a mutable
        // list so the pseudo-category can be appended at the end.
        val categories = projectContext.projectController.realmWrapper.where(FormCategory::class.java)
            .equalTo("deleted", false)
            .isNotEmpty("forms")
            .sort("name", Sort.ASCENDING)!!.findAll()!!
            .toMutableList()

        // Pseudo-category gathering the standalone forms that have no category
        val noCategory = FormCategory()
        noCategory.uniqueId = "OTHER_CATEGORY"
        noCategory.name = projectContext.getString(R.string.form_other_category)
        // Collects non-deleted, non-hidden Standalone forms whose category is null, sorted by
        // title.
        noCategory.tempForms = projectContext.projectController.realmWrapper.where(Form::class.java)
            .isNull("category")
            .equalTo("deleted", false)
            .equalTo("hidden", false)
            .equalTo("type", Form.Type.Standalone.value)
            .sort("title", Sort.ASCENDING)
            .findAll()
        // The pseudo-category is shown only when it has visible forms, so it never appears empty.
        if (noCategory.visibleFormsCount > 0) {
            categories.add(noCategory)
        }
        categories.forEach { taskCategory ->
            val elements = arrayListOf<EntityWrapper>()
            val selection = arrayListOf<String>()
            // Children come from visibleForms, not from the raw forms list used in the query
            // above.
            val companyItems = taskCategory.visibleForms
            companyItems.forEach {
                elements.add(EntityWrapper(it.title, it.uniqueId))
                if (checkedIds.contains(it.uniqueId))
                    selection.add(it.uniqueId)
            }
            // A category with no visible forms can be checked as a whole, so its own id goes into
            // its selection; for example, checked id "C" on an empty category "C" gives selection
            // ["C"].
            if (taskCategory.visibleForms.isEmpty() && checkedIds.contains(
                    taskCategory.uniqueId
                )
            ) {
                selection.add(taskCategory.uniqueId)
            }
            list.add(
                Pair(
                    EntityWrapper(
                        taskCategory.name,
                        taskCategory.uniqueId,
                        selection
                    ), elements
                )
            )
        }
        return list
    }

    fun loadCheckedIds() {
        when (filterEntity) {
            Issue::class.java -> checkedIds = loadIssueSelection()
            Task::class.java -> checkedIds = loadTaskSelection()
            UserFormInput::class.java -> checkedIds = loadFormInputSelection()
        }
    }

    /**
     * With itemsOnly each library item is a flat group selected by its own id; otherwise its
     * children become entries and the label joins the item name and its parent's name on two
     * lines.
     */
    fun loadCompanyItems(itemsOnly: Boolean): ArrayList<Pair<EntityWrapper, MutableList<EntityWrapper>>> {
        val list = arrayListOf<Pair<EntityWrapper, MutableList<EntityWrapper>>>()
        val libraries = projectContext.projectController.getAuthorizedLibraryItems(projectContext.projectController.realmWrapper)
        libraries.forEach { companyItem ->
            val elements = arrayListOf<EntityWrapper>()
            val baseWrapper = if (itemsOnly) {
                val selection = if (checkedIds.contains(companyItem.uniqueId)) arrayListOf(companyItem.uniqueId) else arrayListOf()
                EntityWrapper(companyItem.name, companyItem.uniqueId, selection)
            } else {
                val selection = arrayListOf<String>()
                companyItem.children.forEach {
                    elements.add(EntityWrapper(it.name, it.uniqueId))
                    if (checkedIds.contains(it.uniqueId)) {
                        selection.add(it.uniqueId)
                    }
                }
                // A childless item can itself be checked, so its own id is kept as its selection.
                if (companyItem.children.isEmpty() && checkedIds.contains(companyItem.uniqueId)) {
                    selection.add(companyItem.uniqueId)
                }
                EntityWrapper("${companyItem.name}\n${companyItem.parent.name}", companyItem.uniqueId, selection)
            }

            list.add(Pair(baseWrapper, elements))
        }
        return list
    }

    fun loadLocalisations(): ArrayList<Pair<EntityWrapper, MutableList<EntityWrapper>>> {
        val list = arrayListOf<Pair<EntityWrapper, MutableList<EntityWrapper>>>()
        // Root localisations only, non-deleted, ordered by index and then by name.
        val parentLocalisations = projectContext.projectController.realmWrapper.where(Localisation::class.java)
            .isNull("parent")
            .equalTo("deleted", false)
            .sort("index", Sort.ASCENDING, "name", Sort.ASCENDING)!!.findAll()!!
            .toMutableList()

        localisations.addAll(parentLocalisations)
        // Each parent runs a separate query for its non-deleted children, using the same ordering,
        // and both levels are kept in localisations.
        parentLocalisations.forEach { parentLoc ->
            val childLocalisations = projectContext.projectController.realmWrapper.where(Localisation::class.java)
                .isNotNull("parent")
                .equalTo("parent.uniqueId", parentLoc.uniqueId)
                .equalTo("deleted", false)
                .sort("index", Sort.ASCENDING, "name", Sort.ASCENDING)!!.findAll()!!
                .toMutableList()

            localisations.addAll(childLocalisations)
            val elements = arrayListOf<EntityWrapper>()
            val selection = arrayListOf<String>()
            childLocalisations.forEach {
                elements.add(EntityWrapper(it.name, it.uniqueId))
                if (checkedIds.contains(it.uniqueId))
                    selection.add(it.uniqueId)
            }
            // A parent without children is selected by its own id, as in the other loaders.
            if (childLocalisations.isEmpty() && checkedIds.contains(
                    parentLoc.uniqueId
                )
            ) {
                selection.add(parentLoc.uniqueId)
            }
            list.add(
                Pair(
                    EntityWrapper(parentLoc.name, parentLoc.uniqueId, selection),
                    elements
                )
            )
        }
        return list
    }

    /**
     * Every selection change is published at once, without waiting for the dialog to close.
     */
    override fun onDataChanged() {
        refreshSelection()
    }

    fun loadTaskCategories(): ArrayList<Pair<EntityWrapper, MutableList<EntityWrapper>>> {
        val list = arrayListOf<Pair<EntityWrapper, MutableList<EntityWrapper>>>()
        // Task categories form a flat list: each group has no children and is selected by its own
        // id.
        val taskCategories = projectContext.projectController.realmWrapper.where(TaskCategory::class.java)
            .equalTo("deleted", false)
            .sort("name", Sort.ASCENDING).findAll()!!
            .toMutableList()

        taskCategories.forEach { taskCategory ->
            val selection = if (checkedIds.contains(taskCategory.uniqueId)) arrayListOf(taskCategory.uniqueId)
            else arrayListOf()
            list.add(
                Pair(
                    EntityWrapper(taskCategory.name, taskCategory.uniqueId, selection),
                    arrayListOf()
                )
            )
        }
        return list
    }

    /**
     * Each branch casts the cached entry to the event type published for that group type; a
     * missing or differently typed entry yields an empty selection.
     */
    fun loadIssueSelection(): Array<String> =
        when (filterType) {
            GroupFilter.GroupType.SECTOR_ZONES -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? LocalisationFilterEvent)?.strings ?: emptyArray()
            GroupFilter.GroupType.AUTHOR -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? IssueSelectionEvent)?.ids ?: emptyArray()
            GroupFilter.GroupType.LIBRARY_ITEM -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? ItemEvent)?.ids ?: emptyArray()
            else -> emptyArray()
        }

    /**
     * Same lookup for tasks, where each group type has its own cached type, such as TaskQuery for
     * AUTHOR and CategoryGroup for TASK_CATEGORY.
     */
    fun loadTaskSelection(): Array<String> =
        when (filterType) {
            GroupFilter.GroupType.SECTOR_ZONES -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? LocalisationFilter)?.strings ?: emptyArray()
            GroupFilter.GroupType.AUTHOR -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? TaskQuery)?.ids ?: emptyArray()
            GroupFilter.GroupType.LIBRARY_ITEM -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? CompanyGroup)?.ids ?: emptyArray()
            GroupFilter.GroupType.TASK_CATEGORY -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? CategoryGroup)?.ids ?: emptyArray()
            else -> emptyArray()
        }

    /**
     * Form inputs support localisation, author and form template filters; any other type starts
     * with nothing checked.
     */
    fun loadFormInputSelection(): Array<String> =
        when (filterType) {
            GroupFilter.GroupType.SECTOR_ZONES -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? FormInputFilterEvent)?.strings ?: emptyArray()
            GroupFilter.GroupType.AUTHOR -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? AuthorGroup)?.ids ?: emptyArray()
            GroupFilter.GroupType.FORM_TEMPLATE -> (projectContext.projectController.getCacheEntry(
                filterEntity,
                filterType
            ) as? FormSelectionEvent)?.ids ?: emptyArray()
            else -> emptyArray()
        }

    /**
     * Turns the adapter's selected groups into one or more EventBus posts, with the event type
     * chosen by filterType and, for some types, by filterEntity.
     */
    fun publishSelection() {
        when (filterType) {
            GroupFilter.GroupType.SECTOR_ZONES -> {
                val filter = arrayListOf<Localisation>()
                adapter.getSelectedGroups().forEach {
                    // A selected group's own localisation is added as well as its checked
                    // children; a parent with two checked children yields three localisations.
                    localisations.firstOrNull { loc -> loc.uniqueId == it.entityUUID }?.let {
                        filter.add(
                            it
                        )
                    }
                    it.selectedSubEntitiesIds.forEach { subId ->
                        localisations.firstOrNull { loc -> loc.uniqueId == subId }?.let {
                            filter.add(
                                it
                            )
                        }
                    }
                }
                // The label counts selected groups, not localisations: the example above gives a
                // count of 1.
                val filterName = context.resources.getQuantityString(
                    R.plurals.elements_filtered,
                    adapter.getSelectedGroups().size,
                    adapter.getSelectedGroups().size
                )
                // All three localisation events are posted whatever filterEntity is, so the issue,
                // task and form input filters each receive the same list.
                eventBus.post(LocalisationFilterEvent(filterName, filter))
                eventBus.post(LocalisationFilter(filterName, filter))
                eventBus.post(FormInputFilterEvent(filterName, filter))
            }
            else -> {
                val filter = arrayListOf<String>()
                // Only selectedSubEntitiesIds are gathered here; flat groups still contribute
                // because their own id sits in that list.
                adapter.getSelectedGroups().forEach { filter.addAll(it.selectedSubEntitiesIds) }
                when (filterType) {
                    GroupFilter.GroupType.AUTHOR -> {
                        // The label is the id count as text; for example, two authors checked in
                        // one group and one in another give a filter of three ids labelled "3".
                        if (filterEntity == Issue::class.java) eventBus.post(
                            IssueSelectionEvent(
                                filter.size.toString(),
                                filter.toTypedArray()
                            )
                        )
                        if (filterEntity == Task::class.java) eventBus.post(
                            TaskQuery(
                                filter.size.toString(),
                                filter.toTypedArray()
                            )
                        )
                        // Form inputs use AuthorGroup, which also takes the entity class and the
                        // value 1.
                        if (filterEntity == UserFormInput::class.java) eventBus.post(
                            AuthorGroup(UserFormInput::class.java,
                                filter.size.toString(),
                                1,
                                filter.toTypedArray()
                            )
                        )
                    }
                    GroupFilter.GroupType.FORM_TEMPLATE -> eventBus.post(
                        FormSelectionEvent(
                            filter.size.toString(),
                            filter.toTypedArray()
                        )
                    )
                    // LIBRARY_ITEM posts only for Issue and Task; for any other entity class
                    // nothing is sent.
                    GroupFilter.GroupType.LIBRARY_ITEM -> {
                        if (filterEntity == Issue::class.java)
                            eventBus.post(
                                ItemEvent(
                                    filter.size.toString(),
                                    filter.toTypedArray()
                                )
                            )
                        if (filterEntity == Task::class.java)
                            eventBus.post(CompanyGroup(filter.size.toString(), filter.toTypedArray()))
                    }
                    GroupFilter.GroupType.TASK_CATEGORY -> eventBus.post(
                        CategoryGroup(
                            filter.size.toString(),
                            filter.toTypedArray()
                        )
                    )
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * With at least one selected group the selection is published; otherwise the cached entry is
     * removed, so the next dialog for this entity and type starts with nothing checked.
     */
    fun refreshSelection() {
        if (adapter.getSelectedGroups().isNotEmpty()) {
            publishSelection()
        } else {
            projectContext.projectController.removeEntry(
                projectContext.projectController.getCacheEntry(
                    filterEntity,
                    filterType
                )
            )
        }
    }

    override fun onShow() {
        super.onShow()
        // Runs after the base show, once the adapter is attached, so that expandGroup acts on the
        // displayed list.
        loadSelectionState()
    }

    /**
     * Opens the groups that have some of their children checked, so that the checked ones show.
     */
    private fun loadSelectionState() {
        for (position in 0 until adapter.groupCount) {
            val group = adapter.getGroup(position) as Pair<*, *>
            val wrapper = group.first as EntityWrapper
            // Flat groups are skipped even when selected, since they have nothing to expand.
            if (adapter.getChildrenCount(position) > 0 && wrapper.selectedSubEntitiesIds.isNotEmpty()) {
                listView.expandableListView.expandGroup(position)
            }
        }
    }

    /**
     * Left empty: the dialog sets up no toolbar.
     */
    override fun setupToolbar(toolbar: Toolbar) {
    }

    /**
     * No menu item is handled here.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return false
    }
}

/* The names this dialog reads its project realm and the adapter's selected groups by. */
private val ProjectController.realmWrapper: RealmStore
    get() = realmStore

/**
 * Each call reads selectedGroups from the adapter again, and publishSelection calls it several
 * times per publish.
 */
private fun MultiSelectionFilterAdapter.getSelectedGroups(): List<EntityWrapper> = selectedGroups
