/*
 * Shows issues in a grouped list with group header cells and issue cells, and adds a text filter
 * and a multi-select batch mode. The adapter holds the selection state: selectionMode,
 * selectedIssues and the states of the first selected issue. Both view holders read that state
 * when they bind. Selection toggles update the list, refresh the affected cells and post a
 * BatchModeEvent on the EventBus. Issue cells show the creator, dates, library item names and
 * workflow buttons whose clicks post a ChangeEvent. setData resets every selection before passing
 * the data to the superclass.
 */
package app.core;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.ui.views.issue.IssueView;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import io.realm.Case;
import io.realm.Sort;
import com.google.common.eventbus.EventBus;

public class IssueListAdapter extends GroupedListAdapter<Issue> {

    /**
     * When true, clicks toggle selection instead of the superclass click handling, checkboxes
     * appear and the workflow buttons in issue cells are hidden.
     */
    public boolean selectionMode = false;

    /**
     * Joins an issue's location parts with a bullet separator to build the layer line in each
     * issue cell.
     */
    public final LocationJoiner bulletJoiner = new LocationJoiner(" • ", true);
    /**
     * Order matters: index 0 is the issue whose states updateSelectedState reports, so it is the
     * earliest issue still selected.
     */
    public List<Issue> selectedIssues = new ArrayList<>();

    /**
     * Recomputed by updateSelectedState after every toggle and sent with each BatchModeEvent; both
     * are null when nothing is selected.
     */
    public CellStates.CellState firstSelectedState;
    public CellStates.CellState firstSelectedBaseState;

    public IssueListAdapter(Context context, ProjectContext sessionProvider, EventBus actionListener) {
        super(context, sessionProvider, actionListener);
    }

