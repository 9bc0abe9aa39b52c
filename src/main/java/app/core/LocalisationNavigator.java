/*
 * Tracks navigation through a tree of Localisations as a stack of visited entries, while the
 * session returned by project.getListener() holds the current localisation, layer collection and
 * layer. selectLocalisation trims the stack, pushes through enterLocalisation, fills the session
 * and posts a SelectionEvent on the EventBus. updateSelection and navigateHierarchy move back up
 * by popping. When the session cache holds a SectorZoneFilter for the workflow's entity class,
 * root and child queries are narrowed to the uniqueIds it lists.
 */
package app.core;

import com.google.common.base.Objects;
import com.google.common.eventbus.EventBus;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import io.realm.RealmResults;
import io.realm.Sort;

public class LocalisationNavigator {

    public final ProjectContext project;
    public final RealmResults<Localisation> rootList;
    public final Stack<Localisation> history;
    public final EventBus eventBus;
    public boolean enabled = true;

    public LocalisationNavigator(EventBus eventBus, ProjectContext project, RealmResults<Localisation> rootList) {
        this.project = project;
        this.eventBus = eventBus;
        this.rootList = rootList;
        this.history = new Stack<>();
    }
    
    /**
     * An event is posted only while the session has no localisation yet, so a first selection
     * through selectLocalisation posts LOCALISATION_SELECTED before its TARGET_SELECTED.
     */
    public Localisation enterLocalisation(Localisation localisation) {
        if (project.getListener().getLocalisation() == null) {
            eventBus.post(new SelectionEvent(localisation, SelectionEvent.Type.LOCALISATION_SELECTED));
        }
        // Pops entries that are the new localisation, one of its children, or a sibling under the
        // same non-null parent. With [A, A1], entering A2 under A pops A1, stops at parentless A
        // and gives [A, A2]. Parentless siblings are not popped here.
        while (!history.isEmpty()) {
            Localisation top = history.peek();
            if (top.equals(localisation) || (top.getParent() != null && (top.getParent().equals(localisation) || top.getParent().equals(localisation.getParent())))) {
                history.pop();
            } else {
                break;
            }
        }
        return history.push(localisation);
    }
    
    /** Whether the current localisation offers a choice of plans: several views, or several layers of its one view. */
    public boolean hasViewsLayers() {
        Localisation current = getCurrentLocalisation();
        if (current == null || current.getLayerCollections() == null) {
            return false;
        }
        return current.getLayerCollections().size() > 1
                || (current.getLayerCollections().size() == 1 && current.getLayerCollections().first().getLayers().size() > 1);
    }

    public boolean isTopLevelEditable() {
        ProjectController session = project.getListener();
        return session.getWorkflow().isEditable();
    }    
    
    public boolean isDirectEditable() {
        ProjectController session = project.getListener();
        return session.getWorkflow().isEditable();
    }

    public boolean isEnabled() {
        return enabled;
    }
    
    /**
     * True with two or more levels on the stack, or with one level when the workflow is editable.
     */
    public boolean isNested() {
        return history.size() > 1 || (history.size() == 1 && isTopLevelEditable());
    }

    public void clearHistory() {
        history.clear();
    }

    public List<Localisation> getChildLocalisations(Localisation localisation) {
        // Null or no-longer-valid Realm objects give a new empty, mutable list rather than a query
        // result.
        if(localisation == null || !localisation.isValid()) {
            return new ArrayList<Localisation>();
        }

        // Deleted children are excluded, and the rest are ordered by index with name breaking
        // ties.
        return localisation.getChildren().where()
                .equalTo("deleted", Boolean.FALSE)
                .sort("index", Sort.ASCENDING, "name", Sort.ASCENDING)
                .findAll();
    }

    public List<Localisation> getVisibleChildLocalisations(Localisation localisation) {
        if(localisation == null || !localisation.isValid()) {
            return new ArrayList<Localisation>();
        }

        // The filter is looked up per workflow entity class under the SECTOR_ZONES group; without
        // one this falls back to the unfiltered child list.
        ProjectController session = getSession();
        SectorZoneFilter filter = (SectorZoneFilter)session.getCacheEntry(
                                        session.getWorkflow().getEntityClass(),
                                        GroupFilter.GroupType.SECTOR_ZONES);

        if(filter != null) {
            String[] data = filter.getStrings();
            return localisation.getChildren().where()
                    .equalTo("deleted", Boolean.FALSE)
                    .and()
                    .in("uniqueId", data)
                    .sort("index", Sort.ASCENDING, "name", Sort.ASCENDING)
                    .findAll();
        }
        else {
            return getChildLocalisations(localisation);
        }
    }

    public ProjectContext getProject() {
        return project;
    }

