/*
 * Feeds a RecyclerView of project cells. setProjects wraps entities into ProjectItem rows in
 * allItems, led by a create row and a discover row unless the adapter is frozen. visibleItems is
 * either that same list or a filtered copy published by ProjectFilter. getItemViewType maps each
 * row to one of four holders, which bind names, images and download state, and send menu choices
 * and download taps through canDropOnPosition to the optional ProjectChecker. ProjectSwipeCallback
 * drives drag reordering: chooseDropTarget records source and target positions, onMove swaps rows,
 * and clearView reports the finished move to the OnItemMovedListener.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.IAbstractProjectEntity;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.todddavies.components.progressbar.ProgressWheel;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ProjectAdapter
        extends
        ProjectRecyclerViewAdapter<ProjectAdapter.ProjectItem, ProjectRecyclerViewAdapter.ProjectViewHolder<ProjectAdapter.ProjectItem>>
        implements
        Filterable {
    /**
     * Drag callback that holds this adapter and its own drag state; getSwipeCallback hands it out
     * for attaching to an ItemTouchHelper.
     */
    public final ProjectSwipeCallback              swipeCallback = new ProjectSwipeCallback(this);
    /**
     * Every row in order, rebuilt in place by setProjects; ProjectFilter reads it as the source
     * list for filtering.
     */
    public final List<ProjectItem>                 allItems      = new ArrayList<>();
    public final Context                           context;
    public final LayoutInflater                    inflater;
    /**
     * Formats whole percentages only, since fraction digits are capped at zero; 0.456 becomes 46%.
     */
    public final NumberFormat                      percentFormat;
    /**
     * Starts as the same list object as allItems; setFilteredItems replaces it with a filtered
     * list, or with allItems again for an empty query.
     */
    public List<ProjectItem>                       visibleItems  = allItems;
    /**
     * Last query given to setFilteredItems; a non-empty value makes setProjects re-run the filter
     * and turns off long-press drag.
     */
    public CharSequence                            filterText;
    public OnItemMovedListener                     moveListener;
    public Bitmap                                  placeholderBitmap;
    /**
     * Optional source of visibility, progress and action handling; when null every uid counts as
     * visible, progress reads 0 and actions are refused.
     */
    public ProjectChecker checker;

    public ProjectAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);
    }

    public ItemTouchHelper.Callback getSwipeCallback() {
        return swipeCallback;
    }

    /**
     * True for group, create and discover rows; a plain project row qualifies only when a checker
     * is set and reports that project's uid as not visible, so without a checker no project row
     * does.
     */
    public boolean isDraggableAt(int pos) {
        int type = getItemViewType(pos);

        return type == 2 || type == 3 ||
                type == 1 || (checker != null && !isVisibleUid(getItem(pos).project.getUniqueId()));
    }

    @Override
    public int getItemCount() {
        // Counts visible rows only, so while a query is active only its matches are laid out.
        return visibleItems.size();
    }

    // view types: 0 project, 1 group, 2 create, 3 discover
    @Override
    public int getItemViewType(int position) {
        ProjectItem item = getItem(position);

        // Create and discover are tested first; a group row gets 1, and anything else, including a
        // row with neither project nor group, falls to 0.
        if (item.isCreateItem()) {
            return 2;
        } else if (item.isDiscoverItem()) {
            return 3;
        } else if (item.isGroupItem()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public ProjectItem getItem(int position) {
        return visibleItems.get(position);
    }

    /** The visible cell of the project with this server id, or null. */
    public ProjectItem getEntryForId(long projectId) {
        // Rows without a valid project are skipped, so group and placeholder rows never match; the
        // first match in visible order wins.
        for (ProjectItem item : visibleItems) {
            if (item.project != null && item.project.isValid() && item.project.getId() == projectId) {
                return item;
            }
        }
        return null;
    }

    /** The position of the project with this unique id among the visible cells, or -1. */
    public int indexOf(String uniqueId) {
        for (int i = 0; i < visibleItems.size(); i++) {
            Project project = visibleItems.get(i).project;
            // Only valid project rows are compared here; groups are not found, unlike in
            // indexOfProjectUid.
            if (project != null && project.isValid() && TextUtils.equals(project.getUniqueId(), uniqueId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ProjectRecyclerViewAdapter.ProjectViewHolder<ProjectItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectRecyclerViewAdapter.ProjectViewHolder<ProjectItem> vh = null;

        // When getCurrentPosition() returns 0, the usable cell width (measured parent width less
        // the margin on each side) is passed to configure with the name text height and the
        // project image ratio; a 1080 px parent with 16 px margins gives 1048.
        if (getCurrentPosition() == 0) {
            int parentSize = parent.getMeasuredWidth() -
                    context.getResources().getDimensionPixelSize(R.dimen.projects_cell_margins) * 2;
            int heightForName = context.getResources().getDimensionPixelSize(R.dimen.projects_cell_text_height);

            configure(
                    parentSize,
                    heightForName,
                    ImageResource.ImageTarget.PROJECT_IMG.getRatio());
        }

        // The default background is decoded once, at the same 768 by 576 that getImageWidth and
        // getImageHeight fall back to, and then shared as the placeholder of every project cell.
        if (placeholderBitmap == null) {
            placeholderBitmap = AvatarUtils.decodeBitmap(context.getResources(), R.raw.project_background_default, 768, 576);
        }

        // Group rows reuse the project cell layout, and their holder swaps in group menus and
        // binding; an unknown type throws instead of returning a null holder.
        switch (viewType) {
            case 2: {
                vh = new CreateViewHolder(this, inflater.inflate(R.layout.cell_project_create, parent, false));
            }
            break;
            case 3: {
                vh = new DiscoverViewHolder(this, inflater.inflate(R.layout.cell_project_discover_fco, parent, false));
            }
            break;
            case 0: {
                vh = new ProjectViewHolder(this, inflater.inflate(R.layout.cell_project, parent, false));
            }
            break;
            case 1: {
                vh = new GroupViewHolder(this, inflater.inflate(R.layout.cell_project, parent, false));
            }
            break;

            default: {
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
            }
        }

        return vh;
    }


    @Override
    public Filter getFilter() {
        // Returns a new filter on each call; it holds nothing but the adapter it writes its result
        // back to.
        return new ProjectFilter(this);
    }

    /**
     * Unlike getEntryForId this does not check isValid before reading the id; returns null when no
     * visible row matches.
     */
    public ProjectItem findProjectById(Long id) {
        ProjectItem p = null;
        Iterator<ProjectItem> iterator = visibleItems.iterator();
        while (iterator.hasNext()) {
            ProjectItem pi = iterator.next();
            if (pi.project != null && pi.project.getId() == id) {
                p = pi;
                break;
            }
        }

        return p;
    }

    /**
     * Matches group rows as well as projects through getEntity, returning the first visible
     * position or -1.
     */
    public int indexOfProjectUid(String uid) {
        int index = -1;
        for (int i = 0; i < visibleItems.size(); i++) {
            if (visibleItems.get(i).getEntity() != null &&
                    TextUtils.equals(visibleItems.get(i).getEntity().getUniqueId(), uid)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Receives ProjectFilter's result; a full refresh is used because the visible row set can
     * change in any way.
     */
    public final void setFilteredItems(CharSequence text, List<ProjectItem> items) {
        filterText = text;
        visibleItems = items;
        notifyDataSetChanged();
    }

    /**
     * Checker's progress value for the uid, or 0 without a checker; bindDownloadState scales it
     * for the progress wheel.
     */
    public final int getPositionFor(String uid) {
        return checker != null ? checker.getProgress(uid) : 0;
    }

    /**
     * True only when a checker reports the uid as in progress; this picks the progress branch of
     * bindDownloadState.
     */
    public final boolean passesFilter(String uid) {
        return checker != null && checker.isInProgress(uid);
    }

    /**
     * Null and empty filter text both count as no filter.
     */
    public boolean hasFilterText() {
        return !TextUtils.isEmpty(filterText);
    }

    public final boolean isVisibleUid(String uid) {
        return checker == null || checker.isVisible(uid);
    }

    /**
     * With no listener the finished move is dropped; cancel carries the inverse of the callback's
     * hasCandidate flag.
     */
    public final void notifyMoved(int from, int to, boolean cancel) {
        if (moveListener != null) {
            moveListener.onItemMoved(this, from, to, cancel);
        }
    }

    /**
     * Moves one row by swapping neighbours one step at a time, shifting the rows between by one;
     * from 2 to 5 swaps 2↔3, 3↔4, 4↔5, so the old rows 3 to 5 end up at 2 to 4. Equal positions
     * swap nothing but still send notifyItemMoved.
     */
    public final void moveItem(int fromPos, int toPos) {
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(visibleItems, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(visibleItems, i, i - 1);
            }
        }


        notifyItemMoved(fromPos, toPos);
    }

    /**
     * Hands the dragged row's entity and an int to the checker; the menu and download handlers
     * reuse this path, passing a menu item id or action id as that int. Without a checker it
     * returns false.
     */
    public final boolean canDropOnPosition(int dragPosition, int dropPosition) {
        boolean can = false;

        if (checker != null) {
            can = checker.handleAction(getItem(dragPosition).getEntity(), dropPosition);
        }

        return can;
    }

    /**
     * Rebuilds allItems in place, so when visibleItems is that same list it sees the change at
     * once. Create and discover rows go at 0 and 1 only when isFrozen() is false, and a null list
     * leaves only those rows.
     */
    public void setProjects(List<? extends IAbstractProjectEntity> projects) {
        allItems.clear();

        if (!isFrozen()) {
            allItems.add(0, ProjectItem.createCreateItem());
            allItems.add(1, ProjectItem.createDiscoverItem());
        }

        if (projects != null) {
            for (IAbstractProjectEntity project : projects) {
                allItems.add(new ProjectItem(project));
            }
        }

        // With filter text set, re-running the filter replaces visibleItems and refreshes when it
        // publishes; otherwise a plain data change notice is enough.
        if (hasFilterText()) {
            getFilter().filter(filterText);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setMoveListener(OnItemMovedListener l) {
        moveListener = l;
    }

    public void setChecker(ProjectChecker checker) {
        this.checker = checker;
    }

    /**
     * Receives each completed drag with its start and end positions; cancelled is true when
     * ItemTouchHelper's own target choice found nothing on the last drag step.
     */
    public interface OnItemMovedListener {
        void onItemMoved(ProjectAdapter projectAdapter, int fromPosition, int toPosition, boolean cancelled);
    }

    /**
     * One adapter row: a project, a group, or a create or discover placeholder whose entity fields
     * are both null.
     */
    public static class ProjectItem {
        /**
         * These TYPE values number ProjectItem rows only and differ from the adapter view types,
         * where create is 2 and discover is 3.
         */
        public static int       TYPE_PROJECT  = 0;
        public static int       TYPE_CREATE   = 1;
        public static int       TYPE_DISCOVER = 2;

        final public Project    project;
        final public ProjectGroup group;

        public final int viewType;

        /**
         * A Project fills project; any other non-null entity is cast to ProjectGroup, so another
         * entity type throws ClassCastException. A null entity gives a row with both fields null
         * and TYPE_PROJECT, which getItemViewType treats as a project row.
         */
        public ProjectItem(IAbstractProjectEntity base) {
            if (base != null) {
                if (base instanceof Project) {
                    project = (Project) base;
                    group = null;
                } else {
                    project = null;
                    group = (ProjectGroup) base;
                }
            } else {
                project  = null;
                group  = null;
            }

            viewType = TYPE_PROJECT;
        }

        /**
         * Builds an entity-less row; only TYPE_CREATE and TYPE_DISCOVER are recognised by the is*
         * checks.
         */
        public ProjectItem(int type) {
            project  = null;
            group  = null;
            viewType = type;
        }

        public static ProjectItem createCreateItem() {
            return new ProjectItem(TYPE_CREATE);
        }

        public static ProjectItem createDiscoverItem() {
            return new ProjectItem(TYPE_DISCOVER);
        }

        /**
         * Prefers the project, then the group; null for placeholder rows.
         */
        public IAbstractProjectEntity getEntity() {
            return this.project == null ? this.group : this.project;
        }

        /**
         * Requires both entity fields to be null, so an entity row never reads as create or
         * discover.
         */
        public boolean isCreateItem() {
            return project == null && group == null && viewType == TYPE_CREATE;
        }

        public boolean isDiscoverItem() {
            return project == null && group == null && viewType == TYPE_DISCOVER;
        }

        public boolean isGroupItem() {
            return group != null;
        }
    }
    /**
     * Drag state flows from chooseDropTarget to onMove to clearView: the first records
     * fromPosition, toPosition and hasCandidate, onMove applies the swap, and clearView reports
     * the move and resets both positions to -1, leaving hasCandidate as it was.
     */
    public static class ProjectSwipeCallback extends ItemTouchHelper.Callback {
        public final ProjectAdapter owner;

        /**
         * -1 means no position recorded; both must be set for onMove to move or for clearView to
         * report.
         */
        public int                       fromPosition   = -1;
        public int                       toPosition     = -1;
        /**
         * True when ItemTouchHelper's default target choice returned a holder on the last
         * chooseDropTarget call.
         */
        public boolean                   hasCandidate   = false;
        /**
         * Holder being dragged, marked selected while the drag lasts.
         */
        public RecyclerView.ViewHolder selectedHolder;
        /**
         * Holder under the drag picked by the overlap search, highlighted only when the default
         * choice found nothing.
         */
        public RecyclerView.ViewHolder hoverHolder;

        public ProjectSwipeCallback(ProjectAdapter owner) {
            this.owner = owner;
        }

        @Override
        public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
            // The dragged view must travel 35% of its size before a move is considered.
            return 0.35f;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press drag is off while filter text is set, so drags only reorder the
            // unfiltered row list.
            return !owner.hasFilterText();
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            // Create and discover cells get no movement flags, so they can never be picked up.
            if (viewHolder instanceof CreateViewHolder || viewHolder instanceof DiscoverViewHolder) {
                return 0;
            }

            // Dragging works in all four directions for grid layouts; swipe flags are 0, which is
            // why onSwiped does nothing.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.START | ItemTouchHelper.END;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Returns true even when nothing moved; the swap happens only when a candidate and
            // both positions exist.
            if (hasCandidate && fromPosition != -1 && toPosition != -1) {
                owner.moveItem(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // On idle the highlight is cleared from both tracked holders, but the references stay
            // until the next drag or hover change replaces them.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                if (null != selectedHolder) {
                    selectedHolder.itemView.setSelected(false);
                }

                if (null != hoverHolder) {
                    hoverHolder.itemView.setSelected(false);
                }
            } else if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && null != viewHolder) {
                // A different holder dragged earlier loses its highlight before the new one is
                // marked.
                if (null != selectedHolder && selectedHolder != viewHolder) {
                    selectedHolder.itemView.setSelected(false);
                }

                selectedHolder = viewHolder;
                viewHolder.itemView.setSelected(true);
            }

            // The base call still runs so ItemTouchHelper's own selection handling takes place.
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            // Reports only a real move: a zero-length or unrecorded move is not sent, and cancel
            // is true when the last step had no candidate; positions then reset so the next drag
            // starts clean.
            if (fromPosition != -1 && toPosition != -1 && fromPosition != toPosition) {
                owner.notifyMoved(fromPosition, toPosition, !hasCandidate);
            }

            toPosition   = -1;
            fromPosition = -1;
        }

        @Override
        public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected,
                                                         List<RecyclerView.ViewHolder> dropTargets,
                                                         int diffX,
                                                         int diffY) {
            // The default choice is taken from the full list before create and discover holders
            // are removed, and decides only hasCandidate and the returned holder.
            RecyclerView.ViewHolder res = super.chooseDropTarget(selected, dropTargets, diffX, diffY);
            // Removes every create and discover holder, from the caller's own list. The iterator's
            // remove is used, because removing inside a for-each would throw
            // ConcurrentModificationException.
            Iterator<RecyclerView.ViewHolder> targets = dropTargets.iterator();
            while (targets.hasNext()) {
                RecyclerView.ViewHolder v = targets.next();
                if (v instanceof CreateViewHolder || v instanceof DiscoverViewHolder) {
                    targets.remove();
                }
            }

            int i;
            int weight;
            int diffWeight = -1;
            RecyclerView.ViewHolder current = null;
            // Both thresholds are 45% of the dragged view's width and height.
            float halfOfWidth = selected.itemView.getWidth() * .45f;
            float halfOfHeight = selected.itemView.getHeight() * .45f;

            // diffX and diffY are used as the dragged view's left and top edges, so right and
            // bottom are its far edges.
            int right = (diffX + selected.itemView.getWidth());
            int bottom = (diffY + selected.itemView.getHeight());

            // A 200 by 100 view gives thresholds 90 and 45 and needs a weight over 4050; a target
            // spanning 150..350 by 0..100 with the view at (100, 10) has x overlap 300 − 150 = 150
            // and y overlap 100 − 10 = 90, weight 13500, so it qualifies.
            for (i = 0; i < dropTargets.size(); i++) {
                RecyclerView.ViewHolder curViewHolder = dropTargets.get(i);
                // overlap on each axis only counts once it exceeds its threshold
                weight = 1;

                // When diffX lies inside the target, overlap runs from diffX to the target's right
                // edge; when the target starts further right, it runs from the target's left to
                // the view's right edge.
                if (diffX <= curViewHolder.itemView.getRight()) {
                    int overlap;
                    if (diffX >= curViewHolder.itemView.getLeft())
                    {
                        overlap = curViewHolder.itemView.getRight() - diffX;
                    } else {
                        overlap = right - curViewHolder.itemView.getLeft();
                    }

                    if (overlap > halfOfWidth)
                        weight = overlap;
                }

                // The y axis is measured the same way against top and bottom, and a passing
                // overlap multiplies into the weight.
                if (diffY <= curViewHolder.itemView.getBottom()) {
                    int overlap;
                    if (diffY >= curViewHolder.itemView.getTop())
                    {
                        overlap = curViewHolder.itemView.getBottom() - diffY;
                    } else {
                        overlap = bottom - curViewHolder.itemView.getTop();
                    }

                    if (overlap > halfOfHeight)
                        weight *= overlap;
                }

                // Keeps the holder with the largest weight above the product of both thresholds;
                // on a tie the earlier holder stays.
                if (weight > (halfOfWidth * halfOfHeight) && weight > diffWeight) {
                    diffWeight = weight;
                    current = curViewHolder;
                }
            }

            // Positions come from the binding adapter; with no qualifying holder toPosition is -1,
            // so onMove does not move and clearView does not report.
            fromPosition = selected.getBindingAdapterPosition();
            toPosition   = current != null ? current.getBindingAdapterPosition() : -1;
            hasCandidate = res != null;

            // When the hovered holder changes, the old one loses its highlight.
            if (null != hoverHolder && current != hoverHolder) {
                hoverHolder.itemView.setSelected(false);
                hoverHolder = null;
            }

            if (null != current) {
                hoverHolder = current;
                // The hover target is highlighted only while the default choice found no holder.
                hoverHolder.itemView.setSelected(!hasCandidate);
            }

            return res;
        }
    }

    /**
     * Binds a project row: name, description, image, popup menu and download state, with no-op
     * image callbacks.
     */
    public static class ProjectViewHolder extends ProjectRecyclerViewAdapter.ProjectViewHolder<ProjectItem>
            implements
            ImageTask.Callback {
        public PhotoImageView photoView;
        public View           moreView;
        public PopupMenu      popupMenu;
        public View           notSyncView;
        public View           downloadLayout;
        public ProgressWheel  syncProgress;

        public ProjectAdapter getAdapter() {
            return (ProjectAdapter) adapter;
        }

        public ProjectViewHolder(ProjectAdapter adapter, View v) {
            super(adapter, v);
            bindTextViews(R.id.projectName, R.id.projectCity);
            bindIconViews(R.id.projectNotSyncView, R.id.projectSyncProgressView);

            photoView = v.findViewById(R.id.projectImage);

            moreView = v.findViewById(R.id.projectMore);

            // One popup per holder, anchored to the more button and refilled each time it opens.
            popupMenu = new PopupMenu(v.getContext(), moreView);
            moreView.setOnClickListener((view) -> showProjectMenu(adapter, view));
            popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);

            notSyncView = v.findViewById(R.id.projectNotSyncView);
            syncProgress = v.findViewById(R.id.projectSyncProgressView);
            downloadLayout = v.findViewById(R.id.projectDownloadLayout);
            // Tapping the download area sends action_project_download through canDropOnPosition
            // for this row.
            downloadLayout.setOnClickListener((view) -> onDownloadClick(view));
        }

        private void showProjectMenu(ProjectAdapter adapter, View view) {
            // Reads the project at the current binding position when clicked, not from the last
            // bind.
            Project project = getAdapter().getItem(getBindingAdapterPosition()).project;
            if (project != null && project.isValid()) {
                popupMenu.getMenu().clear();

                // Menus stack: a delete or delete-locally menu first, then add-to-group or
                // remove-from-group depending on group membership.
                if (project.isStandalone() && !project.isBackedUp()) {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_project_popup_delete, popupMenu.getMenu());
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_project_popup_delete_locally, popupMenu.getMenu());
                }

                if (project.getGroup() != null) {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_project_popup_remove_from_group, popupMenu.getMenu());
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_project_popup_add_to_group, popupMenu.getMenu());
                }

                // The first menu item's title becomes the id, so id 42 shows "#42".
                IUniqueRealmObject instance = adapter.getItem(getBindingAdapterPosition()).getEntity();
                if (instance instanceof Project) {
                    popupMenu.getMenu().getItem(0)
                            .setTitle(String.format(Locale.getDefault(), "#%d", instance.getId()));
                }

                popupMenu.show();
            }
        }

        private boolean onMenuItemClick(MenuItem item) {
            // Returns the checker's answer for this row and the chosen item id, which tells the
            // popup whether the click was handled.
            return getAdapter().canDropOnPosition(getBindingAdapterPosition(), item.getItemId());
        }

        private void onDownloadClick(View v) {
            getAdapter().canDropOnPosition(getBindingAdapterPosition(), R.id.action_project_download);
        }

        /**
         * Does nothing for a null or invalid project or a missing download area. In progress, an
         * undownloaded project shows the wheel and download area instead of the more button, while
         * a downloaded one hides the wheel, sync marker and download area. Otherwise the download
         * area shows only when not downloaded, and the not-synced marker shows unless
         * migrationDiffer is true.
         */
        public void bindDownloadState(Project p, boolean migrationDiffer) {
            if (p != null && p.isValid() && downloadLayout != null) {
                final String uid = p.getUniqueId();
                ProjectAdapter adapter = getAdapter();
                moreView.setVisibility(View.VISIBLE);

                if (adapter.passesFilter(uid)) {
                    int pos = adapter.getPositionFor(uid);

                    if (!p.isDownloaded()) {
                        syncProgress.setVisibility(View.VISIBLE);
                        moreView.setVisibility(View.GONE);
                        downloadLayout.setVisibility(View.VISIBLE);
                        // Progress is scaled by 3.6 and truncated: 50 gives 180, 33 gives 118, 100
                        // gives 360.
                        syncProgress.setProgress((int) (pos * 3.6));
                    } else  {
                        notSyncView.setVisibility(View.GONE);
                        syncProgress.setVisibility(View.GONE);
                        downloadLayout.setVisibility(View.GONE);
                    }
                } else {
                    downloadLayout.setVisibility(p.isDownloaded() ? View.GONE : View.VISIBLE);
                    notSyncView.setVisibility(!migrationDiffer ? View.VISIBLE : View.GONE);
                    syncProgress.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Before layout the view reports 0, so the 768 by 576 defaults size the first image load.
         */
        public int getImageHeight() {
            return photoView.getHeight() > 0 ? photoView.getHeight() : 576;
        }

        public int getImageWidth() {
            return photoView.getWidth() > 0 ? photoView.getWidth() : 768;
        }

        /**
         * The pending tag holds the uid of the last requested image, so a rebound holder showing
         * the same image skips a new load; an image-less project uses "" as its tag.
         */
        public final void bindProject(Project p) {
            if (p != null && p.isValid()) {
                setName(p.getName());
                setDescription(p.getDescription() == null ? "" : p.getDescription());

                ImageResource image = p.getImage();
                final String uid = image == null ? "" : image.getUniqueId();
                if (!TextUtils.equals(uid, getPendingTag())) {
                    // With no image, or an image with neither URL nor file name, the bundled
                    // default background is loaded instead.
                    if (image == null ||
                            (TextUtils.isEmpty(image.getUrl()) &&
                                    TextUtils.isEmpty(image.getFilename()))) {
                        new ImageLoader.Builder(R.raw.project_background_default)
                                .into(photoView)
                                .resize(getImageWidth(), getImageHeight())
                                .callback(this)
                                .start();
                    } else {
                        // Otherwise the loader gets the project's storage path, file name and URL,
                        // and shows the shared placeholder meanwhile.
                        new ImageLoader.Builder(StorageManager.getProjectPath(p), image.getFilename())
                                .url(image.getUrl())
                                .into(photoView)
                                .resize(getImageWidth(), getImageHeight())
                                .placeholder(getAdapter().placeholderBitmap)
                                .callback(this)
                                .start();
                    }
                }

                // Recorded even when no load started, so the tag keeps matching the current
                // project's image.
                setPendingTag(image != null ? image.getUniqueId() : "");
            }
        }

        @Override
        public void bind(ProjectItem projectItem, int position) {
            // Project fields are bound first, then the base fields, then download state;
            // migrationDiffer is true only for position 1.
            bindProject(projectItem.project);
            super.bind(projectItem, position);
            bindDownloadState(projectItem.project, position == 1);
        }

        @Override
        public void onImageLoaded(ImageTask t, PhotoImageView image) {
        }

        @Override
        public void onImageError(ImageTask image, Exception error) {
        }
    }

    /**
     * Group row built on the project holder: the constructor replaces the more-button and menu
     * handlers, and bind fills group name, count and image. Its bind calls ProjectViewHolder.bind,
     * where the null project makes the project image and download steps do nothing.
     */
    public static class GroupViewHolder extends ProjectViewHolder {
        public GroupViewHolder(ProjectAdapter adapter, View v) {
            super(adapter, v);

            moreView.setOnClickListener(this::showGroupMenu);
            popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);
        }

        private boolean onMenuItemClick(MenuItem item) {
            return getAdapter().canDropOnPosition(getBindingAdapterPosition(), item.getItemId());
        }

        /**
         * Group menu is edit followed by delete, inflated fresh each time it opens.
         */
        private void showGroupMenu(View view) {
            ProjectGroup group = getAdapter().getItem(getBindingAdapterPosition()).group;
            if (group != null && group.isValid()) {
                popupMenu.getMenu().clear();
                popupMenu.getMenuInflater().inflate(R.menu.menu_project_group_edit, popupMenu.getMenu());

                popupMenu.getMenuInflater().inflate(R.menu.menu_project_group_popup_delete, popupMenu.getMenu());
                popupMenu.show();
            }
        }

        @Override
        public void bind(ProjectItem projectItem, int position) {
            ProjectGroup group = projectItem.group;
            if (group != null && group.isValid()) {
                setName(group.getName());
                // Counts the group's projects whose hidden and isLocallyDeleted fields are both
                // false.
                int size = (int)group.getProjects().where()
                        .equalTo("hidden", Boolean.FALSE)
                        .equalTo("isLocallyDeleted", Boolean.FALSE)
                        .count();
                // Adds " - " only after a non-empty description; "North" with 3 projects gives
                // "North - " followed by the plural text for 3.
                StringBuilder description = new StringBuilder(group.getDescription());
                if (description.length() > 0) {
                    description.append(" - ");
                }
                description.append(itemView.getResources().getQuantityString(R.plurals.project_group_view_subtitle, size, size));

                setDescription(description.toString());
                ImageResource image = group.getImage();
                // A new image uid sets the tag first and loads from the default directory; a group
                // without an image reloads the default only when the tag is not already "".
                if (image != null &&
                        !TextUtils.equals(image.getUniqueId(), getPendingTag())) {

                    setPendingTag(group.getImage().getUniqueId());

                    ImageLoader.loadImage(group, 0, new File(StorageManager.getDefaultDirectory(), image.getFilename()),
                            photoView, getImageWidth(), getImageHeight(), getPendingTag(), true, this);
                } else if (image == null && !TextUtils.equals("", getPendingTag())) {
                    setPendingTag("");

                    new ImageLoader.Builder(R.raw.project_background_default)
                            .into(photoView)
                            .resize(getImageWidth(), getImageHeight())
                            .callback(this)
                            .start();
                }

                // When the group is null or invalid nothing is bound, not even the base fields.
                super.bind(projectItem, position);
            }
        }


    }

    /**
     * Fixed discover cell whose title is set once at creation, since the row has no data to bind.
     */
    public static class DiscoverViewHolder extends ProjectRecyclerViewAdapter.ProjectViewHolder<ProjectItem> {

        public DiscoverViewHolder(ProjectRecyclerViewAdapter<?, ?> adapter, View itemView) {
            super(adapter, itemView);
            bindNameView(R.id.projectName);

            setName(itemView.getContext().getString(R.string.migration_dashboard_push_title));
        }
    }

    /**
     * Fixed create cell with its title and default artwork set once at creation.
     */
    public static class CreateViewHolder extends ProjectRecyclerViewAdapter.ProjectViewHolder<ProjectItem> {
        public PhotoImageView photoView;

        public CreateViewHolder(ProjectRecyclerViewAdapter<?, ?> adapter, View itemView) {
            super(adapter, itemView);
            photoView = itemView.findViewById(R.id.createProjectImage);
            bindNameView(R.id.projectName);
            setName(itemView.getContext().getString(R.string.project_add_title));
            photoView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.new_project_background_default));
        }
    }

    /**
     * All matching runs in publishResults, which Filter calls on the UI thread, so allItems is
     * read there.
     */
    public static class ProjectFilter extends Filter {
        public final ProjectAdapter owner;

        public ProjectFilter(ProjectAdapter owner) {
            this.owner = owner;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // filtering is done in publishResults
            return null;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            List<ProjectItem> filtered = new ArrayList<>();
            // An empty query restores allItems itself, placeholders included; a non-empty one
            // keeps only valid project rows, so create, discover and group rows drop out.
            if (!TextUtils.isEmpty(charSequence)) {
                String filter = charSequence.toString();

                Iterator<ProjectItem> iterator = owner.allItems.iterator();
                while (iterator.hasNext()) {
                    ProjectItem item = iterator.next();
                    if (item.project == null || !item.project.isValid()) {
                        continue;
                    }

                    // Tries name, then the id as decimal text, then description; continue stops at
                    // the first match, so no row is added twice.
                    if (StringNormalizer.contains(item.project.getName(), filter)) {
                        filtered.add(item);
                        continue;
                    }

                    if (StringNormalizer.contains("" + item.project.getId(), filter)) {
                        filtered.add(item);
                        continue;
                    }

                    if (StringNormalizer.contains(item.project.getDescription(), filter)) {
                        filtered.add(item);
                    }
                }
            } else {
                filtered = owner.allItems;
            }

            // Hands the query and result to the adapter, which swaps visibleItems and refreshes.
            owner.setFilteredItems(charSequence, filtered);
        }
    }
}