    @Override
    public RecyclerBaseAdapter.BaseViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View groupCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_group_cell, parent, false);
        return new IssueGroupViewHolder(this, groupCell);
    }

    @Override
    public RecyclerBaseAdapter.BaseViewHolder<Issue> createItemViewHolder(ViewGroup parent, int viewType) {
        View itemCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_cell, parent, false);
        IssueViewHolder holder = new IssueViewHolder(this, this.sessionProvider, actionListener, itemCell);
        // Turns the comment preview on with no activity id filter, so each cell previews the
        // newest non-empty comment of its issue.
        holder.setCommentFilter(true, null);
        return holder;
    }

    @Override
    public void setData(CellStates<Issue> dataSource, Map<? extends GroupFilter<Issue>, List<Issue>> groups) {
        // New data invalidates the old selection, so the selection list and both cached states are
        // cleared before the superclass sees the data.
        this.selectedIssues.clear();
        this.firstSelectedBaseState = null;
        this.firstSelectedState = null;
        if (this.selectionMode) {
            this.selectionMode = false;
        }
        // Posted on every setData, with -1 in the argument that other calls fill with the
        // selection size and no states.
        this.actionListener.post(new BatchModeEvent( -1, 0, null, null));
        super.setData(dataSource, groups);
    }

    /**
     * Filters the issues by index, comment or library item name
     */
    @Override
    public Filter getFilter() {
        // performFiltering returns null, so all matching happens in publishResults, which Filter
        // calls on the UI thread, where the Realm queries run.
        return new Filter() {
            @Override public FilterResults performFiltering(CharSequence constraint) {
                return null;
            }
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {

                List filteredItems = new ArrayList<>();
                // An empty constraint restores the full flatItems list.
                if (constraint.length() > 0) {
                    String stringConstraint = constraint.toString();
                    // previousItem is the latest group header and intermediateItems holds the
                    // matching issues under it. A header is emitted only with at least one match,
                    // so for [G1, a, b, G2, c] where only c matches, the result is [G2, c].
                    Object previousItem = null;
                    List<Object> intermediateItems = new ArrayList<>();

                    for (Object item : flatItems) {

                        if (item instanceof  CacheEntry) {
                            // A new header closes the previous group: its header and matches are
                            // flushed, and a group with no matches is dropped by simply replacing
                            // previousItem.
                            if (previousItem != null && intermediateItems.size() > 0) {
                                filteredItems.add(previousItem);
                                filteredItems.addAll(intermediateItems);
                                intermediateItems.clear();
                            }
                            previousItem = item;
                        }
                        else if (item instanceof Issue) {
                            Issue issue = (Issue)item;

                            boolean didAdd = false;


                            // The index is checked first as text, so a constraint of 12 matches
                            // issue 112; a match here skips both Realm queries.
                            if (StringNormalizer.containsNormalized(""+issue.getIndex(), stringConstraint)) {
                                intermediateItems.add(item);
                                didAdd = true;
                            }
                            else {
                                // 1. Search in comment
                                RealmQuery<FCActivity> commentActivitiesQuery = issue.getCommentActivities(true, false, false).where().contains("comment", stringConstraint, Case.INSENSITIVE);
                                // Any matching comment activity, ignoring case, is enough to keep
                                // the issue.
                                if (commentActivitiesQuery.count() > 0) {
                                    didAdd = true;
                                    intermediateItems.add(item);
                                }
                            }


                            // Skipped when an earlier check matched, so each issue is added at
                            // most once.
                            if (didAdd == false && issue.getLibraryItems().size() > 0) {
                                // 2. Search in library item name
                                RealmQuery<LibraryItem> libraryItemsQuery =
                                        issue.getLibraryItems().
                                                where().
                                        contains("name", stringConstraint, Case.INSENSITIVE).
                                                or().contains("parent.name", stringConstraint, Case.INSENSITIVE).
                                                or().contains("parent.parent.name", stringConstraint, Case.INSENSITIVE)
                                        ;
                                // Matches on the library item's own name, its parent's name or its
                                // grandparent's name.
                                if (libraryItemsQuery.count() > 0) {
                                    didAdd = true;
                                    intermediateItems.add(item);
                                }
                            }
                        }
                    }

                    // The last group has no following header to trigger a flush, so its matches
                    // are emitted here.
                    if (intermediateItems.size() > 0) {
                        if (previousItem != null) {
                            filteredItems.add(previousItem);
                        }
                        filteredItems.addAll(intermediateItems);
                    }
                }
                else {
                    // Reuses the flatItems list itself rather than a copy.
                    filteredItems = flatItems;
                }
                setItems(filteredItems);
            }
        };
    }

    //Only active issues must be counted in groups
    public final List<Issue> getIssuesForGroup(CacheEntry<Issue> group) {

        // Returns the group's issues that still appear in the displayed items, so they survived
        // any filter, and that have a non-null current status. An unknown group or a null list
        // gives an empty list, so group toggles and header checkboxes ignore inactive or
        // filtered-out issues.
        IssueFilter workflow = this.sessionProvider.getListener().getIssueWorkflow();
        //What items are really displayed (= permission is granted)
        if (this.groups != null && this.groups.containsKey(group)) {
            List<Issue> allIssues = this.groups.get(group);
            List<Issue> activeIssues = new ArrayList<>();
            if (allIssues != null) {
                for (Issue issue : allIssues) {
                    if (this.items.contains(issue)) {
                        CellStates.CellState currentStatus = this.sessionProvider.getListener().getCurrentStatus(workflow, issue);
                        if (currentStatus != null) {
                            activeIssues.add(issue);
                        }
                    }
                }
            }
            return activeIssues;
        }

        else {
           return new ArrayList<>();
        }
    }

    public LocationJoiner getBulletJoiner() { return bulletJoiner; }

    /**
     * Walks backward from the issue to the nearest header. For items [G, a, b], issue b at index 2
     * checks index 1, then 0, and returns 0. An issue not in items gives indexOf -1, the loop
     * never runs and the result is -1.
     */
    public final int findGroupIndex(Issue item) {
        int itemIndex = this.items.indexOf(item);
        for (int i = itemIndex - 1; i >= 0; --i) {
            Object elt = this.items.get(i);
            if (elt instanceof CacheEntry) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(RecyclerBaseAdapter adapter, int position) {
        // Only in selection mode do issue and header taps toggle selection; any other item, or any
        // tap outside selection mode, goes to the superclass.
        if (selectionMode && adapter.getItem(position) instanceof Issue) {
            toggleIssueSelection((Issue)adapter.getItem(position), position);
        } else if (selectionMode && adapter.getItem(position) instanceof CacheEntry) {
            toggleGroupSelection((CacheEntry)adapter.getItem(position), position);
        }
        else {
            super.onItemClick(adapter, position);
        }
    }

    public List<Issue> getSelectedIssues() {
        return selectedIssues;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * If every active issue of the group is already selected, the whole group is deselected;
     * otherwise the group is removed and then re-added, which selects all of it without duplicates
     * and moves it to the end.
     */
    public final void toggleGroupSelection(CacheEntry groupEntry, int position) {
        List<Issue> issues = getIssuesForGroup(groupEntry);
        if (selectedIssues.containsAll(issues)) {
            selectedIssues.removeAll(issues);
        }
        else {
            selectedIssues.removeAll(issues);
            selectedIssues.addAll(issues);
        }
        updateSelectedState();

        // The group's issues sit in one contiguous run. If the first is at 3 and the last at 7,
        // numIssues is 7 - 3 + 1 = 5 and cells 3 to 7 are redrawn. An empty group changes nothing,
        // so no event is posted.
        if (issues.isEmpty() == false) {
            refreshItem(position);
            int numIssues = items.indexOf(issues.get(issues.size() - 1)) - items.indexOf(issues.get(0)) + 1;
            refreshItemRange(items.indexOf(issues.get(0)), numIssues);

            actionListener.post(new BatchModeEvent(selectedIssues.size(), 1, firstSelectedBaseState, firstSelectedState));
        }
    }

    /**
     * Issues with a null current status are inactive and cannot be selected; the tap is ignored
     * with no refresh and no event.
     */
    public final void toggleIssueSelection(Issue item, int position) {

        // The data source must be an IssueFilter, or this cast throws.
        IssueFilter workflow = (IssueFilter) this.dataSource;
        CellStates.CellState currentStatus = this.sessionProvider.getListener().getCurrentStatus(workflow, item);
        if (currentStatus != null) {
            // remove returns false when the issue was not selected, so one call decides between
            // deselecting and adding.
            if (selectedIssues.remove(item) == false) {
                selectedIssues.add(item);
            }
            updateSelectedState();
            refreshItem(position);
            int groupIndex = findGroupIndex(item);
            // The header is redrawn so its checkbox reflects whether the whole group is now
            // selected.
            refreshItem(groupIndex);

            actionListener.post(new BatchModeEvent(selectedIssues.size(), 1, firstSelectedBaseState, firstSelectedState));
        }

    }

    /**
     * Clears the selection when entering and when leaving selection mode, and redraws every cell
     * so checkboxes and workflow buttons appear or hide. No BatchModeEvent is posted here.
     */
    public void toggleSelectionMode() {
        this.selectionMode = !this.selectionMode;
        this.selectedIssues.clear();
        this.firstSelectedBaseState = null;
        this.firstSelectedState = null;
        refreshAll();
    }

    /**
     * Casts dataSource to IssueFilter, like toggleIssueSelection, and reads both states from the
     * first selected issue.
     */
    public final void updateSelectedState() {
        IssueFilter workflow = (IssueFilter) this.dataSource;
        if (this.selectedIssues.isEmpty() == false) {
            this.firstSelectedState = this.sessionProvider.getListener().getCurrentStatus(workflow, this.selectedIssues.get(0));
            this.firstSelectedBaseState = workflow.getBaseState(selectedIssues.get(0));

        }
        else {
            this.firstSelectedState = null;
            this.firstSelectedBaseState = null;
        }
    }

    /**
     * Header cell showing the group title in its color, an issue count and, in selection mode, a
     * select-all checkbox.
     */
    public static class IssueGroupViewHolder extends RecyclerBaseAdapter.BaseViewHolder<CacheEntry> {
        public final TextView groupNameText;
        public final TextView groupIndicatorText;
        public final CheckBox groupCheckBox;

        public IssueGroupViewHolder(IssueListAdapter adapter, View view) {
            super(adapter, view);

            this.groupNameText = (TextView) view.findViewById(R.id.groupName);
            // A TextView runs a marquee only while selected, so this lets a long group name scroll
            // if the layout uses marquee.
            this.groupNameText.setSelected(true);
            this.groupIndicatorText = (TextView) view.findViewById(R.id.groupIndicatorLabel);
            this.groupCheckBox = (CheckBox) view.findViewById(R.id.groupCheckBox);
        }

        @Override public void bind(CacheEntry groupItem, int viewType) {
            IssueListAdapter parentAdapter = (IssueListAdapter)adapter;
            groupNameText.setText(groupItem.getTitle());
            groupNameText.setTextColor(groupItem.getColor());
            int numIssues = parentAdapter.countItemsInGroup(groupItem);
            groupIndicatorText.setText(String.format(Locale.getDefault(), "%d", numIssues));

            List<Issue> groupIssues = ((IssueListAdapter)adapter).getIssuesForGroup(groupItem);
            // The checkbox shows only in selection mode and only when the group has at least one
            // active issue. It is checked when all of them are selected.
            groupCheckBox.setVisibility(((IssueListAdapter)adapter).isSelectionMode() && groupIssues.isEmpty() == false ? View.VISIBLE : View.GONE);
            groupCheckBox.setChecked(((IssueListAdapter)adapter).getSelectedIssues().containsAll(groupIssues));
        }
    }

    /**
     * Issue cell that shows creator, dates, library item names, a location line, a selection
     * checkbox and workflow buttons.
     */
    public static class IssueViewHolder extends RecyclerBaseAdapter.BaseViewHolder<Issue> implements View.OnClickListener {

        public final TextView nameText;
        public final TextView companyText;
        public final TextView layerText;
        public final PhotoImageView userPhoto;
        public final TextView userNameText;
        public final TextView elapsedDaysText;
        public final TextView creationDateText;
        public final IssueView issueView;
        public final View acceptLayout;
        public final TextView acceptLabel;
        public final View refuseLayout;
        public final TextView refuseLabel;
        public final View contestLayout;
        public final View reopenLayout;
        public View inactiveView;
        public CheckBox selectCheckBox;

        /**
         * Never cleared in this adapter, so dates show for every synced issue.
         */
        public boolean showCreationDate = true;
        public boolean showCommentPreview = false;
        public String commentFilter;
        /**
         * The issue last bound. Workflow button clicks act on it, and bindIssue compares against
         * it to skip reloading the author when the same issue is bound again.
         */
        public Issue lastIssue;

        public final EventBus actionListener;
        public final ProjectContext sessionProvider;

        public IssueViewHolder(IssueListAdapter adapter, ProjectContext sessionProvider, EventBus actionListener, View view) {

            super(adapter, view);

            this.sessionProvider = sessionProvider;
            this.actionListener = actionListener;

            issueView = (IssueView) view.findViewById(R.id.issueView);
            nameText = (TextView) view.findViewById(R.id.exampleName);
            companyText = (TextView) view.findViewById(R.id.companyAndTradeName);
            layerText = (TextView) view.findViewById(R.id.layerName);
            userPhoto = (PhotoImageView) view.findViewById(R.id.userPhoto);
            userNameText = (TextView) view.findViewById(R.id.userName);
            elapsedDaysText = (TextView) view.findViewById(R.id.elapsedDays);
            creationDateText = (TextView) view.findViewById(R.id.creationDate);
            acceptLayout = view.findViewById(R.id.workflowActionAcceptLayout);
            acceptLabel = (TextView) view.findViewById(R.id.workflowActionAcceptLabel);
            refuseLayout = view.findViewById(R.id.workflowActionRefuseLayout);
            refuseLabel = (TextView) view.findViewById(R.id.workflowActionRefuseLabel);
            contestLayout = view.findViewById(R.id.workflowActionContestLayout);
            reopenLayout = view.findViewById(R.id.workflowActionReopenLayout);
            inactiveView = view.findViewById(R.id.inactiveView);
            selectCheckBox = (CheckBox) view.findViewById(R.id.issueCheckBox);

            // The holder itself handles all four workflow button clicks in onClick.
            acceptLayout.setOnClickListener(this);
            refuseLayout.setOnClickListener(this);
            contestLayout.setOnClickListener(this);
            reopenLayout.setOnClickListener(this);

            AvatarUtils.setupAvatarView(userPhoto);

            userPhoto.measure(0, 0);
        }

        public void setCommentFilter(boolean showCommentPreview, String commentFilter) {
            this.showCommentPreview = showCommentPreview;
            this.commentFilter = commentFilter;
        }

        @Override public void bind(final Issue issue, int viewType) {
            super.bind(issue, viewType);
            IssueListAdapter parentAdapter = ((IssueListAdapter) this.adapter);

            int position = getAdapterPosition();
            // A position of -1 means the holder is not placed in the adapter, so it is never
            // highlighted.
            boolean isSelected = position != -1 ? (parentAdapter.selectedIndex == position) : false;
            if (isSelected) {
                issueView.setSelected(true);
            }
            else {

                issueView.setSelected(false);
            }
            IssueFilter workflow = (IssueFilter)parentAdapter.dataSource;
            CellStates.CellState status = this.sessionProvider.getListener().getCurrentStatus(workflow, issue);
            // The checkbox and the inactive overlay never show together. In selection mode, active
            // issues get the checkbox and inactive ones get the overlay; outside selection mode
            // both are hidden.
            selectCheckBox.setVisibility(status != null && parentAdapter.isSelectionMode() == true ? View.VISIBLE : View.GONE);
            inactiveView.setVisibility(status == null && parentAdapter.isSelectionMode() == true ? View.VISIBLE : View.GONE);
            selectCheckBox.setChecked(parentAdapter.getSelectedIssues().contains(issue));

            bindIssue(workflow, issue, parentAdapter.localisation);
        }

        public void bindIssue(IssueFilter workflow, Issue issue, Localisation localisation) {


            // An invalid Realm object gets no rebinding at all, so the cell keeps whatever it
            // showed before.
            if (issue != null && issue.isValid()) {

                issueView.setEntityAndWorkflow(issue, workflow);

                workflow.getStatus(issue).getBase();

                // Dates show only for synced issues, with elapsed days prefixed by a plus sign: 5
                // days gives +5.
                if (this.showCreationDate && issue.isSynced()) {

                    int creationDays = workflow.getDaysSinceCreation(issue);
                    elapsedDaysText.setText(String.format(Locale.getDefault(), "+%d", creationDays));
                    elapsedDaysText.setVisibility(View.VISIBLE);

                    creationDateText.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(issue.getCreatedAt()));
                    creationDateText.setVisibility(View.VISIBLE);
                }
                else {
                    elapsedDaysText.setVisibility(View.GONE);
                    creationDateText.setVisibility(View.GONE);
                }

                // The author name and photo are reloaded only when the issue differs from the last
                // one or that one is no longer valid. Without a creator, the placeholder icon is
                // shown and the name is cleared.
                if (lastIssue == null || lastIssue.isValid() == false || lastIssue.equals(issue) == false) {
                    Author createdBy = issue.getCreatedBy();
                    if (createdBy != null) {
                        userNameText.setText(createdBy.getNameOrEmail());
                        ImageLoader.loadAuthorPhoto(sessionProvider, createdBy, userPhoto, R.drawable.ic_user);
                        ((RoundedImageView)userPhoto.getUnderlyingImageView()).setOval(sessionProvider.getListener().getIssueWorkflow().usesSquareAvatar(createdBy) == false);
                    }
                    else {
                        userNameText.setText(null);
                        userPhoto.setImageResource(R.drawable.ic_user);
                    }
                }

                // Set before updateWorkflowActions, which reads lastIssue rather than taking the
                // issue as a parameter.
                lastIssue = issue;
                updateWorkflowActions(workflow);

                LibraryItem libraryItem = null;
                // Only the first library item is shown.
                if (issue.getLibraryItems().size() > 0) {
                    libraryItem = issue.getLibraryItems().first();
                }

                if (libraryItem != null) {

                    if (showCommentPreview) {
                        // Takes activities with a non-null, non-empty comment, narrowed to one
                        // activity id when commentFilter is set; the newest by createdAt is shown.
                        RealmQuery<FCActivity> activitiesQuery = issue.getActivities().where().isNotNull("comment").isNotEmpty("comment");
                        if (this.commentFilter != null) {
                            activitiesQuery.equalTo("uniqueId", commentFilter);
                        }
                        if ( activitiesQuery.count() > 0) { //Display comment highlight
                            FCActivity lastCommentActivity = activitiesQuery.sort("createdAt", Sort.DESCENDING).findFirst();
                            String commentText = lastCommentActivity.getComment();
                            String libraryItemName = libraryItem.getName();
                            // The name and a bullet are full size and the comment after them is
                            // scaled to 75%. For a name of Wall, the prefix is 7 characters, so
                            // the span starts at index 7 and runs to the end.
                            SpannableString libraryItemNameSpannable = new SpannableString(libraryItemName + " • ");
                            int itemNameLength = libraryItemNameSpannable.length();
                            Spannable combinedSpannable = new SpannableString(libraryItemNameSpannable + commentText);
                            combinedSpannable.setSpan(new RelativeSizeSpan(0.75f), itemNameLength, combinedSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameText.setText(combinedSpannable);
                        }
                        else {
                            nameText.setText(libraryItem.getName());
                        }
                    }
                    else {
                        nameText.setText(libraryItem.getName());
                    }
                    // Shows the parent's and grandparent's names, joined by a bullet.
                    companyText.setText(libraryItem.getParent().getName() + " • " + libraryItem.getParent().getParent().getName());
              }

                else {
                    nameText.setText(null);
                    companyText.setText(null);
                }

                // Built from the issue and the localisation the adapter passed to bind.
                layerText.setText(((IssueListAdapter)adapter).getBulletJoiner().join(issue, localisation));

            }
        }

        /**
         * Buttons show only when an event bus exists, the locator allows a state change on
         * lastIssue and selection mode is off; otherwise all six views are hidden. Accept is
         * labelled with the transition from the base state to the current status. Refuse uses the
         * default status and also needs canRefuse.
         */
        public final void updateWorkflowActions(IssueFilter workflow) {
            ProjectController sessionProvider = this.sessionProvider.getListener();
            Locator locator = sessionProvider.getLocator();

            boolean shouldDisplayIfGranted = this.actionListener != null && locator.canChangeState(this.lastIssue) && ((IssueListAdapter)adapter).isSelectionMode() == false;

            //Should display ONLY IF ALLOWED
            if (shouldDisplayIfGranted) {

                CellStates.CellState nextStatus = sessionProvider.getCurrentStatus(workflow, lastIssue);
                if (nextStatus != null) {
                    acceptLayout.setVisibility(View.VISIBLE);
                    acceptLabel.setVisibility(View.VISIBLE);
                    CellStates.CellState baseStatus = workflow.getBaseState(lastIssue);
                    acceptLabel.setText(workflow.getTransitionLabel(baseStatus, nextStatus));
                }
                else {
                    acceptLayout.setVisibility(View.GONE);
                }

                CellStates.CellState refuseStatus = sessionProvider.getDefaultStatus(workflow, lastIssue);
                if (refuseStatus != null && locator.canRefuse(lastIssue)) {
                    refuseLayout.setVisibility(View.VISIBLE);
                    refuseLabel.setVisibility(View.VISIBLE);
                    CellStates.CellState baseStatus = workflow.getBaseState(lastIssue);
                    refuseLabel.setText(workflow.getTransitionLabel(baseStatus, refuseStatus));
                }
                else {
                    refuseLayout.setVisibility(View.GONE);
                }

                CellStates.CellState baseStatus = workflow.getBaseState(lastIssue);
                // Debug log of the three states and the dispute state; it reads baseStatus's name
                // resource, so it expects a non-null base state.
                LogUtil.debug2(IssueListAdapter.class.getSimpleName(), lastIssue.getIndex() + " => previousState=" + refuseStatus + ";  nextState=" + nextStatus + ";   baseState=" + baseStatus + "=> " + refuseLayout.getContext().getString(baseStatus.getNameRes()) + ";  disputeState=" + lastIssue.getDisputeState());

                // Contest and reopen depend only on the locator, not on any status.
                contestLayout.setVisibility(locator.canContest(this.lastIssue) ? View.VISIBLE : View.GONE);
                reopenLayout.setVisibility(locator.canReopen(this.lastIssue) ? View.VISIBLE : View.GONE);
            }
            else {
                refuseLayout.setVisibility(View.GONE);
                refuseLabel.setVisibility(View.GONE);
                acceptLayout.setVisibility(View.GONE);
                acceptLabel.setVisibility(View.GONE);

                contestLayout.setVisibility(View.GONE);
                reopenLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Accept and refuse re-read the status when tapped; if it is now null, the buttons are
         * redrawn instead of posting. Contest and reopen redraw the buttons, then post. Refuse,
         * contest and reopen post a null state with a dispute state and log an analytics event;
         * accept posts the new status and logs nothing.
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();

            // The workflow comes from the IssueView, which bindIssue sets together with the issue.
            IssueFilter workflow = (IssueFilter) this.issueView.getWorkflow();

            switch (viewId) {
                // Both the outer layout id and the inner button id lead to the same action.
                case R.id.workflowActionAcceptLayout:
                case R.id.workflowActionAccept: {
                    CellStates.CellState nextStatus = this.sessionProvider.getListener().getCurrentStatus(workflow, this.lastIssue);
                    if (nextStatus != null) {
                        this.actionListener.post(new ChangeEvent(this.lastIssue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, nextStatus));
                    }
                    else {
                        updateWorkflowActions(workflow);
                    }
                    break;
                }
                case R.id.workflowActionContestLayout:
                case R.id.workflowActionContest:

                    Analytics.getInstance().logEvent("contest", AnalyticsScreen.Issues.getScreenName());
                    updateWorkflowActions(workflow);
                    this.actionListener.post(new ChangeEvent(this.lastIssue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, null, DisputeState.CONTESTED.getDisputeState()));
                    break;
                case R.id.workflowActionRefuseLayout:
                case R.id.workflowActionRefuse:

                    Analytics.getInstance().logEvent("refuse", AnalyticsScreen.Issues.getScreenName());
                    CellStates.CellState previousStatus = this.sessionProvider.getListener().getDefaultStatus(workflow, this.lastIssue);
                    if (previousStatus != null) {
                        this.actionListener.post(new ChangeEvent(this.lastIssue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, null, DisputeState.REFUSED.getDisputeState()));
                    }
                    else {
                        updateWorkflowActions(workflow);
                    }
                    break;
                case R.id.workflowActionReopenLayout:
                case R.id.workflowActionReopen:

                    Analytics.getInstance().logEvent("reopen", AnalyticsScreen.Issues.getScreenName());
                    updateWorkflowActions(workflow);
                    this.actionListener.post(new ChangeEvent(this.lastIssue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, null, DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState()));
                    break;
                default:
                    // Any other view falls through to the base holder's click handling.
                    super.onClick(view);
                    break;
            }
        }
    }

}