    public Localisation getCurrentLocalisation() {
        return project.getListener().getLocalisation();
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public Localisation peekLocalisation() {
        if (!history.isEmpty()) {
            return history.peek();
        }
        return null;
    }
    
    public Localisation getParentLocalisation() {
        if (!history.isEmpty()) {
            // The top entry is popped only to peek at the one below and is pushed straight back,
            // so the stack ends unchanged. Fewer than two entries gives null.
            Localisation top = history.pop();
            Localisation parent = history.isEmpty() ? null : history.peek();
            history.push(top);
            return parent;
        }       
        return null;
    }

    public ProjectController getSession() {
        return project.getListener();
    }

    public List<Localisation> getRootLocalisations() {
        ProjectController session = getSession();
        SectorZoneFilter filter = (SectorZoneFilter)session.getCacheEntry(
                session.getWorkflow().getEntityClass(),
                GroupFilter.GroupType.SECTOR_ZONES);

        if(filter != null) {
            String[] data = filter.getStrings();
            // A filter makes this run a fresh query for parentless, non-deleted entries; otherwise
            // the list given to the constructor is returned as is.
            return project.getRealm().where(Localisation.class).isNull("parent")
                .equalTo("deleted", Boolean.FALSE)
                .and()
                .in("uniqueId", data)
                .sort("index", Sort.ASCENDING, "name", Sort.ASCENDING)
                .findAll();
        }
        else {
            return rootList;
        }
    }

    public Layer getSelectedLayer() {
        return getSession().getSelectedLayer();
    }

    public LayerCollection getSelectedLayerCollection() {
        return getSession().getSelectedLayerCollection();
    }

    public void updateSelection(boolean directEdit) {
        // The current top is always dropped. Without directEdit its parent is dropped too and the
        // selection cleared, so [A, A1, A1a] ends as [A] with NOTHING_SELECTED posted.
        popLocalisation();
        Localisation target = peekLocalisation();
        if (!directEdit || target == null || !target.isValid() || !target.hasBlueprint()) {
            if (!directEdit) {
                popLocalisation();
            }
            target = null;
        } else {
            // Landing on a root in a standalone project clears the whole stack and the selection
            // instead of selecting the root.
            if (target.isRoot() && isProjectLoaded()) {
                reset();
                target = null;
            }
        }
        // With directEdit and a valid parent that has a blueprint, [A, A1, A1a] selects A1;
        // selectLocalisation then swaps A1 for itself, leaving [A, A1].
        if (target != null) {
            selectLocalisation(target);
        } else {
            getSession().setLocalisation(null);
            getSession().setLayerCollection(null);
            getSession().selectLayer(null);

            eventBus.post(new SelectionEvent(null, SelectionEvent.Type.NOTHING_SELECTED));
        }
    }
    
    public boolean isProjectLoaded() {
        return project.isStandalone();
    }
    
    public boolean navigateHierarchy() {
        // From an empty stack it descends into the first root only when that root has children;
        // from a non-root entry it climbs back through updateSelection(false). It returns true
        // only when it moved.
        if (history.isEmpty()) {
            if (!isTopLevelEditable() && !rootList.isEmpty()) {
                if (!rootList.first().getChildren().isEmpty()) {
                    selectLocalisation(rootList.first());
                    return true;
                }
            }
        } else {
            if (!isDirectEditable() && !peekLocalisation().isRoot()) {
                updateSelection(false);
                return true;
            }
        }
        return false;
    }

    public void reset() {
        if (!history.isEmpty()) {
            history.clear();
        }
    }
    
    public Localisation popLocalisation() {
        if (!history.isEmpty()) {
            return history.pop();
        }
        return null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void selectLayer(Layer layer) {
        getSession().selectLayer(layer);
        // A null layer clears only the session's layer, leaving collection and localisation as
        // they were, and posts no event.
        if (layer != null) {
            getSession().setLayerCollection(layer.getLayerCollection());
            getSession().setLocalisation(layer.getLayerCollection().getLocalisation());

            eventBus.post(new SelectionEvent(layer.getLayerCollection().getLocalisation(), SelectionEvent.Type.TARGET_SELECTED));
        }
    }
    
    public void selectLayerCollection(LayerCollection collection) {
        getSession().setLayerCollection(collection);
        // The collection must be non-null; its first layer becomes selected, or none when it is
        // empty.
        getSession().selectLayer(collection.getLayers().size() > 0 ? (Layer) collection.getLayers().first() : null);

        eventBus.post(new SelectionEvent(collection.getLocalisation(), SelectionEvent.Type.TARGET_SELECTED));
    }

    public void selectLocalisation(Localisation localisation) {
        Localisation peek = peekLocalisation();
        // Drops the top first when it is invalid, a sibling under the same parent, or another
        // root, so switching between peers replaces the entry rather than stacking it.
        // enterLocalisation may then pop further.
        if (peek != null) {
            if (!peek.isValid() || (!peek.isRoot() && !localisation.isRoot() && Objects.equal(peek.getParent(), localisation.getParent()))
                    || (peek.isRoot() && localisation.isRoot())) {
                history.pop();
            }
        }
        enterLocalisation(localisation);
        getSession().setLocalisation(localisation);
        
        Layer layer = null;
        LayerCollection layerCollection = null;
        // The first layer collection and its first layer become selected, and either is null when
        // there is none.
        if (localisation.getLayerCollections().size() > 0) {
            layerCollection = (LayerCollection) localisation.getLayerCollections().first();
            layer = layerCollection.getLayers().size() > 0 ? (Layer) layerCollection.getLayers().first() : null;
        }
        getSession().setLayerCollection(layerCollection);
        getSession().selectLayer(layer);

        eventBus.post(new SelectionEvent(localisation, SelectionEvent.Type.TARGET_SELECTED));
    }

}
