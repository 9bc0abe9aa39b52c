package app.core;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IPositionableEntity;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapActivityStatsDelegate;
import com.bravibex.zalrato.ui.views.GenericMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * The map screen's part for the entities of one workflow (issues, forms, tasks, SWP elements):
 * what it shows on the plan, in which view types, and how its entities are created, selected,
 * moved and removed. MapActivity creates one per workflow ({@code CellStates.createDelegate}),
 * keeps it by entity class and hands it the screen's life. The base keeps the marker views of the
 * entities by unique id and the chooser that lists overlapping markers.
 *
 * @param <T> the entity class of the workflow
 */
public abstract class MapDelegate<T extends RealmObject & IEntity> implements PresenterLifecycle {

    /**
     * Told which marker a long tap picked, so the screen starts moving it.
     */
    public interface MarkerMoveListener {
        void startMoving(GenericMarkerView<?> marker);
    }

    public final MapActivity host;
    private final Map<String, GenericMarkerView<T>> markers = new HashMap<>();
    private ListPopupWindow chooser;
    private boolean detached;
    private boolean destroyed;

    public MapDelegate(MapActivity host) {
        this.host = host;
    }

    /* the workflow's entities */

    public abstract Class<T> getEntityClass();

    /** The entities shown on the plan, or null when the delegate shows none. */
    public abstract RealmResults<T> getEntities();

    public abstract T findEntity(String uniqueId);

    public abstract List<T> findEntities(String[] uniqueIds);

    /** A new entity outside the plan (from the list or the schedule). */
    public abstract T createEntity();

    public abstract T getSelectedEntity();

    public abstract void setSelectedEntity(T entity);

    /** Shows the entity's details (or its dialog) when {@code show} asks for it. */
    public abstract void selectEntity(boolean show, T entity);

    public abstract void removeEntity(IPositionableEntity entity);

    public abstract boolean isAuthorAllowed(Author author);

    /* markers */

    public abstract GenericMarkerView<T> createMarkerView(Context context);

    /** The marker of an entity, bound to it (null when the entity is not of this workflow). */
    public abstract GenericMarkerView<T> createMarkerView(IEntity entity);

    /** Creates an entity at a relative position of the plan and returns its marker. */
    public abstract GenericMarkerView<T> addMarker(double x, double y);

    /** Stores a marker's new relative position; false when it could not be stored. */
    public abstract boolean tryMove(GenericMarkerView<?> marker, double x, double y);

    /** A long tap on one marker: the listener starts moving it when the workflow allows. */
    public abstract void chooseMarker(GenericMarkerView<?> marker, MarkerMoveListener listener);

    public abstract ListAdapter createListAdapter(List<T> entities, int layout);

    /** The pin the user drags onto the plan to add an entity, or null. */
    public abstract View getPinView();

    /** Closes the entity's dialogs before another page or the 3D view shows. */
    public abstract void prepareView();

    /* view types */

    public abstract List<? extends MapActivity.ViewMode> getViewTypes();

    public abstract MapActivity.ViewMode getDefaultViewType();

    public abstract MapActivity.ViewMode getMapViewType();

    /** One of this delegate's view types for the requested one (by id when it is another's). */
    public abstract MapActivity.ViewMode resolveViewType(MapActivity.ViewMode viewType);

    public abstract MapActivity.ViewMode adjustViewType(MapActivity.ViewMode viewType, boolean statsAvailable);

    public abstract boolean supportsViewMode(MapActivity.ViewMode viewType);

    public abstract boolean isAddEnabled(MapActivity.ViewMode viewType, ProjectController controller);

    public abstract boolean isSelectable(MapActivity.ViewMode viewType, ProjectController controller);

    /** Whether the pin can be dragged onto the page of this view type. */
    public abstract boolean canInteract(MapActivity.ViewMode viewType, ProjectController controller);

    public MapActivity.ViewMode createDefaultEvent() {
        return getDefaultViewType();
    }

    public MapActivity.ViewMode createViewEvent(MapActivity.ViewMode viewType) {
        return resolveViewType(viewType);
    }

    public MapActivity.ViewMode createLoadedEvent(MapActivity.ViewMode viewType, boolean statsAvailable) {
        return adjustViewType(resolveViewType(viewType), statsAvailable);
    }

    /** Selects the pending (selected) entity on the screen. */
    public MarkerEvent createSelectionEvent() {
        T entity = getSelectedEntity();
        return new MarkerEvent(MarkerEvent.Action.SELECTED, entity instanceof IPositionableEntity ? (IPositionableEntity) entity : null, true);
    }

