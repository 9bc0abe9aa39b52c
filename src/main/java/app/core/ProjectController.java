/*
 * Holds one project session's state (the signed-in author, the open store, the selected
 * localisation, layer and layer collection) and builds from it the Realm queries and counts that
 * the lists and the plan read. Issue, form-input and task queries start from the matching
 * workflow's createQuery. AccessControl then narrows them to what the author may see, and the
 * group filters kept per entity class in cache narrow them further; alternateCache replaces cache
 * while useAlternateCache is set. Counts are memoised in StatisticsCache, and the invalidate
 * methods drop them when data or the selection changes. Filter, selection and workflow changes are
 * posted on the Guava EventBus. configureWorkflows runs from the constructor and from reload, so
 * the workflows exist before the query and count methods call into them.
 */
package app.core;

import io.realm.Sort;
import io.realm.RealmResults;
import io.realm.RealmList;
import com.google.common.eventbus.EventBus;
import io.realm.RealmObject;

import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Every field is public, so any code holding the controller can change a value without going
 * through the setters and without the events those setters post.
 */
public class ProjectController {


    public static final Pattern emailDomainPattern = Pattern.compile("(?<=@)[a-zA-Z0-9-]+");
    /**
     * Group filters of the main filter set, keyed first by entity class and then by GroupType.
     * This allows at most one filter per type per class, and putEntry replaces an existing one.
     * The list queries read it through getCachedEntries.
     */
    public final Map<Class<? extends IEntity>, Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>>> cache;
    /**
     * Same shape as cache but filled only by putAlternateEntry, which posts no events.
     * getCacheMap, getCacheEntry, hasCachedEntities and the filtered paths of queryIssuesForAuthor
     * and findIssues read this map instead of cache while useAlternateCache is true.
     */
    public final Map<Class<? extends IEntity>, Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>>> alternateCache;
    public final ProjectAccessChecker filterCache;
    public final AccessControl accessControl;
    public final Locator locator;
    public final ProjectContext projectContext;
    /**
     * Passed to every workflow createQuery and restrictQuery call made here; setSchemaVersion and
     * the constructor set it.
     */
    public int schemaVersion;
    public RealmStore database;
    /**
     * The workflow whose entity class the filter screens and counters use. configureWorkflows
     * points it at one of the four workflows below, and getWorkflow reads it cast to
     * GroupedDataSource.
     */
    public CellStates<?> workflow;
    public IssueFilter issueWorkflow;
    public FormWorkflow formWorkflow;
    public TaskWorkflow taskWorkflow;
    public SwpWorkflow swpWorkflow;
    /**
     * A set, so selecting a layer twice keeps one entry. While it is empty, queryIssues,
     * queryUserFormsAtPoints and queryTasksAtPoints return null and isLayerCollectionSelected
     * returns false.
     */
    public final Collection<String> selectedLayerIds = new HashSet<>();
    /**
     * Memoised counts. getCount yields -1 on a miss, which is how the count methods below decide
     * to run a query.
     */
    public final StatisticsCache queryCache;
    public Layer layer;
    public LayerCollection layerCollection;
    public Localisation localisation;
    /**
     * Kept in step with localisation by setLocalisation. getCachedCount and findIssues read the id
     * rather than the object.
     */
    public String localisationId;
    /**
     * Switched only by enableAlternateCache and clearAlternateCache; getCachedEntries and putEntry
     * ignore it and always use cache.
     */
    public boolean useAlternateCache = false;
    public final FormFactory settingsStore;
    /**
     * Only checked for null: the hasModels… checks on localisation, collection and layer return
     * false while it is unset.
     */
    public ModelCache siteListener;
    public Author author;
    /**
     * Unique id of author, "" when there is none. getAuthor uses it to fetch the author again once
     * the held object turns invalid, and the cache keys and per-store author lookups use it too.
     */
    public String userId;
    public EventBus eventBus;
    public CompanyEditorDialog resourceManager;

    /**
     * eventBus and database are assigned before configureWorkflows on purpose. Each workflow
     * factory receives this.eventBus, and the setDatabase call that ends configureWorkflows hands
     * this.database to the new workflows.
     */
    public ProjectController(ProjectContext projectContext,
                             EventBus eventBus,
                             RealmStore authDatabase,
                             int schemaVersion) {
        this.projectContext = projectContext;
        this.projectContext.setListener(this);
        this.accessControl = new AccessControl();
        this.queryCache = new StatisticsCache(projectContext);
        this.resourceManager = new LibraryItemService(projectContext);
        this.eventBus = eventBus;
        this.settingsStore = new FormFactory(projectContext);
        this.cache = new HashMap<>();
        this.alternateCache = new HashMap<>();
        this.locator = new Locator(projectContext, this);
        this.userId = "";
        this.filterCache = new ProjectAccessChecker(projectContext, this);
        this.schemaVersion = schemaVersion;
        this.database = authDatabase;
        // Runs last. It dereferences the configuration returned by
        // projectContext.getConfiguration() directly, so that configuration must not be null here.
        configureWorkflows(projectContext.getConfiguration());
    }

    /**
     * Phase filters apply to issues, form inputs and tasks together, so removeEntry routes any
     * PHASE filter here. Each class whose entry really existed posts its own REMOVED and
     * RefreshEvent pair, up to three pairs in all.
     */
    public void removePhaseEntries() {
        removeCacheEntry(Issue.class, GroupFilter.GroupType.PHASE);
        removeCacheEntry(UserFormInput.class, GroupFilter.GroupType.PHASE );
        removeCacheEntry(Task.class, GroupFilter.GroupType.PHASE);
    }

    /**
     * Same as removePhaseEntries for the SECTOR_ZONES group type, which removeEntry and
     * resetLocalisationFilter route here.
     */
    public void removeSectorZoneEntries() {
        removeCacheEntry(Issue.class, GroupFilter.GroupType.SECTOR_ZONES);
        removeCacheEntry(UserFormInput.class, GroupFilter.GroupType.SECTOR_ZONES );
        removeCacheEntry(Task.class, GroupFilter.GroupType.SECTOR_ZONES);
    }

    /**
     * Touches only cache, never alternateCache. Events are posted only when an entry was actually
     * removed, so calling it for an absent class or type is silent.
     */
    public void removeCacheEntry(Class<? extends IEntity > aClass, GroupFilter.GroupType aGroupType){
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> data = cache.get(aClass);
        if ( data != null )  {
            GroupFilter<? extends IEntity> removed = data.remove(aGroupType);
            if ( removed != null )  {
                this.eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.REMOVED, removed));
                this.eventBus.post(new RefreshEvent(4));

            }
        }
    }

    /**
     * Returns an empty list when no author is set. Otherwise it looks the author up again in
     * databaseIn by userId, so the returned results belong to that store. It keeps the author's
     * authorized items not marked deleted.
     */
    public List<LibraryItem> getAuthorizedLibraryItems(RealmStore databaseIn){
        if ( author ==null){
            return new ArrayList<>();
        }
        Author localAuthor = databaseIn.where(Author.class).equalTo("uniqueId",userId).findFirst();

        return localAuthor.getAuthorizedItems().where().equalTo("deleted", false).findAll();
    }

    /**
     * Goes through getAuthor so an author object that has turned invalid is fetched again before
     * the workflow reads it.
     */
    public CellStates.CellState getCurrentStatus(IssueFilter workflowIn, Issue anIssue) {
        return workflowIn.getCurrentState(anIssue, getAuthor());
    }

    public CellStates.CellState getDefaultStatus(IssueFilter workflowIn, Issue anIssue) {
        return workflowIn.getDefaultState(anIssue, getAuthor());
    }

    /**
     * True when some BIMModel linked to this localisation has a modelFile. With includeOffspringIn
     * the search goes depth-first through the children and stops at the first hit. For example, a
     * root with no models whose second child has one returns true after checking that child.
     */
    public boolean hasModelsInLocalisation(Localisation localisationIn, boolean includeOffspringIn) {
        if ( this.siteListener ==null || localisationIn == null || !localisationIn.isValid()){
            return false;
        }
        boolean result =  database.where(BIMModel.class)
                .equalTo("localisation.uniqueId", localisationIn.getUniqueId())
                .isNotNull("modelFile").count()
                >  0;
        if ( !result && includeOffspringIn){
            for (Localisation child : localisationIn.getChildren() ){
                result  = hasModelsInLocalisation(child, true);
                if ( result ) { break;}
            }
        }
        return result;
    }

    /**
     * Unlike hasModelsInLocalisation, this looks only at models linked to the collection itself
     * and follows no hierarchy.
     */
    public boolean hasModelsInCollection(LayerCollection collectionIn) {
        if ( this.siteListener ==null || collectionIn == null || !collectionIn.isValid()){
            return false;
        }
        return database.where(BIMModel.class)
                .equalTo("layerCollection.uniqueId", collectionIn.getUniqueId()).isNotNull("modelFile").count()
                >  0;
    }

    public Locator getLocator() {
        return this.locator;
    }

    public boolean isLayerSelected(String layerUniqueId) {
        return this.selectedLayerIds.contains(layerUniqueId);
    }

    /**
     * Replaces the whole selection with this one layer, or empties it when layerIn is null.
     * selectLayerId adds to the selection instead.
     */
    public void selectLayer(Layer layerIn) {
        this.layer = layerIn;
        this.selectedLayerIds.clear();
        if (layerIn != null) {
            this.selectedLayerIds.add(layerIn.getUniqueId());
        }
        this.eventBus.post(new RefreshEvent(3));
    }

    /**
     * Empties the alternate filter set and sends reads back to cache in one step, so no stale
     * alternate entries remain for a later enableAlternateCache.
     */
    public void clearAlternateCache(){
        this.alternateCache.clear();
        useAlternateCache = false;
    }

    /**
     * Only flips the switch. The alternate entries stay as putAlternateEntry left them, and an
     * empty alternateCache then means "no filters" for the switched reads.
     */
    public void enableAlternateCache(){
        useAlternateCache = true;

    }

    /**
     * Adds every layer of the collection to the current selection without clearing it. An unknown
     * id or a collection without layers changes nothing and posts no event.
     */
    public void selectLayerCollection(String selectedLayerCollectionId) {
        LayerCollection layerCollection = database.where(LayerCollection.class).equalTo("uniqueId", selectedLayerCollectionId).findFirst();
        if (layerCollection != null && layerCollection.getLayers().size() > 0) {
            for (Layer layer1 : layerCollection.getLayers()) {
                this.selectedLayerIds.add(layer1.getUniqueId());
            }
            this.eventBus.post(new RefreshEvent(2));
        }
    }

    /**
     * Removes each of the collection's layer ids, including any layer that was also selected on
     * its own through selectLayerId or selectLayer.
     */
    public void deselectLayerCollection(String deselectedLayerCollectionId) {
        LayerCollection layerCollection = this.database.where(LayerCollection.class).equalTo("uniqueId", deselectedLayerCollectionId).findFirst();
        if (layerCollection != null && layerCollection.getLayers().size() > 0) {
            for (Layer layer1 : layerCollection.getLayers()) {
                this.selectedLayerIds.remove(layer1.getUniqueId());
            }
            this.eventBus.post(new RefreshEvent(2));
        }
    }


    /**
     * Posts the refresh even when the id was not selected. The layer field keeps its value, so
     * getSelectedLayer is unaffected.
     */
    public void deselectLayer(String layerUniqueId) {
        this.selectedLayerIds.remove(layerUniqueId);
        this.eventBus.post(new RefreshEvent(3));
    }

    /**
     * May return null when no filter was ever put for the class in the set currently in use.
     */
    public Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> getCacheMap(Class<? extends IEntity> aClass) {
        return (useAlternateCache ? this.alternateCache : this.cache).get(aClass);
    }

    /**
     * Always reads cache, whatever useAlternateCache says. The raw Collection cast is needed
     * because the map's values are typed with a wildcard. The entries match T because putEntry
     * keys each one by its own getEntityClass. A new list is built on every call.
     */
    public <T extends IEntity> List<GroupFilter<T>> getCachedEntries(Class<T> aClass) {
        List<GroupFilter<T>> result = new ArrayList<>();
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.cache.get(aClass);
        if (map != null && map.size() > 0) {
            result.addAll((Collection) map.values());
        }
        return result;
    }

    /**
     * The alternate twin of getCachedEntries; empty when the class has no alternate entries.
     */
    public <T extends IEntity> List<GroupFilter<T>> getAlternateEntries(Class<T> aClass) {
        List<GroupFilter<T>> result = new ArrayList<>();
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.alternateCache.get(aClass);
        if (map != null && map.size() > 0) {
            result.addAll((Collection) map.values());
        }
        return result;
    }

    /**
     * The unchecked cast relies on entries being stored under their own entity class. The result
     * is null when the class or the group type has no entry in the active set.
     */
    public <T extends IEntity> GroupFilter<T> getCacheEntry(Class<T> aClass, GroupFilter.GroupType  groupTypeIn) {
        GroupFilter<T> result = null;
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = (useAlternateCache ? this.alternateCache : this.cache).get(aClass);
        if (map != null) {
            result = (GroupFilter<T>) map.get(groupTypeIn);
        }
        return result;
    }

    /**
     * Creates the per-class map on first use. Unlike putEntry it posts no events, so listeners are
     * not told about alternate filters.
     */
    public void putAlternateEntry(GroupFilter<?  extends IEntity> entry) {
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.alternateCache.get(entry.getEntityClass());
        if (map == null) {
            map = new HashMap<>();
            this.alternateCache.put(entry.getEntityClass(), map);
        }
        map.put(entry.getGroupType(), entry);
    }

    public void removeAlternateEntry(GroupFilter<?  extends IEntity> entry) {
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.alternateCache.get(entry.getEntityClass());
        if (map != null ) {
            map.remove(entry.getGroupType());
        }
    }

    /**
     * Posts ADDED even when the entry replaces an existing filter of the same group type, followed
     * by RefreshEvent 4 as every change to cache does.
     */
    public void putEntry(GroupFilter<?  extends IEntity> entry) {
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.cache.get(entry.getEntityClass());
        if (map == null) {
            map = new HashMap<>();
            this.cache.put(entry.getEntityClass(), map);
        }
        map.put(entry.getGroupType(), entry);
        this.eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.ADDED, entry));
        this.eventBus.post(new RefreshEvent(4));
    }

    /**
     * Stores the entry only if its class already has a map. For a class seen for the first time
     * nothing is stored, yet UPDATED and the refresh are still posted.
     */
    public void updateEntry(GroupFilter<?  extends IEntity> entry) {
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.cache.get(entry.getEntityClass());
        if (map != null) {
            map.put(entry.getGroupType(), entry);
        }
        this.eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, entry));
        this.eventBus.post(new RefreshEvent(4));
    }

    /**
     * Null is ignored. SECTOR_ZONES and PHASE filters are removed for all three entity classes
     * whatever aFilter's class is; other group types only from aFilter's own class. The REMOVED
     * event carries aFilter rather than the stored instance.
     */
    public void removeEntry(GroupFilter<? extends IEntity > aFilter) {
        if ( aFilter != null ){
            if ( aFilter.getGroupType() ==  GroupFilter.GroupType.SECTOR_ZONES)
            {
                this.removeSectorZoneEntries();
                return;
            }
            if ( aFilter.getGroupType() ==  GroupFilter.GroupType.PHASE)
            {
                this.removePhaseEntries();
                return;
            }
            Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = this.cache.get(aFilter.getEntityClass());
            if (map != null) {
                GroupFilter< ? extends IEntity> removed = map.remove(aFilter.getGroupType());
                if (removed != null) {
                    this.eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.REMOVED, aFilter));
                    this.eventBus.post(new RefreshEvent(4));
                }
            }
        }
    }

    /**
     * Drops only the in-memory counts; clearCacheAndStorage and clearCacheForContext also clear
     * the stored ones.
     */
    public void clearCache() {
        this.queryCache.clearMemory();
    }

    public Layer getSelectedLayer() {
        return this.layer;
    }

    public RealmStore getDatabase() {
        return this.database;
    }

    /**
     * The in-memory counts are already gone when clearAll runs, so a failure there is only logged
     * and the method still returns normally.
     */
    public void clearCacheAndStorage() {
        AccessControl.evictCacheEntry(this.userId);
        this.queryCache.clearMemory();
        try {
            this.queryCache.clearAll();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(ProjectController.class.getSimpleName(), "ClearCache", e);
        }

    }

    /**
     * The store comes from the context and is closed in finally whether or not clearing succeeded.
     * If getCacheOrRecover itself throws, project stays null and nothing is closed.
     */
    public void clearCacheForContext(ProjectContext context) {
        RealmStore project = null;
        try {
            project = context.getCacheOrRecover();

            AccessControl.evictCacheEntry(this.userId);
            this.queryCache.clearMemory();
            this.queryCache.clearStore(project);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(getClass().getSimpleName(), "ClearCache with project context", e);
        } finally {
            if (project != null) {
                project.close();
            }
        }
    }



    /**
     * Clears the main filter set only; alternateCache and the memoised counts are kept. The
     * CLEARED event carries no filter.
     */
    public void clearAllCaches() {
        this.cache.clear();
        this.eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.CLEARED, null));
        this.eventBus.post(new RefreshEvent(4));
    }

    /**
     * userId is derived first, so the session and the stored LAST_USER_UNIQUE_ID get "" when
     * authorIn is null. The filters are then cleared, because they were set for the previous user.
     * User properties go to analytics only when there is an email and the id is not -1.
     */
    public void setAuthor(Author authorIn) {
        this.author = authorIn;
        this.userId = author == null ? "": this.author.getUniqueId();
        FCManager.getInstance().getSession().setAuthor(authorIn);
        getProjectContext().getSessionHelper().putString("LAST_USER_UNIQUE_ID", userId);
        this.clearAllCaches();
        if ( this.author  != null && this.author.getEmail() != null  && this.author.getId() != -1){
            HashMap<String, String> breadcrums = new HashMap<>();
            breadcrums.put("user_domain",extractDomain(this.author.getEmail()));
            breadcrums.put("user_zalrato_id", Long.toString(this.author.getId()));
            FCManager.getAnalytics().setUserProperties(breadcrums);
        }
    }


    public static String extractDomain(String emailIn) {
        String result = emailIn.substring(emailIn.indexOf("@")+1);

        return result.substring(0,result.lastIndexOf("."));

    }

    public String getLocalisationId() {
        return this.localisationId;
    }

    /**
     * Keeps localisationId in step so code that reads only the id sees the same selection; null
     * clears both.
     */
    public void setLocalisation(Localisation localisationIn) {
        this.localisation = localisationIn;
        this.localisationId = this.localisation == null ? null : this.localisation.getUniqueId();
    }

    /**
     * Counts visible, non-deleted forms of the Standalone type; any one of them makes the result
     * true.
     */
    public final boolean hasStandaloneForms() {
        return this.database.where(Form.class)
                .equalTo("deleted", false)
                .equalTo("hidden", false)
                .equalTo("type", Form.Type.Standalone.getValue())
                .count() > 0;
    }

    /**
     * Unlike the hasModels… checks above, this ignores siteListener and modelFile and only skips
     * models marked deleted.
     */
    public boolean hasModels() {
        return this.database.where(BIMModel.class)
                .equalTo("deleted", false)
                .count() > 0;
    }

    /**
     * The starting point of every issue query in this class; the access restriction and the group
     * filters are added later by queryIssuesFiltered or applyIssueFilters.
     */
    public final RealmQuery<Issue> queryIssuesScoped(RealmStore storeIn, int schemaVersionIn) {
        return this.issueWorkflow.createQuery(storeIn, schemaVersionIn);
    }

    public StatisticsCache getQueryCache() {
        return this.queryCache;
    }

    public void setSiteListener(ModelCache aSiteListener) {
        this.siteListener = aSiteListener;
    }

    /**
     * Null author and false are passed, the same call getGroups makes for a given author.
     */
    public List<Group> getAllGroups(){
        return this.accessControl.getAccessibleGroups(this.database, null,false);
    }

    public List<Group> getGroups(RealmStore storeIn, Author authorIn, boolean preferEmptyByUserIn){
        return this.accessControl.getAccessibleGroups(storeIn, authorIn, preferEmptyByUserIn);
    }

    public IssueFilter getIssueWorkflow() {
        return this.issueWorkflow;
    }

    /**
     * The access restriction runs first, given the number of visible, non-deleted company library
     * items; the group filters are then applied on the restricted query. authorIn goes to both
     * steps.
     */
    public final RealmQuery<Issue> queryIssuesFiltered(RealmStore storeIn, Author authorIn,
                                                  RealmQuery<Issue> baseQueryIn, List<GroupFilter<Issue>> filtersIn) {
        long libCount = storeIn.where(LibraryItem.class).equalTo("type", LibraryItemService.LibraryItemType.COMPANY.getCode())
                .equalTo("hidden", false).equalTo("deleted", false).count();
        RealmQuery<Issue> restricted = accessControl.restrictIssues(authorIn, this.issueWorkflow, baseQueryIn, storeIn, libCount);
        restricted = issueWorkflow.applyFilters(authorIn, restricted, filtersIn);
        return restricted;
    }

    /**
     * Applies only the access restriction of queryIssuesFiltered, with the same library-item
     * count, and none of the group filters.
     */
    public final RealmQuery<Issue> applyIssueFilters(RealmStore storeIn, Author authorIn, RealmQuery<Issue> baseQueryIn) {
        long libCount = storeIn.where(LibraryItem.class).equalTo("type", LibraryItemService.LibraryItemType.COMPANY.getCode())
                .equalTo("hidden", false).equalTo("deleted", false).count();
        return accessControl.restrictIssues(authorIn, this.issueWorkflow, baseQueryIn, storeIn, libCount);
    }

    /**
     * Compares by identity, so passing the current workflow posts nothing. Otherwise the workflow
     * object itself is posted, then RefreshEvent 5.
     */
    public void setWorkflow(CellStates newWorkflowIn) {
        if (this.workflow != newWorkflowIn) {
            this.workflow = newWorkflowIn;
            this.eventBus.post(newWorkflowIn);
            this.eventBus.post(new RefreshEvent(5));
        }
    }

    /**
     * The cast succeeds only when the current workflow is a GroupedDataSource; otherwise it throws
     * ClassCastException.
     */
    public GroupedDataSource getWorkflow() {
        return (GroupedDataSource) this.workflow;
    }

    /**
     * What the tools' exports fill: the issue settings of the project's configuration, or null
     * when the project has no issue workflow (the exports are issue exports).
     */
    public IssuesSettings getExportTemplate() {
        ProjectConfiguration configuration = this.projectContext.getConfiguration();
        return this.issueWorkflow == null || configuration == null ? null : configuration.getIssuesSettings();
    }

    /**
     * The cache key holds the author, Issue, the related entity and the filters. On a miss (-1)
     * the scoped, restricted and filtered query is counted; a null author counts 0, and that 0 is
     * cached too. For a Localisation the counts of its non-deleted children are added recursively,
     * and each child's total is cached under its own key.
     */
    public <Entity extends RealmObject & IUniqueRealmObject> int countIssues(RealmStore storeIn,
                                                                                Author authorIn,
                                                                                List<GroupFilter<Issue>> filtersIn,
                                                                                Class<Entity> relatedEntityIn,
                                                                                String relatedEntityIdIn) {
        int result;
        StatisticsCache.CacheKey cacheKey;
        if (relatedEntityIn != null && relatedEntityIdIn != null && relatedEntityIdIn.length() > 0) {

           // The property path comes from the class's simple name with a lower-case first letter:
           // Localisation gives "localisation.uniqueId" and LayerCollection gives
           // "layerCollection.uniqueId". The Issue model must have a link field of that name.
           final String localisationAttrPath = relatedEntityIn.getSimpleName();
            String lowerCasePropertyName = localisationAttrPath.substring(0, 1).toLowerCase() + localisationAttrPath.substring(1, localisationAttrPath.length());
            cacheKey = new StatisticsCache.CacheKey(authorIn, Issue.class, relatedEntityIn, relatedEntityIdIn, filtersIn);
            String attr = lowerCasePropertyName + ".uniqueId";
            result = queryCache.getCount(cacheKey);
            if (result == -1) {
                if (authorIn != null) {
                    RealmQuery<Issue> issueRealmQuery = queryIssuesScoped(storeIn, schemaVersion).equalTo(attr, relatedEntityIdIn);
                    issueRealmQuery = queryIssuesFiltered(storeIn, authorIn, issueRealmQuery, filtersIn);
                    result = (int) issueRealmQuery
                            .count();
                } else {
                    result = 0;
                }
                // Example: localisation L holds 2 issues directly and its child C holds 3. C is
                // counted, and cached, as 3, so L totals 5. Deeper levels are included because
                // each child's count adds its own children.
                if (relatedEntityIn.equals(Localisation.class)) {
                    Localisation aLocalisation = storeIn.where(Localisation.class).equalTo("uniqueId", relatedEntityIdIn).findFirst();
                    if (aLocalisation != null) {
                        for (Localisation localisation : aLocalisation.getChildren().where().equalTo("deleted", false).findAll()) {
                            result += countIssues(storeIn, authorIn, filtersIn, Localisation.class, localisation.getUniqueId());
                        }
                    }
                }
                // The stored value includes every descendant's issues, so a later hit for L
                // returns 5 without walking the tree again.
                queryCache.putCount(cacheKey, result);
            }

        } else {
            // A null class, null id or empty id counts over the whole project, keyed with no
            // related entity.
            cacheKey = new StatisticsCache.CacheKey(authorIn, Issue.class, null, null, filtersIn);
            result = queryCache.getCount(cacheKey);
            if (result == -1) {
                if (authorIn != null) {
                    RealmQuery<Issue> issueRealmQuery = queryIssuesScoped(storeIn, schemaVersion);
                    issueRealmQuery = queryIssuesFiltered(storeIn, authorIn, issueRealmQuery, filtersIn);
                    result = (int) issueRealmQuery
                            .count();
                } else {
                    result = 0;
                }
                queryCache.putCount(cacheKey, result);
            }
        }
        return result;
    }

    /**
     * Same structure as countIssues. The access restriction here comes from queryUserFormsScoped,
     * which uses the author found by the stored userId rather than authorIn.
     * formWorkflow.applyFilters then applies the filters for authorIn.
     */
    public <Entity extends RealmObject & IUniqueRealmObject> int countUserFormInputs(RealmStore storeIn,
                                                                                        Author authorIn,
                                                                                        List<GroupFilter<UserFormInput>> filtersIn,
                                                                                        Class<Entity> relatedEntityIn,
                                                                                        String relatedEntityIdIn) {
        StatisticsCache.CacheKey cacheKey;
        int result;
        if (relatedEntityIn != null && relatedEntityIdIn != null && relatedEntityIdIn.length() > 0) {

            final String localisationAttrPath = relatedEntityIn.getSimpleName();
            String lowerCasePropertyName = localisationAttrPath.substring(0, 1).toLowerCase() + localisationAttrPath.substring(1, localisationAttrPath.length());
            cacheKey = new StatisticsCache.CacheKey(authorIn, UserFormInput.class, relatedEntityIn, relatedEntityIdIn, filtersIn);
            String attr = lowerCasePropertyName + ".uniqueId";
            result = queryCache.getCount(cacheKey);
            if ( result == -1 ) {
                if (authorIn != null) {
                    RealmQuery<UserFormInput> issueRealmQuery = queryUserFormsScoped(storeIn, schemaVersion).equalTo(attr, relatedEntityIdIn);
                    issueRealmQuery = formWorkflow.applyFilters(authorIn, issueRealmQuery, filtersIn);
                    result = (int) issueRealmQuery
                            .count();
                } else {
                    result = 0;
                }
                // As in countIssues, each non-deleted child's total is counted recursively,
                // cached, and added to this localisation's own count.
                if (relatedEntityIn.equals(Localisation.class)) {
                    Localisation aLocalisation = storeIn.where(Localisation.class).equalTo("uniqueId", relatedEntityIdIn).findFirst();
                    if (aLocalisation != null) {
                        for (Localisation localisation : aLocalisation.getChildren().where().equalTo("deleted", false).findAll()) {
                            result += countUserFormInputs(storeIn, authorIn, filtersIn, Localisation.class, localisation.getUniqueId());
                        }
                    }
                }
                queryCache.putCount(cacheKey, result);
            }

        } else {
            cacheKey = new StatisticsCache.CacheKey(authorIn, UserFormInput.class, null, null, filtersIn);
            result = queryCache.getCount(cacheKey);
            if ( result == -1 ) {
                if (authorIn != null) {
                    RealmQuery<UserFormInput> issueRealmQuery = queryUserFormsScoped(storeIn, schemaVersion);
                    issueRealmQuery = formWorkflow.applyFilters(authorIn, issueRealmQuery, filtersIn);
                    result = (int) issueRealmQuery.count();
                } else {
                    result = 0;
                }
                queryCache.putCount(cacheKey, result);
            }
        }
        return result;
    }

    /**
     * An empty id becomes null, so the task workflow gets the same "no related entity" signal for
     * null and "". The controller itself is passed in, so the workflow can use its queries and
     * count cache.
     */
    public <Entity extends RealmObject & IUniqueRealmObject> int countTasks(RealmStore storeIn,
                                                                               List<GroupFilter<Task >> filtersIn,
                                                                               Author authorIn,
                                                                               Class<Entity> relatedEntityIn,
                                                                               String relatedEntityIdIn
    ) {
        return this.taskWorkflow.count(this, storeIn, filtersIn, authorIn, relatedEntityIn, TextUtils.isEmpty(relatedEntityIdIn) ? null : relatedEntityIdIn);

    }

    /**
     * Same hand-off as countTasks, to the SWP workflow.
     */
    public <Entity extends RealmObject & IUniqueRealmObject> int countWorkElements(RealmStore storeIn,
                                                                                      List<GroupFilter<WorkElement >> filtersIn,
                                                                                      Author authorIn,
                                                                                      Class<Entity> relatedEntityIn,
                                                                                      String relatedEntityIdIn
    ) {
        return this.swpWorkflow.count(this, storeIn, filtersIn, authorIn, relatedEntityIn, TextUtils.isEmpty(relatedEntityIdIn) ? null : relatedEntityIdIn);

    }


    /**
     * True as soon as any one of the collection's layers is selected, not all of them: with layers
     * A and B and only A selected, the answer is true.
     */
    public boolean isLayerCollectionSelected(String layerCollectionIdIn) {
        String[] uniqueIds = this.selectedLayerIds.toArray(new String[0]);
        if (uniqueIds.length <= 0) {
            return false;
        }
        return this.database.where(LayerCollection.class).equalTo("uniqueId", layerCollectionIdIn)
                .in("layers.uniqueId", uniqueIds).count() > 0;
    }

    public CellStates.FilterListener getWorkflowState() {
        return this.workflow.getFilterState();
    }

    /**
     * With an issue STATE filter in the active set, a status is visible when the filter holds ANY
     * or that status; the entry is cast to IssueStateFilter. Without one, a status is visible
     * unless the author's rights put it among the workflow's restricted states.
     */
    public boolean isStatusVisible(CellStates.CellState issueStatusIn){
        GroupFilter<Issue> filter = getCacheEntry(Issue.class, GroupFilter.GroupType.STATE);
        if ( filter != null ) {
            IssueStateFilter issueStateFilter = (IssueStateFilter)filter;
            List<CellStates.CellState> states = issueStateFilter.getStates();
            return states.contains(IssueFilterDelegate.IssueState.ANY) || states.contains(issueStatusIn);
        }
        Collection<String> rights = AccessControl.getAuthorRights(this.author);
        Collection<CellStates.CellState> states = this.issueWorkflow.getRestrictedStates(rights);
        return !states.contains(issueStatusIn);
    }

    /**
     * The new state goes to the current workflow first. Its sharedFilter is then copied: from an
     * IssueFilterDelegate workflow to the form workflow, or from a LayerWorkflow to the issue
     * workflow. Each receiving state is read, changed and written back with setFilterState.
     */
    public void applyWorkflowState(CellStates.FilterListener workflowStateIn) {
        this.workflow.setFilterState(workflowStateIn);
        if ( this.workflow instanceof IssueFilterDelegate) {
            if ( this.formWorkflow != null ) {
                FormWorkflow.FormWorkflowState officialState = this.formWorkflow.getFilterState();
                officialState.sharedFilter = ((IssueFilterDelegate) this.workflow).getFilterState().sharedFilter;
                this.formWorkflow.setFilterState(officialState);
            }
        }
        if ( this.workflow instanceof LayerWorkflow) {
            if ( this.issueWorkflow != null ) {
                IssueFilter.IssueWorkflowState officialState = this.issueWorkflow.getFilterState();
                officialState.sharedFilter = ((LayerWorkflow) this.workflow).getFilterState().sharedFilter;
                this.issueWorkflow.setFilterState(officialState);
            }
        }
    }

    /**
     * Issues on the selected layers, restricted for the author and filtered by the main filter
     * set; null when no layer is selected.
     */
    public RealmQuery<Issue> queryIssues() {
        String[] uniqueIds = this.selectedLayerIds.toArray(new String[0]);
        if (uniqueIds.length <= 0) {
            return null;
        }
        RealmQuery<Issue> query = queryIssuesScoped(this.database, schemaVersion).in("layer.uniqueId", uniqueIds);
        query = queryIssuesFiltered(this.database, this.getAuthor(), query, getCachedEntries(Issue.class));
        return query;
    }

    /**
     * Adds to the selection, keeping the layers already chosen; the layer field is not changed.
     */
    public void selectLayerId(String layerUniqueIdIn) {
        this.selectedLayerIds.add(layerUniqueIdIn);
        this.eventBus.post(new RefreshEvent(3));
    }

    public SwpWorkflow getSwpWorkflow() {
        return swpWorkflow;
    }

    /**
     * Leaves out inputs whose pointX or pointY is -1, keeps those on a selected layer, then
     * applies the main form-input filters for the current author.
     */
    public RealmQuery<UserFormInput> queryUserFormsAtPoints() {
        String[] uniqueIds = this.selectedLayerIds.toArray(new String[0]);
        if (uniqueIds.length <= 0) {
            return null;
        }
        RealmQuery<UserFormInput> query = this.queryUserFormsScoped(this.database, schemaVersion).notEqualTo("pointX", -1d).notEqualTo("pointY", -1d).in("layer.uniqueId", uniqueIds);
        query = formWorkflow.applyFilters(this.getAuthor(), query, this.getCachedEntries(UserFormInput.class));
        return query;
    }

    /**
     * The author is looked up in storeIn by userId. When none is found there, the workflow's query
     * comes back without any access restriction.
     */
    public final RealmQuery<UserFormInput> queryUserFormsScoped(RealmStore storeIn, int schemaVersionIn) {
        RealmQuery<UserFormInput> result = formWorkflow.createQuery(storeIn,schemaVersionIn);

        Author author = storeIn.where(Author.class).equalTo("uniqueId", this.getUserId()).findFirst();
        return author != null ? accessControl.restrictUserForms(author, result, storeIn): result;
    }

    public FormWorkflow getFormWorkflow() {
        return this.formWorkflow;
    }

    public CompanyEditorDialog getResourceManager() {
        return this.resourceManager;
    }

    public AccessControl getAccessControl() {
        return this.accessControl;
    }

    public void setEventBus(EventBus aEventBus) {
        this.eventBus = aEventBus;
    }

    /**
     * A copy of the selection; its order follows the HashSet and is not defined.
     */
    public String[] getSelectedLayerIds() {
        return this.selectedLayerIds.toArray(new String[0]);
    }

    /**
     * Starts from the form's own list of inputs and applies only formWorkflow.restrictQuery, with
     * no access restriction and no group filters.
     */
    public RealmQuery<UserFormInput> queryFormInputs(Form form) {
        return filterUserForms(form.getUserInputs().where(), schemaVersion);
    }

    /**
     * A null store is kept in the field but not passed on, so the workflows keep the store they
     * had before.
     */
    public void setDatabase(RealmStore databaseIn) {
        this.database = databaseIn;
        if ( this.database != null ) {
            if ( this.issueWorkflow !=null)
                this.issueWorkflow.setStore(databaseIn);
            if ( this.formWorkflow !=null)
                this.formWorkflow.setStore(databaseIn);
            if ( this.taskWorkflow !=null)
                this.taskWorkflow.setStore(databaseIn);
            if ( this.swpWorkflow !=null)
                this.swpWorkflow.setStore(databaseIn);
        }
    }

    public void setLayerCollection(LayerCollection layerCollectionIn) {
        this.layerCollection = layerCollectionIn;
    }

    /**
     * Null when there is no author. A target localisation widens to its direct non-deleted
     * children only, one level deep. A null target means the whole project. The main issue filters
     * are applied in both cases.
     */
    public RealmQuery<Issue> queryIssuesByLocalisation(Localisation targetLocalisationIn) {

        Author author = this.getAuthor();
        if (author == null) {
            return null;
        }
        RealmQuery<Issue> filterQuery;
        if (targetLocalisationIn != null) {
            List<String> uniqueIds = new ArrayList<>();
            uniqueIds.add(targetLocalisationIn.getUniqueId());
            for (Localisation localisation : targetLocalisationIn.getChildren().where().equalTo("deleted", false).findAll()) {
                uniqueIds.add(localisation.getUniqueId());
            }
            RealmQuery<Issue> query = this.queryIssuesScoped(this.database, schemaVersion).in("localisation.uniqueId", uniqueIds.toArray(new String[0]));
            filterQuery = queryIssuesFiltered(this.database, author, query,getCachedEntries(Issue.class));

        } else {
            RealmQuery<Issue> query = this.queryIssuesScoped(this.database, schemaVersion);
            filterQuery = queryIssuesFiltered(this.database, author, query,getCachedEntries(Issue.class));
        }
        return filterQuery;
    }

    public LayerCollection getSelectedLayerCollection() {
        return this.layerCollection;
    }

    public RealmQuery<UserFormInput> queryUserFormInputs(RealmStore database) {
        RealmQuery<UserFormInput> query = queryUserFormsScoped(database, schemaVersion);
        return query;

    }

    public final RealmQuery<UserFormInput> filterUserForms(RealmQuery<UserFormInput> userForms, int schemaVersionIn) {
        return formWorkflow.restrictQuery(userForms, schemaVersionIn);
    }

    /**
     * The author found by userId in storeIn may be null. useCache adds the group filters of the
     * set selected by useAlternateCache, otherwise only the access restriction applies. Both
     * results are sorted by index, ascending.
     */
    public RealmQuery<Issue> queryIssuesForAuthor(RealmStore storeIn, boolean useCache) {
        RealmQuery<Issue> baseIssues = queryIssuesScoped(storeIn, schemaVersion);

        Author author = storeIn.where(Author.class).equalTo("uniqueId", this.getUserId()).findFirst();
        return useCache ? queryIssuesFiltered(storeIn, author, baseIssues, useAlternateCache ? getAlternateEntries(Issue.class) : getCachedEntries(Issue.class)).sort("index", Sort.ASCENDING)
                : applyIssueFilters(storeIn, author, baseIssues).sort("index", Sort.ASCENDING);
    }

    /**
     * Counts keyed by the old items, their parents and grandparents are dropped before the list is
     * replaced, and those of the new item's line after. Each item must have a parent and a
     * grandparent, since both are dereferenced. When anIssue is a managed Realm object, the caller
     * must hold a write transaction for setLibraryItems.
     */
    public void relinkLibraryItem(Issue anIssue, LibraryItem itemIn) {
        if (itemIn == null) {
            return;
        }
        StatisticsCache.CacheKey key = new StatisticsCache.CacheKey(Issue.class);

        for (LibraryItem item : anIssue.getLibraryItems()) {
            this.queryCache.invalidate(key.withFilter(new IssueCategorySelectionEvent("", item)));
            this.queryCache.invalidate(key.withFilter(new IssueCategorySelectionEvent("", item.getParent())));
            this.queryCache.invalidate(key.withFilter(new IssueCategorySelectionEvent("", item.getParent().getParent())));
        }
        anIssue.setLibraryItems(new RealmList<>(new LibraryItem[]{itemIn}));
        this.queryCache.invalidate(key.withFilter(new IssueCategorySelectionEvent("", itemIn)));
        this.queryCache.invalidate(key.withFilter(new IssueCategorySelectionEvent("", itemIn.getParent())));
        this.queryCache.invalidate(key.withFilter(new IssueCategorySelectionEvent("", itemIn.getParent().getParent())));
        queryCache.notifyChanged();
    }

    /**
     * True for a project manager or administrator, or on a standalone project; canEdit returns
     * this same value.
     */
    public boolean isReadOnly() {

        return this.accessControl.isProjectManagerOrAdmin(this.getAuthor()) || this.projectContext.isStandalone();
    }

    /**
     * Drops the counts keyed by this filter for its entity class, then tells the cache's
     * listeners.
     */
    public void invalidateEntry(GroupFilter<? extends IEntity> aFilter) {
        Class<? extends IEntity> itemClass = aFilter.getEntityClass();
         this.queryCache.invalidate(new StatisticsCache.CacheKey(itemClass).withFilter(aFilter));
        queryCache.notifyChanged();
    }

    /**
     * Unlike invalidateEntry, this does not call notifyChanged.
     */
    public void invalidateAuthor(Author anAuthor) {
        this.queryCache.invalidate(new StatisticsCache.CacheKey().withAuthor(anAuthor));
    }

    /**
     * Walks from the selected localisation up through its parents, dropping counts keyed by each
     * localisation, its layer collections and their layers, then those keyed by itemClass. For
     * zone Z under level L under root R, keys for Z, L and R go, while counts of Z's siblings
     * stay. Without a valid localisation, all counts are cleared.
     */
    public void invalidateClass(Class<? extends IEntity> itemClass) {
        if (this.localisation != null && this.localisation.isValid()) {

            Localisation wier = this.localisation;
            do {
                this.queryCache.invalidate(new StatisticsCache.CacheKey().withEntity(Localisation.class, wier.getUniqueId()));
                for ( LayerCollection collection : wier.getLayerCollections()){
                    this.queryCache.invalidate(new StatisticsCache.CacheKey().withEntity(LayerCollection.class, collection.getUniqueId()));
                    for (Layer layer : collection.getLayers()) {
                        this.queryCache.invalidate(new StatisticsCache.CacheKey().withEntity(Layer.class, layer.getUniqueId()));
                    }
                }
                wier = wier.getParent();
            } while (wier != null);
            this.queryCache.invalidate(new StatisticsCache.CacheKey(itemClass));
        } else {
            this.queryCache.clearAll();
        }
        queryCache.notifyChanged();
    }

    /**
     * The same upward walk as invalidateClass, but it ends by dropping the Issue, Task and
     * UserFormInput class keys together.
     */
    public void invalidateSelection() {
        if (this.localisation != null && this.localisation.isValid()) {

            Localisation wier = this.localisation;
            do {
                this.queryCache.invalidate(new StatisticsCache.CacheKey().withEntity(Localisation.class, wier.getUniqueId()));
                for ( LayerCollection collection : wier.getLayerCollections()){
                    this.queryCache.invalidate(new StatisticsCache.CacheKey().withEntity(LayerCollection.class, collection.getUniqueId()));
                    for (Layer layer : collection.getLayers()) {
                        this.queryCache.invalidate(new StatisticsCache.CacheKey().withEntity(Layer.class, layer.getUniqueId()));
                    }
                }
                wier = wier.getParent();
            } while (wier != null);
            this.queryCache.invalidate(new StatisticsCache.CacheKey(Issue.class));
            this.queryCache.invalidate(new StatisticsCache.CacheKey(Task.class));
            this.queryCache.invalidate(new StatisticsCache.CacheKey(UserFormInput.class));
        } else {
            this.queryCache.clearAll();
        }
        queryCache.notifyChanged();
    }
    public Localisation getLocalisation() {
        return this.localisation;
    }

    /**
     * Null when authorIn is null. Otherwise the restricted task query is narrowed in place: first
     * to the localisation and its direct non-deleted children, then, with usePointFlagIn, to tasks
     * whose pointX and pointY are not -1.
     */
    public final RealmQuery<Task> queryTasks(RealmStore storeIn, Localisation localisationIn, Author authorIn, boolean usePointFlagIn) {
        RealmQuery<Task> result = null;
        if (authorIn != null) {
            result = queryTasksForAuthor(storeIn, authorIn);

            if (localisationIn != null) {
                List<String> uniqueIds = new ArrayList<>();

                uniqueIds.add(localisationIn.getUniqueId());
                for (Localisation localisation : localisationIn.getChildren().where().equalTo("deleted", false).findAll()) {
                    uniqueIds.add(localisation.getUniqueId());
                }
                result.in("localisation.uniqueId", uniqueIds.toArray(new String[0]));
            }
            if (usePointFlagIn) {
                result.notEqualTo("pointX", -1d).notEqualTo("pointY", -1d);
            }
            // The main task filters are applied with a null author here, whereas
            // queryTasksAtPoints passes the current author.
            result = taskWorkflow.applyFilters(null, result, getCachedEntries(Task.class));
        }
        return result;
    }

    public RealmQuery<Task> queryTasksForLocalisation(Localisation localisationIn) {
        return this.queryTasks(this.database, localisationIn, this.getAuthor(), false);
    }

    public boolean isFormsAvailable() {
        return this.author != null && hasStandaloneForms();
    }

    public TaskWorkflow getTaskWorkflow() {
        return this.taskWorkflow;
    }

    /**
     * Tasks on the selected layers with both coordinates set, filtered for the current author;
     * null while no layer is selected.
     */
    public RealmQuery<Task> queryTasksAtPoints() {
        String[] uniqueIds = this.selectedLayerIds.toArray(new String[0]);
        if (uniqueIds.length <= 0) {
            return null;
        }
        RealmQuery<Task> query = queryTasksForAuthor(this.database, this.getAuthor()).notEqualTo("pointX", -1d).notEqualTo("pointY", -1d).in("layer.uniqueId", uniqueIds);
        query = taskWorkflow.applyFilters(this.getAuthor(), query, getCachedEntries(Task.class));
        return query;
    }
    /**
     * A Realm object turns invalid once deleted or once its realm is closed. The author is then
     * fetched again from database by userId, and becomes null if it is no longer there.
     */
    public Author getAuthor() {

        if ( this.author != null && !this.author.isValid()){
            this.author = this.database.where(Author.class).equalTo("uniqueId",this.userId).findFirst();
        }
        return this.author;
    }

    public ProjectContext getProjectContext() {
        return this.projectContext;
    }

    public boolean isAdmin() {
        return this.accessControl.isProjectManagerOrAdmin(this.getAuthor());
    }

    public boolean isIssueWorkflowAllowed(Author authorIn){
        return this.issueWorkflow!=null && this.issueWorkflow.isAllowed(authorIn);
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Rights known to AccessControl win; the issue workflow is asked only when AccessControl has
     * none for that key.
     */
    public Right getRight(String rightIn){
        Right result = accessControl.getRight(rightIn);
        if (result == null){
            result = this.issueWorkflow.findRight(rightIn);
        }
        return result;
    }

    /**
     * Same order as getRight: the AccessControl title first, the issue workflow's title only when
     * that is null.
     */
    public String getRightLabel(Context contextIn, Right rightIn){
        String result = accessControl.getRightTitle(contextIn, rightIn);
        if ( result == null ){
            result = this.issueWorkflow.getRightTitle(contextIn,rightIn);
        }
        return result;
    }

    /**
     * Looks in the active filter set, so alternateCache counts while useAlternateCache is set,
     * under the current workflow's entity class.
     */
    public boolean hasCachedEntities() {
        Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map = getCacheMap((Class<? extends IEntity>) this.workflow.getEntityClass());
        return map != null && map.size() > 0;
    }

    /**
     * Builds the four workflows again from the configuration. The current workflow is kept only if
     * it is identical to one of the new ones. Otherwise the configuration's default entity picks
     * it, then the first non-null of issue, form, task and SWP. As a last resort a new issue
     * workflow with default settings fills both issueWorkflow and workflow. No workflow event is
     * posted here.
     */
    public void configureWorkflows(ProjectConfiguration projectConfiguration) {
        this.issueWorkflow = WorkflowFactory.createIssueWorkflow(this.projectContext, projectConfiguration.getIssuesSettings(), this.eventBus);
        this.formWorkflow = WorkflowFactory.createFormWorkflow(this.projectContext, projectConfiguration.getFormsSettings(), this.eventBus);
        this.taskWorkflow = WorkflowFactory.createTaskWorkflow(this.projectContext, projectConfiguration.getTasksSettings(), this.eventBus);
        this.swpWorkflow = WorkflowFactory.createSwpWorkflow(this.projectContext, projectConfiguration.getSwpSettings(), this.eventBus);

        // && binds tighter than ||, so this reads "workflow is null, or workflow is none of the
        // four new workflows".
        if (this.workflow == null || this.workflow != this.issueWorkflow && this.workflow != this.formWorkflow && this.workflow != this.taskWorkflow && this.workflow != this.swpWorkflow ){
            this.workflow = null;
            switch (projectConfiguration.getDefaultEntityEnum()){
                case Form:
                    this.workflow = this.formWorkflow;
                    break;
                case Issue:
                    this.workflow = this.issueWorkflow;
                    break;
                case Task:
                    this.workflow = this.taskWorkflow;
                    break;
                case SWP:
                    this.workflow = this.swpWorkflow;
                    break;
            }
            if ( this.workflow == null){
                if ( this.issueWorkflow != null){
                    this.workflow = this.issueWorkflow;
                }
                else {
                    if ( this.formWorkflow != null){
                        this.workflow =this.formWorkflow;
                    }
                    else {
                        if ( this.taskWorkflow != null){
                            this.workflow = this.taskWorkflow;
                        }
                        else {
                            if ( this.swpWorkflow != null){
                                this.workflow = this.swpWorkflow;
                            }
                            else {
                                LogUtil.error2(ProjectController.class.getSimpleName(), "Unable to find a workflow! We'll force issues");
                                this.workflow = this.issueWorkflow = WorkflowFactory.createIssueWorkflow(this.projectContext, new IssuesSettings(), this.eventBus);
                            }
                        }
                    }
                }
            }
        }
        // Hands the current store to the newly built workflows, since they were created without
        // it.
        setDatabase(this.database);
    }

    /**
     * Without an author, the workflow's query comes back unrestricted. With one, tasks are
     * restricted using the count of visible, non-deleted company library items, as for issues.
     */
    public RealmQuery<Task> queryTasksForAuthor(RealmStore storeIn, Author authorIn){
        RealmQuery<Task> query = this.taskWorkflow.createQuery(storeIn,schemaVersion);
        if ( authorIn != null ) {
            long libCount = storeIn.where(LibraryItem.class).equalTo("type", LibraryItemService.LibraryItemType.COMPANY.getCode())
                    .equalTo("hidden", false).equalTo("deleted", false).count();
            query = accessControl.restrictTasks(authorIn, query, storeIn,libCount);
        }
        return query;
    }

    /**
     * The cache key holds the current user id, since the scoped query applies that user's rights;
     * the filters run with a null author.
     */
    public int countUserForms(RealmStore storeIn, List<GroupFilter<UserFormInput>> filtersIn) {
        // A miss (-1) counts the scoped query through the given filters and stores the result. A 0
        // is stored too, so an empty list is not queried again until invalidated.
        StatisticsCache.CacheKey cacheKey;
        int result;
        cacheKey = new StatisticsCache.CacheKey(this.userId, UserFormInput.class, null, null, null).withFilters(filtersIn);
        result = queryCache.getCount(cacheKey);
        if ( result == -1 ) {
            RealmQuery<UserFormInput> issueRealmQuery = queryUserFormsScoped(storeIn,schemaVersion);
            issueRealmQuery = formWorkflow.applyFilters(null, issueRealmQuery, filtersIn);
            result = (int) issueRealmQuery.count();
            queryCache.putCount(cacheKey, result);
        }
        return result;
    }

    /**
     * Changes baseQueryIn in place and returns it. Only the localisation and its direct
     * non-deleted children are matched, and null leaves the query as it was.
     */
    public RealmQuery<UserFormInput> filterByLocalisation(RealmQuery<UserFormInput> baseQueryIn, Localisation localisationIn) {
        if (localisationIn != null) {
            List<String> uniqueIds = new ArrayList<>();
            uniqueIds.add(localisationIn.getUniqueId());
            for (Localisation localisation : localisationIn.getChildren().where().equalTo("deleted", false).findAll()) {
                uniqueIds.add(localisation.getUniqueId());
            }
            baseQueryIn.in("localisation.uniqueId", uniqueIds.toArray(new String[0]));
        }
        return baseQueryIn;
    }

    /**
     * Null without an author. findAllAsync returns results that fill in later, so callers see them
     * empty until the async load ends; Realm's async queries need a Looper thread.
     */
    public RealmResults<TaskCategory> queryTaskCategories() {
        if (this.author == null) {
            return null;
        }
        return this.database.where(TaskCategory.class).equalTo("deleted", false).findAllAsync();
    }

    /**
     * The key holds only the class and the filters, no author or localisation. The filters run
     * with a null author, and access comes only from the workflow's own createQuery.
     */
    public int countIssueList(RealmStore storeIn, List<GroupFilter<Issue>> filtersIn) {
        StatisticsCache.CacheKey cacheKey;
        int result;
        cacheKey = new StatisticsCache.CacheKey(Issue.class).withFilters(filtersIn);
        result = queryCache.getCount(cacheKey);
        if ( result == -1 ) {
            RealmQuery<Issue> issueRealmQuery = queryIssuesScoped(storeIn, schemaVersion);
            issueRealmQuery = issueWorkflow.applyFilters(null, issueRealmQuery, filtersIn);
            result = (int) issueRealmQuery.count();
            queryCache.putCount(cacheKey, result);
        }
        return result;
    }

    // A root localisation has content when any of its children has; others when they hold issues, form inputs or tasks.
    public boolean hasEntities(Localisation localisationIn) {
        if (localisationIn.isRoot()) {
            for (Localisation child : localisationIn.getChildren()) {
                if (hasEntities(child)) {
                    return true;
                }
            }
            return false;
        }
        return localisationIn.getIssues().size() > 0 || localisationIn.getUserFormInputs().size() > 0
                || localisationIn.getTasks().size() > 0;
    }

    /**
     * Only reads the cache: -1 means not counted yet. With a selected localisation the key is
     * scoped to it, otherwise to the whole project; both keys carry userId and this filter.
     */
    public int getCachedCount(GroupFilter<? extends IEntity> aFilter) {
        if (this.localisationId == null) {
            return this.queryCache.getCount(new StatisticsCache.CacheKey(this.userId, aFilter.getEntityClass(), null, null, null).withFilter(aFilter));
        }
        return this.queryCache.getCount(new StatisticsCache.CacheKey(this.userId, aFilter.getEntityClass(), Localisation.class, this.localisationId, null).withFilter(aFilter));
    }

    public FormFactory getSettingsStore() {
        return this.settingsStore;
    }

    public EventBus getEventBus() {
        return this.eventBus;
    }

    public ProjectAccessChecker getFilterCache() {
        return this.filterCache;
    }

    /**
     * Null without an author. Otherwise the scoped form-input query, widened to the target and its
     * direct non-deleted children when a target is given, goes through the main form-input filters
     * for the current author.
     */
    public RealmQuery<UserFormInput> queryUserFormsByLocalisation(Localisation targetLocalisationIn) {
        Author author = this.getAuthor();
        if (author == null) {
            return null;
        }
        List<GroupFilter<UserFormInput>> filters = getCachedEntries(UserFormInput.class);
        RealmQuery<UserFormInput> filterQuery;
        if (targetLocalisationIn != null) {
            List<String> uniqueIds = new ArrayList<>();
            uniqueIds.add(targetLocalisationIn.getUniqueId());
            for (Localisation localisation : targetLocalisationIn.getChildren().where().equalTo("deleted", false).findAll()) {
                uniqueIds.add(localisation.getUniqueId());
            }
            RealmQuery<UserFormInput> query = this.queryUserFormsScoped(this.database, schemaVersion).in("localisation.uniqueId", uniqueIds.toArray(new String[0]));
            filterQuery = formWorkflow.applyFilters(author, query, filters);
        } else {
            filterQuery = formWorkflow.applyFilters(author, this.queryUserFormsScoped(this.database, schemaVersion), filters);
        }
        return filterQuery;
    }

    /**
     * The author comes from getAuthor when storeIn is the session's own store, otherwise from a
     * userId lookup in storeIn. A null localisationIn means no localisation restriction, even with
     * one selected.
     */
    public RealmResults<Issue> findIssues(RealmStore storeIn, Localisation localisationIn, boolean useGivenLocalisationIn, boolean useFiltersIn) {
        RealmQuery<Issue> query = queryIssuesScoped(storeIn, schemaVersion);
        Author author;
        if (storeIn == this.database) {
            author = getAuthor();
        } else {
            author = storeIn.where(Author.class).equalTo("uniqueId", this.userId).findFirst();
        }
        Localisation target = null;
        if (localisationIn != null) {
            // the selected localisation takes precedence unless the given one is forced
            target = this.localisationId != null && !useGivenLocalisationIn
                    ? storeIn.where(Localisation.class).equalTo("uniqueId", this.localisationId).findFirst()
                    : localisationIn;
        }
        // Example: with localisationIn A, the selected localisation B and useGivenLocalisationIn
        // false, B and its children are used. If B is not found in storeIn, no localisation
        // restriction applies.
        if (target != null) {
            List<String> uniqueIds = new ArrayList<>();
            uniqueIds.add(target.getUniqueId());
            for (Localisation localisation : target.getChildren().where().equalTo("deleted", false).findAll()) {
                uniqueIds.add(localisation.getUniqueId());
            }
            query.in("localisation.uniqueId", uniqueIds.toArray(new String[0]));
        }
        // useFiltersIn adds the group filters of the set chosen by useAlternateCache; without it
        // only the access restriction applies. Both are sorted by index, ascending, and run
        // synchronously.
        if (useFiltersIn) {
            return queryIssuesFiltered(storeIn, author, query, useAlternateCache ? getAlternateEntries(Issue.class) : getCachedEntries(Issue.class))
                    .sort("index", Sort.ASCENDING).findAll();
        }
        return applyIssueFilters(storeIn, author, query).sort("index", Sort.ASCENDING).findAll();
    }

    public void setSchemaVersion(int schemaVersionIn) {
        if (schemaVersionIn != this.schemaVersion) {
            this.schemaVersion = schemaVersionIn;
        }
    }

    /**
     * A null list leaves the query unchanged. Null entries are skipped, and each localisation adds
     * its own id and its direct non-deleted children's ids to one combined list.
     */
    public RealmQuery<Issue> filterIssuesByLocalisations(RealmQuery<Issue> baseQueryIn, List<Localisation> localisationsIn) {
        if (localisationsIn != null) {
            List<String> uniqueIds = new ArrayList<>();
            for (Localisation localisationIn : localisationsIn) {
                if (localisationIn != null) {
                    uniqueIds.add(localisationIn.getUniqueId());
                    for (Localisation localisation : localisationIn.getChildren().where().equalTo("deleted", false).findAll()) {
                        uniqueIds.add(localisation.getUniqueId());
                    }
                }
            }
            baseQueryIn.in("localisation.uniqueId", uniqueIds.toArray(new String[0]));
        }
        return baseQueryIn;
    }

    /**
     * Order is issue, form, task, SWP, skipping any workflow that is null.
     */
    public List<CellStates> getWorkflows() {
        List<CellStates> result = new ArrayList<>();
        if (this.issueWorkflow != null) {
            result.add(this.issueWorkflow);
        }
        if (this.formWorkflow != null) {
            result.add(this.formWorkflow);
        }
        if (this.taskWorkflow != null) {
            result.add(this.taskWorkflow);
        }
        if (this.swpWorkflow != null) {
            result.add(this.swpWorkflow);
        }
        return result;
    }

    /**
     * A copy of the issue states open to the current author's rights, so callers may change the
     * list.
     */
    public List<CellStates.CellState> getAvailableStates() {
        return new ArrayList<>(this.issueWorkflow.getAvailableStates(AccessControl.getAuthorRights(getAuthor())));
    }

    /**
     * As hasModelsInCollection, but for models linked to the layer.
     */
    public boolean hasModelsOnLayer(Layer layerIn) {
        if ( this.siteListener ==null || layerIn == null || !layerIn.isValid()){
            return false;
        }
        return database.where(BIMModel.class)
                .equalTo("layer.uniqueId", layerIn.getUniqueId()).isNotNull("modelFile").count()
                >  0;
    }

    // The session's members under the names its callers use.

    public CellStates getCurrentWorkflow() {
        // getWorkflow's cast applies here too.
        return getWorkflow();
    }

    public EventBus getBus() {
        return this.eventBus;
    }

    public Author getCurrentAuthor() {
        return getAuthor();
    }

    public Localisation getCurrentLocalisation() {
        return getLocalisation();
    }

    public LayerCollection getLayerCollection() {
        return getSelectedLayerCollection();
    }

    public String getActiveLayerId() {
        return this.layer != null ? this.layer.getUniqueId() : null;
    }

    public RealmStore getRealmStore() {
        return this.database;
    }

    public FormFactory getFormFactory() {
        return this.settingsStore;
    }

    public AccessControl getRightsHelper() {
        return this.accessControl;
    }

    public Locator getRights() {
        return this.locator;
    }

    public <T extends IEntity> GroupFilter<T> getFilter(Class<T> aClass, GroupFilter.GroupType groupTypeIn) {
        return getCacheEntry(aClass, groupTypeIn);
    }

    public void applyFilter(GroupFilter<? extends IEntity> entry) {
        putEntry(entry);
    }

    public boolean hasModelsInLayer(Layer layerIn) {
        return hasModelsOnLayer(layerIn);
    }

    /**
     * Whether the session's author may edit the project's levels and zones: an administrator or
     * project manager, or anyone on a standalone project.
     */
    public boolean canEdit() {
        // Returns the same value as isReadOnly: true for a project manager or administrator, or on
        // a standalone project.
        return isReadOnly();
    }

    public boolean canEditLocalisations() {
        return canEdit();
    }

    /**
     * The issue states the session's author may set.
     */
    @SuppressWarnings("unchecked")
    public <S extends CellStates.CellState> List<S> getIssueStatuses() {
        // The issue workflow's states are Workflow.WorkflowStatus, so each caller reads them as
        // the state type it shows (CellState or Workflow.Status).
        return (List<S>) (List<?>) getWorkflowStates();
    }

    /**
     * The states come straight from the issue workflow, filtered by the current author's rights;
     * getIssueStatuses exposes this same list.
     */
    public List<Workflow.WorkflowStatus> getWorkflowStates() {
        return this.issueWorkflow.getAvailableStates(AccessControl.getAuthorRights(getAuthor()));
    }

    /**
     * The state an accept moves the issue to, null when the author may not move it.
     */
    public Workflow.Status getAcceptStatus(IssueFilter workflowIn, Issue anIssue) {
        return workflowIn.getNextState(anIssue, getAuthor());
    }

    /**
     * The state a refusal moves the issue back to, null when the author may not move it.
     */
    public Workflow.Status getRefuseStatus(IssueFilter workflowIn, Issue anIssue) {
        return workflowIn.getRevertState(anIssue, getAuthor());
    }

    public void attachLibraryItem(Issue anIssue, LibraryItem itemIn) {
        relinkLibraryItem(anIssue, itemIn);
    }

    public RealmResults<Issue> queryIssueResults(RealmStore storeIn, Localisation localisationIn, boolean useGivenLocalisationIn, boolean useFiltersIn) {
        return findIssues(storeIn, localisationIn, useGivenLocalisationIn, useFiltersIn);
    }

    public RealmQuery<UserFormInput> queryInputs(Localisation localisationIn) {
        return queryUserFormsByLocalisation(localisationIn);
    }

    public RealmQuery<UserFormInput> buildUserFormQuery(Localisation localisationIn) {
        return queryUserFormsByLocalisation(localisationIn);
    }

    /**
     * Keeps an author's edits (name, company, password, groups) in the project realm; its cached
     * rights are dropped.
     */
    public void saveAuthor(Author authorIn) {
        // The authors' dialog saves an edited author inside its own transaction.
        boolean ownTransaction = !this.database.isInTransaction();
        // A transaction is opened only when none is open, and only that one is committed, so a
        // caller's own transaction is left for the caller to commit. copyToRealmOrUpdate needs a
        // primary key on Author.
        if (ownTransaction) {
            this.database.beginTransaction();
        }
        this.database.copyToRealmOrUpdate(authorIn);
        if (ownTransaction) {
            this.database.commitTransaction();
        }
        // The author's entry held by AccessControl is evicted first, then the counts keyed by that
        // author are dropped.
        AccessControl.evictAuthor(authorIn);
        invalidateAuthor(authorIn);
    }

    /**
     * After a sync: the counts of the project are dropped and the workflows are built again from
     * its configuration.
     */
    public void reload(ProjectContext context) {
        // Counts go first, then the workflows are rebuilt from the context's configuration,
        // whichever context is given.
        clearCacheForContext(context);
        configureWorkflows(context.getConfiguration());
    }

    public void reloadProject() {
        reload(this.projectContext);
    }

    /**
     * The avatar of the session's own author is shown square, the others round.
     */
    public boolean isCurrentUser(Author authorIn) {
        // Compares unique ids, not object identity, so a copy of the author from another store
        // also matches.
        return authorIn != null && authorIn.getUniqueId() != null && authorIn.getUniqueId().equals(this.userId);
    }

    public boolean usesSquarePhoto(Author authorIn) {
        return isCurrentUser(authorIn);
    }

    public boolean hasSquareAvatar(Author authorIn) {
        return isCurrentUser(authorIn);
    }

    public boolean isOwnedBy(Author authorIn) {
        return isCurrentUser(authorIn);
    }

    // The layer and collection choices as the layer lists call them (their "view settings").

    public boolean isLayerIssuesVisible(String layerUniqueId) {
        // These names map onto the layer selection: showing adds to it, hiding removes from it,
        // each posting its refresh event.
        return isLayerSelected(layerUniqueId);
    }

    public void showLayerIssues(String layerUniqueId) {
        selectLayerId(layerUniqueId);
    }

    public void hideLayerIssues(String layerUniqueId) {
        deselectLayer(layerUniqueId);
    }

    public boolean isCollectionIssuesVisible(String layerCollectionId) {
        return isLayerCollectionSelected(layerCollectionId);
    }

    public void showCollectionIssues(String layerCollectionId) {
        selectLayerCollection(layerCollectionId);
    }

    public void hideCollectionIssues(String layerCollectionId) {
        deselectLayerCollection(layerCollectionId);
    }

    public boolean isLayer3D(Layer layerIn) {
        return hasModelsOnLayer(layerIn);
    }

    public boolean isCollection3D(LayerCollection collectionIn) {
        return hasModelsInCollection(collectionIn);
    }

    /**
     * Whether the current workflow's list is filtered, so the counters show their totals too.
     */
    public boolean isFiltered() {
        // Same answer as hasCachedEntities; getFilterString below also returns this boolean.
        return hasCachedEntities();
    }

    public boolean getFilterString() {
        return isFiltered();
    }

    public String getAuthorId() {
        return this.userId;
    }

    public String getCurrentAuthorId() {
        return this.userId;
    }

    /**
     * The issue workflow's filter state (burst-mode defaults and the shared filter).
     */
    public IssueFilter.IssueWorkflowState getIssueFilter() {
        return this.issueWorkflow.getFilterState();
    }

    /**
     * The current workflow, whose entity class the filter screens count.
     */
    public CellStates getActiveFilter() {
        return getWorkflow();
    }

    public CellStates getEntityFilter() {
        return getWorkflow();
    }

    public <T extends IEntity> List<GroupFilter<T>> getFilters(Class<T> aClass) {
        return getCachedEntries(aClass);
    }

    public void dispatchEvent(Object event) {
        this.eventBus.post(event);
    }

    public List<LibraryItem> getLibraryItems(RealmStore databaseIn) {
        return getAuthorizedLibraryItems(databaseIn);
    }

    public CompanyEditorDialog getLibraryManager() {
        return getResourceManager();
    }

    public Layer getDefaultLayer() {
        return getSelectedLayer();
    }

    public Layer getCurrentPlan() {
        return getSelectedLayer();
    }

    /**
     * Removes the SECTOR_ZONES filter for issues, form inputs and tasks together.
     */
    public void resetLocalisationFilter() {
        removeSectorZoneEntries();
    }

    public boolean hasLinkedData(Localisation localisationIn) {
        return hasEntities(localisationIn);
    }

    public Project getProject() {
        return this.projectContext.getProject();
    }

    public boolean canEditProject() {
        // Decided by AccessControl from the project context and the current author; unlike
        // canEdit, a standalone project does not pass it on its own.
        return this.accessControl.canManageProject(this.projectContext, getAuthor());
    }

    /**
     * The rights on the project's field visits.
     */
    public ProjectAccessChecker getVisitPermissions() {
        return this.filterCache;
    }

    public ProjectAccessChecker getPermissions() {
        return this.filterCache;
    }

    public Project getWorkspace() { return getProject(); }

    /**
     * The project's phase as read again from the main realm (the map's updatePhase).
     */
    public void setPhase(int phase) {
        projectContext.setPhase(phase);
    }

    // The navigation list asks the session whether a level or zone may be moved.
    public ProjectController getReorderPolicy() {
        // The controller answers canReorder itself.
        return this;
    }

    /**
     * The argument is not read; every localisation gets the same answer as canEditLocalisations.
     */
    public boolean canReorder(Localisation localisation) {
        return canEditLocalisations();
    }

    /**
     * The group types of the filters set on any entity class; the counters drop them when empty.
     */
    public String[] getFilterIds() {
        // Reads only the main filter set. contains keeps each type name once, in the order first
        // met while walking the HashMaps, which is not defined.
        List<String> ids = new ArrayList<>();
        for (Map<GroupFilter.GroupType, GroupFilter<? extends IEntity>> map : cache.values()) {
            for (GroupFilter.GroupType type : map.keySet()) {
                if (!ids.contains(type.name())) ids.add(type.name());
            }
        }
        return ids.toArray(new String[0]);
    }

    // The filter cache under the names the SWP and localisation dialogs use.

    public <T extends IEntity> GroupFilter<T> getGroup(Class<T> aClass, GroupFilter.GroupType groupTypeIn) {
        return getCacheEntry(aClass, groupTypeIn);
    }

    public void removeGroup(GroupFilter<? extends IEntity> aFilter) {
        removeEntry(aFilter);
    }

    public void clearGroup(Class<? extends IEntity> aClass, GroupFilter.GroupType aGroupType) {
        removeCacheEntry(aClass, aGroupType);
    }

    public boolean hasDependentData(Localisation localisationIn) {
        return hasEntities(localisationIn);
    }

    /**
     * An entity changed under this filter: its cached counts are dropped.
     */
    public void notifySelection(GroupFilter<? extends IEntity> aFilter) {
        // Also notifies the count cache's listeners, through invalidateEntry.
        invalidateEntry(aFilter);
    }

    /**
     * The forms the app builds itself (login, password reset, account creation ...).
     */
    public FormFactory getSystemForms() {
        return this.settingsStore;
    }

    /** The localisation the lists' counters count in (the counter adapters' filter key). */
    public String getCountSource() {
        return localisationId;
    }

    /** The controller is the project's session (callers reach it by either name). */
    public ProjectController getSession() {
        return this;
    }

    /**
     * The signed-in user's profile in the app realm (the server's word on whether the user pays),
     * null when none is stored or no app realm is open.
     */
    public com.bravibex.zalrato.core.model.user.UserProfile getAuthorProfile() {
        // Null without an app realm context; otherwise the first UserProfile stored there, or null
        // when there is none.
        RealmContextWrapper realmContext = FCManager.getInstance().getRealmContext();
        if (realmContext == null) {
            return null;
        }
        return realmContext.getRealm().where(com.bravibex.zalrato.core.model.user.UserProfile.class).findFirst();
    }

    public Purchases getPurchases() {
        return Purchases.INSTANCE;
    }

    /**
     * The gate of the paid features (editing the library): only a profile the server marks as
     * paying passes it; no profile never does.
     */
    public static final class Purchases {
        /**
         * A single shared instance; getPurchases returns it and it keeps no state.
         */
        public static final Purchases INSTANCE = new Purchases();

        public boolean isPurchased(com.bravibex.zalrato.core.model.user.UserProfile profile) {
            // A null profile is never purchased; otherwise the profile's paying flag decides.
            return profile != null && profile.getPaying();
        }
    }

    /**
     * The form inputs the plan shows: the placed ones on the selected layers, through the list
     * filters; null when no layer is selected.
     */
    public RealmQuery<UserFormInput> buildFormQuery() {
        // Built fresh on each call, like queryUserFormsAtPoints, so changes to the selection or
        // filters show in the next query.
        return queryUserFormsAtPoints();
    }

    /**
     * The form workflow the handover export lists the project's inputs with (the forms module);
     * null when the project has none, and then the export offers no handover.
     */
    public FormWorkflow getHandoverForm() {
        return getFormWorkflow();
    }
}