    /* marker views by unique id */

    public GenericMarkerView<T> getMarker(String uniqueId) {
        GenericMarkerView<T> marker = markers.get(uniqueId);
        if (marker == null) {
            marker = createMarkerView(host);
            markers.put(uniqueId, marker);
        }
        return marker;
    }

    public GenericMarkerView<T> findViewFor(String uniqueId) {
        return uniqueId == null ? null : markers.get(uniqueId);
    }

    public GenericMarkerView<T> detachView(String uniqueId) {
        return markers.remove(uniqueId);
    }

    public void clearMarkers() {
        markers.clear();
    }

    @SuppressWarnings("unchecked")
    public void selectView(View view, boolean show) {
        if (view instanceof GenericMarkerView && getEntityClass().isInstance(((GenericMarkerView<?>) view).getEntity())) {
            T entity = (T) ((GenericMarkerView<?>) view).getEntity();
            setSelectedEntity(entity);
            selectEntity(show, entity);
        }
    }

    /** Lists overlapping markers' entities; a pick goes to the listener. */
    public void showMarkerChooser(List<GenericMarkerView> views, AdapterView.OnItemClickListener listener) {
        clearPending();
        List<T> entities = new ArrayList<>();
        for (GenericMarkerView<?> view : views) {
            if (getEntityClass().isInstance(view.getEntity())) {
                entities.add(getEntityClass().cast(view.getEntity()));
            }
        }
        if (entities.isEmpty() || host == null) {
            return;
        }
        chooser = new ListPopupWindow(host);
        chooser.setAdapter(createListAdapter(entities, android.R.layout.simple_list_item_1));
        chooser.setAnchorView(views.get(0));
        chooser.setModal(true);
        chooser.setOnItemClickListener(listener);
        chooser.show();
    }

    /** {@link #showMarkerChooser} for a list of the workflow's marker views. */
    public void showMarkerPicker(List<? extends GenericMarkerView<?>> views, AdapterView.OnItemClickListener listener) {
        showMarkerChooser(new ArrayList<GenericMarkerView>(views), listener);
    }

        public void clearPending() {
        if (chooser != null) {
            chooser.dismiss();
            chooser = null;
        }
    }

    public boolean clearSelection() {
        clearPending();
        return false;
    }

    /* the selection */

    public boolean hasSelection() {
        return getSelectedEntity() != null;
    }

    /** After the selection changed: the screen's toolbar and menu follow it. */
    public void updateSelection() {
        if (host != null) {
            host.updateDelegateSelection();
            host.invalidateOptionsMenu();
        }
    }

    public void refreshSelection() {
        updateSelection();
    }

    /**
     * A new entity's marker is placed on the plan: the entity becomes the selection, its details
     * shown when {@code show} asks for them.
     */
    public void finishPlacement(boolean show) {
        T entity = getSelectedEntity();
        if (entity != null) {
            selectEntity(show, entity);
        }
        updateSelection();
    }

    /** Whether the statistics page can't show: the workflow has no statistics. */
    public boolean isStatsDisabled() {
        MapActivityStatsDelegate stats = host == null ? null : host.getStatsDelegate();
        return stats == null || !stats.isStatsAvailable();
    }

    /* actions of the screen */

    public boolean isActionActive() {
        return false;
    }

    /** Closes what the delegate has open; true when back is consumed. */
    public boolean clearActionMode() {
        return clearSelection();
    }

    public boolean isEditingEntity() {
        return false;
    }

    public boolean isTracking() {
        return false;
    }

    public boolean hasCustomViews() {
        return false;
    }

    public boolean canCreateEntities() {
        return false;
    }

    public boolean supportsFiltering() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    /** A tap on the pin. */
    public void handleClick(View view) {
    }

    /** A long press on the pin: the burst-mode settings. */
    public void handleLongClick(View view) {
    }

    /** Whether a drop outside the plan (on the schedule) can add an entity at the point. */
    public boolean canAddAt(Point point) {
        return false;
    }

    public boolean isDropAllowed(View view, Point point) {
        return false;
    }

    /** After the map's markers were refreshed. */
    public void refresh() {
    }

    /** After the project's data changed. */
    public void reload() {
    }

    public void addActionViews() {
    }

    /* life on the screen */

    public void onShown() {
        detached = false;
        addActionViews();
    }

    public void detach() {
        detached = true;
        clearPending();
        prepareView();
    }

    public boolean isDetached() {
        return detached;
    }

    /** False once destroyed: the screen then creates a new one. */
    public boolean isReusable() {
        return !destroyed;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        clearPending();
        clearMarkers();
    }
}
