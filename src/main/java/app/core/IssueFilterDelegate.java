/*
 * Models the issue workflow and turns user choices into issue list queries and groupings. Enums
 * describe issue states with resolved colours, workflow rights with their prerequisite states,
 * coarse right levels, criticality and issue type. applyFilters takes the selected group filters,
 * adds a rights-based state exclusion when no state filter is chosen, and hands each filter to a
 * helper that appends conditions to one shared RealmQuery. computeTargetState picks the forward or
 * backward transition for an issue from the author's right level and the issue's activity history.
 * The build*Groups methods split issue lists into ordered groups for the sort options, and
 * initNewIssue seeds a new issue from the mutable filter field.
 */
package app.core;

import io.realm.Sort;
import io.realm.RealmResults;
import io.realm.RealmList;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapActivityIssuesDelegate;

import app.core.IssueFilter.IssueWorkflowState;
import app.core.Workflow.FilterListener;
import app.core.Workflow.PermissionEntry;
import app.core.Workflow.WorkflowStatus;

import io.realm.RealmQuery;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Strings and colours come from the inherited context field; the session, access-control and Realm
 * types it calls are reached through static accessors rather than injected.
 */
public class IssueFilterDelegate extends BaseIssueFilter {

    /**
     * Mutable and public. setFilter replaces it only with another IssueWorkflowState, and
     * initNewIssue reads its issueType, critical, phase, libraryItem and dueDate to pre-fill each
     * new issue.
     */
    public IssueWorkflowState filter = new IssueWorkflowState();
    /**
     * Joins location parts with a bullet surrounded by spaces; buildZoneGroups uses it to title
     * each zone group from the first issue that falls into it.
     */
    public final LocationJoiner separator;
    /**
     * Resolved once in the constructor from primary_tint and applied as the colour of date, zone
     * and library-item groups, while state groups use each state's own colours.
     */
    @ColorInt
    public final int tintColor;

    /**
     * Values 0 to 3 match what is stored in currentState.state and activity states. ANY, UNSYNC,
     * OUTDATED and DELETED use negative values, PUNCHLIST uses 6, and the filter-only sub-states
     * use 11 to 20 with parentState pointing at their base state. getStateActionText compares
     * these values to decide whether a move goes backward.
     */
    public enum IssueState implements WorkflowStatus {
        ANY(R.string.issues_state_all, R.color.issue_status_all, R.color.white, R.color.primary_tint, "ANY", -1, null),
        UNSYNC(R.string.state_unsync, R.color.issue_status_waiting_for_sync, R.color.white, R.color.white, "UNSYNC", -2, null),
        /**
         * The key here is "POSED", not the constant name, so fromKey("posed") returns CREATED;
         * fromKey("CREATED") matches no key and also ends on CREATED through the fallback.
         */
        CREATED(R.string.state_created, R.color.issue_status_opened, R.color.white, R.color.white, "POSED", 0, null),
        OUTDATED(R.string.state_outdated, R.color.issue_status_outdated, R.color.white, R.color.white, "OUTDATED", -3, null),
        FIXED(R.string.state_fixed, R.color.issue_status_fixed, R.color.white, R.color.white, "FIXED", 1, null),
        SOLVED(R.string.state_solved, R.color.issue_status_solved, R.color.white, R.color.white, "SOLVED", 2, null),
        CLOSED(R.string.state_closed, R.color.issue_status_closed, R.color.white, R.color.white, "CLOSED", 3, null),
        /**
         * DELETED is the only state whose value lies below every other, so any transition into it
         * reads as backward in getStateActionText.
         */
        DELETED(R.string.state_deleted, R.color.white, R.color.white, R.color.primary_tint, "DELETED", -100, null),
        PUNCHLIST(R.string.issue_type_punchlist_title, R.color.dark_grey, R.color.white, R.color.primary_tint, "PUNCHLIST", 6, null),
        /**
         * This state is used only to filter issues with this state.
         */
        ONLY_CREATED(R.string.issue_state_exclusivity, R.color.issue_status_opened, R.color.white, R.color.white, "ONLY_CREATED", 11, CREATED),
        /**
         * This state is used only to filter issues with this state.
         */
        REFUSED_CREATED(R.string.state_refused, R.color.issue_status_opened, R.color.white, R.color.white, "REFUSED_CREATED", 12, CREATED),
        /**
         * This state is used only to filter issues with this state.
         */
        CONTESTED_CREATED(R.string.state_contested, R.color.issue_status_opened, R.color.white, R.color.white, "CONTESTED_CREATED", 13, CREATED),
        /**
         * This state is used only to filter issues with this state.
         */
        ONLY_OUTDATED(R.string.issue_state_exclusivity, R.color.issue_status_outdated, R.color.white, R.color.white, "ONLY_OUTDATED", 14, OUTDATED),
        /**
         * This state is used only to filter issues with this state.
         */
        REFUSED_OUTDATED(R.string.state_refused, R.color.issue_status_outdated, R.color.white, R.color.white, "REFUSED_OUTDATED", 15, OUTDATED),
        /**
         * This state is used only to filter issues with this state.
         */
        CONTESTED_OUTDATED(R.string.state_contested, R.color.issue_status_outdated, R.color.white, R.color.white, "CONTESTED_OUTDATED", 16, OUTDATED),
        /**
         * This state is used only to filter issues with this state.
         */
        ONLY_FIXED(R.string.issue_state_exclusivity, R.color.issue_status_fixed, R.color.white, R.color.white, "ONLY_FIXED", 17, FIXED),
        /**
         * This state is used only to filter issues with this state.
         */
        REFUSED_FIXED(R.string.state_refused, R.color.issue_status_fixed, R.color.white, R.color.white, "REFUSED_FIXED", 18, FIXED),
        /**
         * This state is used only to filter issues with this state.
         */
        ONLY_SOLVED(R.string.issue_state_exclusivity, R.color.issue_status_solved, R.color.white, R.color.white, "ONLY_SOLVED", 19, SOLVED),
        /**
         * This state is used only to filter issues with this state.
         */
        REFUSED_SOLVED(R.string.state_refused, R.color.issue_status_solved, R.color.white, R.color.white, "REFUSED_SOLVED", 20, SOLVED);

        /**
         * A string resource id, unlike the three colour fields below, which hold resolved ARGB
         * colour ints.
         */
        public final int labelRes;
        public final int backgroundColor;
        public final int textColor;
        public final int accentColor;
        /**
         * Compared with currentState.state in Realm queries and with activity states, so changing
         * a number here changes which stored issues each state matches.
         */
        public final int value;
        public final String key;
        /**
         * Not final. Only the filter-only sub-states set it; every other state leaves it null.
         */
        public WorkflowStatus parentState;

        /**
         * @param value Numerical value.
         * @param key   Key to display.
         */
        IssueState(int labelRes, int bgColorRes, int textColorRes, int typeColorRes, String key, int value, IssueState parentState) {
            // Colours are resolved when the enum class loads. FCManager must therefore hold the app
            // context before IssueState is first touched.
            Context res = FCManager.getInstance().getContext();
            this.labelRes = labelRes;
            // ContextCompat.getColor resolves each resource id to a colour int once per constant,
            // so later theme or configuration changes are not reflected.
            this.backgroundColor = ContextCompat.getColor(res, bgColorRes);
            this.textColor = ContextCompat.getColor(res, textColorRes);
            this.accentColor = ContextCompat.getColor(res, typeColorRes);
            this.value = value;
            this.key = key;
            this.parentState = parentState;
        }

        /**
         * Static accessor for value; a null argument throws NullPointerException.
         */
        public static int toValue(IssueState state) {
            return state.value;
        }

        /**
         * Scans in declaration order, matches keys case-insensitively and returns the first hit. A
         * null or unknown key never matches, because equalsIgnoreCase(null) is false, so the
         * result falls back to CREATED.
         */
        public static IssueState fromKey(String key) {
            IssueState res = CREATED;
            for (IssueState itt : IssueState.values()) {
                if (itt.key.equalsIgnoreCase(key)) {
                    res = itt;
                    break;
                }
            }
            return res;
        }

        /**
         * Linear scan on value with CREATED as the fallback, so fromValue(6) gives PUNCHLIST while
         * fromValue(5) or any other unmapped number gives CREATED. Callers that map stored states
         * therefore never receive null.
         */
        public static IssueState fromValue(int value) {
            IssueState res = CREATED;
            for (IssueState itt : IssueState.values()) {
                if (itt.value == value) {
                    res = itt;
                    break;
                }
            }
            return res;
        }

        @Override
        public int getLabelRes() {
            return labelRes;
        }

        @Override
        public int getIcon() {
            // No state carries an icon; 0 is returned for every constant.
            return 0;
        }

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }

        @Override
        public int getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        @Override
        public String toString() {
            return getKey();
        }

        @Override
        public int getAccentColor() {
            return accentColor;

        }

        @Override
        public boolean isDeleted() {
            // Compares keys rather than identity; since all keys are distinct, only DELETED
            // answers true.
            return this.key.equals(IssueState.DELETED.getKey());
        }

        @Override
        public WorkflowStatus getParentState() {
            return parentState;
        }
    }

    /**
     * Each right pairs a server action name with a label, the rights it builds on and the states
     * it needs. A constant may only list rights declared above it, because its constructor reads
     * their requiredStates while building its own set.
     */
    public enum IssueWorkflowRight implements PermissionEntry {

        /**
         * FIX needs both CREATED and FIXED, so holding it covers moving an issue out of CREATED
         * and back from FIXED.
         */
        CREATE("create" /*"To create issue" */, R.string.workflow_create_right, new ArrayList<>(), Lists.newArrayList(IssueState.CREATED)),
        FIX("treat" /*"To fix the issue" */, R.string.workflow_fix_right, new ArrayList<>(), Lists.newArrayList(IssueState.CREATED, IssueState.FIXED)),
        /**
         * SOLVE lists FIX, so its requiredStates become CREATED, FIXED, SOLVED in that order.
         */
        SOLVE("remove" /*"To solve the issue" */, R.string.workflow_solve_right, Lists.newArrayList(FIX), Lists.newArrayList(IssueState.SOLVED)),
        CLOSE("close" /*"To close the issue" */, R.string.workflow_close_right, Lists.newArrayList(FIX, SOLVE), Lists.newArrayList(IssueState.CLOSED));


        public final String rightName;
        public final int labelRes;
        public final ImmutableSet<IssueWorkflowRight> requiredRights;
        public final ImmutableSet<IssueState> requiredStates;

        /**
         * requiredStates merges the states of every listed right with this right's own states. For
         * CLOSE: FIX gives {CREATED, FIXED}, SOLVE adds SOLVED, and CLOSED comes last, so the set
         * is {CREATED, FIXED, SOLVED, CLOSED}. ImmutableSet.Builder drops duplicates and keeps
         * first-insertion order.
         */
        IssueWorkflowRight(String right, @StringRes int labelRes, List<IssueWorkflowRight> requiredRights, List<IssueState> requiredStates) {
            this.rightName = right;
            this.labelRes = labelRes;
            this.requiredRights = new ImmutableSet.Builder<IssueWorkflowRight>().addAll(requiredRights).build();
            ImmutableSet.Builder<IssueState> builder = new ImmutableSet.Builder<>();

            // Required states include those of the required rights
            for (IssueWorkflowRight identifier : requiredRights) {
                builder.addAll(identifier.requiredStates);
            }
            builder.addAll(requiredStates);
            this.requiredStates = builder.build();
        }

        /**
         * Get the corresponding WorkflowRight instance from the name (as identifier)
         *
         * @param right right name.
         * @return Workflow right.
         */
        @Nullable
        public static IssueWorkflowRight fromName(String right) {
            // Exact, case-sensitive match through TextUtils.equals; no rightName is null, so a
            // null argument ends in null.
            for (IssueWorkflowRight itt : IssueWorkflowRight.values()) {
                if (TextUtils.equals(itt.rightName, right)) {
                    return itt;
                }
            }
            return null;
        }

        @Nullable
        public static PermissionEntry fromRight(@Nullable Right right) {
            // A null Right, or one whose action name matches no constant, yields null.
            return right == null ? null : fromName(right.getActionName());
        }

        @Override
        @NonNull
        public Right toRight() {
            // Builds a new Right on each call, carrying only the action name.
            return new Right(rightName);
        }

        @Override
        public String getLabel(Context ctx) {
            return ctx.getString(labelRes);
        }

        @Override
        public String getKey() {
            return rightName;
        }
    }

    /**
     * Rough rights "leveling" to help to know which rights Issue list candidate must use
     * to display satisfying issues' list.
     */
    public enum RightLevel {
        /**
         * VISITOR has no names, so fromRightNames never matches it directly; it is only the
         * fallback.
         */
        VISITOR(new HashSet<>()),
        FIX(ImmutableSet.of(IssueWorkflowRight.FIX.rightName)),
        SOLVE(ImmutableSet.of(IssueWorkflowRight.SOLVE.rightName)),
        CLOSE(ImmutableSet.of(IssueWorkflowRight.CLOSE.rightName));

        public final ImmutableSet<String> rightNames;

        RightLevel(Set<String> rightNames) {
            this.rightNames = ImmutableSet.copyOf(rightNames);
        }

        /**
         * Compute the right level from a collection of names.
         *
         * @param rightNames Names of the rights.
         * @return The corresponding right level.
         */
        @NonNull
        public static RightLevel fromRightNames(@NonNull Collection<String> rightNames) {
            // Walks the levels in declaration order and counts case-insensitive matches between
            // the given names and the level's names. The first level whose count equals its own
            // name count wins. Each level holds one name, so {"treat", "close"} gives FIX, because
            // FIX is checked before CLOSE. A duplicated name such as {"remove", "REMOVE"} counts 2
            // against SOLVE's single name, so SOLVE is skipped and the scan moves on.
            RightLevel res = VISITOR;
            for (RightLevel itt : RightLevel.values()) {

                int nameOccurences = 0;
                for (String leftName : rightNames) {
                    for (String rightName : itt.rightNames) {
                        if (rightName.equalsIgnoreCase(leftName)) {
                            nameOccurences++;
                        }
                    }
                }

                if (nameOccurences == 0) {
                    continue;
                }
                int expectedOccurences = itt.rightNames.size();
                if (nameOccurences == expectedOccurences) {
                    res = itt;
                    break;
                }
            }
            return res;
        }

        /**
         * Compute a collection of state to display from the right level.
         *
         * @return The states that must be displayed.
         */
        @NonNull
        public Collection<WorkflowStatus> getStates() {
            // The cases have no break, so each one falls through to the ones below: VISITOR and
            // FIX give [FIXED, SOLVED, CLOSED], SOLVE gives [SOLVED, CLOSED], and CLOSE gives
            // [CLOSED]. filterByStates uses this list to exclude issues whose current state is in
            // it.
            List<WorkflowStatus> res = new ArrayList<>();
            switch (this) {
                case VISITOR:
                case FIX:
                    res.add(IssueState.FIXED);
                case SOLVE:
                    res.add(IssueState.SOLVED);
                case CLOSE:
                    res.add(IssueState.CLOSED);
                default:
            }
            return res;
        }
    }

    /**
     * The numbers match the choices offered by getCriticalityOptions, and filterByCriticality maps
     * choice 0 to critical == true. order is not final.
     */
    public enum Criticality {
        CRITICAL(R.string.issue_severity_critical, 0),
        NON_CRITICAL(R.string.issue_severity_not_critical, 1);

        public final int labelRes;
        public int order;

        Criticality(int labelRes, int order) {
            this.labelRes = labelRes;
            this.order = order;
        }

        public static int getLabelRes(Criticality criticality) {
            return criticality.labelRes;
        }
    }

    /**
     * The numbers match the issue type options offered to the filter UI and the values
     * filterByIssueType compares with the stored type field.
     */
    public enum IssueType {
        DEFECT(R.string.issue_type_issue, 0),
        PUNCHLIST(R.string.issue_type_punchlist_title, 1);

        public final int labelRes;
        public int order;

        IssueType(int labelRes, int order) {
            this.labelRes = labelRes;
            this.order = order;
        }


        public static int getLabelRes(IssueType issueType) {
            return issueType.labelRes;
        }
    }

    /**
     * super must run first because the tint lookup reads the inherited context field.
     */
    public IssueFilterDelegate(@NonNull ProjectContext projectContext) {
        super(projectContext);
        this.separator = new LocationJoiner(" \u2022 ", true);
        this.tintColor = ContextCompat.getColor(context, R.color.primary_tint);
    }

    @Override
    public Collection<WorkflowStatus> getClosingStates() {
        // SOLVED and CLOSED are both reported as closing states, so a solved issue already counts
        // as closed for callers of this method.
        return Lists.newArrayList(IssueState.SOLVED, IssueState.CLOSED);
    }

    /**
     * The rights themselves are never inspected. A non-null collection only adds ANY at the front,
     * which is why buildStateGroups passes null to get state groups without an ANY bucket.
     */
    public Collection<WorkflowStatus> getAllFilterStates(@Nullable Collection<String> rightNames) {
        Collection<WorkflowStatus> res = new ArrayList<>();
        if (rightNames != null) {
            res.add(IssueState.ANY);
        }
        res.add(IssueState.UNSYNC);
        res.add(IssueState.CREATED);
        res.add(IssueState.OUTDATED);
        res.add(IssueState.FIXED);
        res.add(IssueState.SOLVED);
        res.add(IssueState.CLOSED);
        return res;
    }

    /**
     * When sync is disabled for the session, every issue, null included, counts as syncable;
     * otherwise only a non-null issue whose isSynced() is true does.
     */
    public final boolean canSync(@Nullable Issue issue) {
        return AppSession.isSyncDisabled() || (issue != null && issue.isSynced());
    }

    @Override
    @NonNull
    public WorkflowStatus getIssueState(@Nullable Issue issue) {
        // A null issue or a missing current state counts as CREATED; stored values go through
        // fromValue, which also falls back to CREATED.
        return issue == null || issue.getCurrentState() == null ? IssueState.CREATED :
                IssueState.fromValue(issue.getCurrentState().getState());
    }

    @Override
    @Nullable
    public WorkflowStatus getIssueFilterState(@Nullable Issue issue) {
        // Unlike getIssueState, this adds the pseudo states: a null or unmanaged issue, or a
        // CREATED issue that cannot sync, gives UNSYNC. A CREATED issue with a passed FIXED or
        // SOLVED limit, or a FIXED issue with a passed SOLVED limit, gives OUTDATED. Any other
        // issue keeps its stored state. For example, a synced CREATED issue whose fix limit was
        // yesterday shows as OUTDATED.
        IssueState res = IssueState.UNSYNC;
        if (issue != null && issue.isManaged()) {
            WorkflowStatus itState = issue.getCurrentState() == null ? IssueState.CREATED :
                    IssueState.fromValue(issue.getCurrentState().getState());

            if (IssueState.CREATED.equals(itState)) {
                // Non synced issue: "waiting for sync" status
                if (!canSync(issue)) {
                    return res;
                }
                // Taken once so both limit checks compare with the same instant.
                Date now = new Date();
                // Synced: "outdated" check

                // Limit date for fix
                Date limitDate = issue.getLimitDateForState(IssueState.FIXED.getValue());
                if (limitDate != null && limitDate.before(now)) {
                    return IssueState.OUTDATED;
                }

                // Limit date for solve
                limitDate = issue.getLimitDateForState(IssueState.SOLVED.getValue());
                if (limitDate != null && limitDate.before(now)) {
                    return IssueState.OUTDATED;
                }

            } else if (IssueState.FIXED.equals(itState)) {
                // Limit date for solve
                Date limitDate = issue.getLimitDateForState(IssueState.SOLVED.getValue());
                if (limitDate != null && limitDate.before(new Date())) {
                    return IssueState.OUTDATED;
                }
            }
            // Both branches above produce IssueState values, so this cast holds; stored states
            // such as DELETED or PUNCHLIST pass through unchanged.
            res = (IssueState) itState;
        }
        return res;
    }

    /**
     * A direction above 0 moves forward; 0 or below moves backward. VISITOR and any pair with no
     * transition give null. FIX moves only CREATED to FIXED and back. SOLVE and CLOSE also jump
     * forward over FIXED, can revert CREATED to DELETED when the locator allows deletion, and
     * revert SOLVED by history. Only CLOSE closes or reopens.
     */
    public final IssueState computeTargetState(@NonNull Issue issue, Author author, @NonNull RightLevel rightLevel, int direction) {

        IssueState issueState = (IssueState) getIssueState(issue);
        IssueState candidate = null;

        // Read before the switch for every right level, so a project session with a locator must
        // exist even when no deletion check runs.
        final Locator locator = AppSession.getProjectSession().getLocator();

        switch (rightLevel) {
            case FIX:
                if (direction > 0) {
                    switch (issueState) {
                        case CREATED:
                            candidate = IssueState.FIXED;
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (issueState) {
                        case FIXED:
                            candidate = IssueState.CREATED;
                            break;
                        default:
                            break;
                    }
                }
                break;
            case SOLVE:
                if (direction > 0) {
                    switch (issueState) {
                        case CREATED:
                        case FIXED:
                            candidate = IssueState.SOLVED;
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (issueState) {
                        case CREATED:
                            if (locator.canDelete(issue, author)) {
                                candidate = IssueState.DELETED;
                            }
                            break;
                        case FIXED:
                            candidate = IssueState.CREATED;
                            break;
                        case SOLVED:
                            // A solve may have skipped the fix step, so the revert target depends
                            // on history: any type-1 activity recording FIXED sends the issue back
                            // to FIXED, otherwise to CREATED.
                            boolean fixedEntryExists = issue.getActivities().where()
                                    .equalTo("type", 1)
                                    .equalTo("state", IssueState.FIXED.getValue())
                                    .count() > 0;
                            if (fixedEntryExists) {
                                candidate = IssueState.FIXED;
                                break;
                            }
                            candidate = IssueState.CREATED;
                            break;
                        default:
                            break;
                    }
                }
                break;
            case CLOSE:
                if (direction > 0) {
                    switch (issueState) {
                        case CREATED:
                        case FIXED:
                        case SOLVED:
                            candidate = IssueState.CLOSED;
                            break;
                        default:
                    }
                } else {
                    switch (issueState) {
                        case CREATED:
                            if (locator.canDelete(issue, author)) {
                                candidate = IssueState.DELETED;
                            }
                            break;
                        case FIXED:
                            candidate = IssueState.CREATED;
                            break;
                        case SOLVED:
                            boolean fixedEntryExists = issue.getActivities().where()
                                    .equalTo("type", 1)
                                    .equalTo("state", IssueState.FIXED.getValue())
                                    .count() > 0;
                            if (fixedEntryExists) {
                                candidate = IssueState.FIXED;
                                break;
                            }
                            candidate = IssueState.CREATED;
                            break;
                        case CLOSED:
                            // Resolve target state, so we get the latest (can jump to two different states)
                            RealmResults<FCActivity> results = issue.getActivities().where()
                                    .equalTo("type", 1)
                                    .sort("state", Sort.DESCENDING)
                                    .findAll();

                            for (FCActivity dbActivity : results) {
                                if (IssueState.SOLVED.getValue() == dbActivity.getState() || IssueState.FIXED.getValue() == dbActivity.getState()) {
                                    candidate = IssueState.fromValue(dbActivity.getState());
                                    break;
                                }
                            }
                            if (candidate == null) {
                                candidate = IssueState.CREATED;
                            }
                            break;
                        default:
                    }
                }
                break;
            default:
        }
        return candidate;
    }

    @Override
    public Collection<WorkflowStatus> getStatesForFilter(WorkflowStatus selected) {
        // Ties the exclusive sub-states to the rights of the current session author.
        return getExclusiveStates(selected, AccessControl.getAuthorRights(AppSession.getProjectSession().getCurrentAuthor()));
    }

    @NonNull
    @Override
    public List<WorkflowStatus> getSortableStates() {
        // The order here is the order callers get; ANY, UNSYNC, DELETED, PUNCHLIST and the
        // sub-states are never offered for sorting.
        List<WorkflowStatus> res = new ArrayList<>();
        res.add(IssueState.CREATED);
        res.add(IssueState.OUTDATED);
        res.add(IssueState.FIXED);
        res.add(IssueState.SOLVED);
        res.add(IssueState.CLOSED);
        return res;
    }

    /**
     * Get the re-mapped states when a parent state is selected.
     *
     * @param selected    The selected status.
     * @return The exclusive states.
     */
    public Collection<WorkflowStatus> getExclusiveStates(WorkflowStatus selected, Collection<String> rightNames) {
        // CREATED and OUTDATED expand to three sub-states each (only, refused, contested); FIXED
        // and SOLVED expand to two, with no contested variant. Any other selection, including ANY
        // and CLOSED, gives an empty list.
        Collection<WorkflowStatus> res = new ArrayList<>();
        if (selected == null) {
            return res;
        }
        if (selected == IssueState.CREATED) {
            res.add(IssueState.ONLY_CREATED);
            res.add(IssueState.REFUSED_CREATED);
            res.add(IssueState.CONTESTED_CREATED);
        } else if (selected == IssueState.OUTDATED) {
            res.add(IssueState.ONLY_OUTDATED);
            res.add(IssueState.REFUSED_OUTDATED);
            res.add(IssueState.CONTESTED_OUTDATED);
        } else if (selected == IssueState.FIXED) {
            res.add(IssueState.ONLY_FIXED);
            res.add(IssueState.REFUSED_FIXED);
        } else if (selected == IssueState.SOLVED) {
            res.add(IssueState.ONLY_SOLVED);
            res.add(IssueState.REFUSED_SOLVED);
        }
        return res;
    }

    @Override
    @Nullable
    public WorkflowStatus getStateByValue(int status) {
        // Unknown values come back as CREATED through fromValue, so null is not produced here.
        return IssueState.fromValue(status);
    }

    @NonNull
    @Override
    public List<WorkflowStatus> getAvailableStates(Collection<String> roleNames) {
        // Uses exact, case-sensitive contains, unlike RightLevel.fromRightNames. Holding "close"
        // gives [CREATED, SOLVED, FIXED]; "remove" without "close" gives [CREATED, FIXED];
        // anything else gives [CREATED]. roleNames must not be null.
        List<WorkflowStatus> res = new ArrayList<>();
        res.add(IssueState.CREATED);
        if (roleNames.contains(IssueWorkflowRight.CLOSE.rightName)) {
            res.add(IssueState.SOLVED);
            // Allow FIX step for closing
            res.add(IssueState.FIXED);
        } else if (roleNames.contains(IssueWorkflowRight.SOLVE.rightName)) {
            res.add(IssueState.FIXED);
        }
        return res;
    }

    @Override
    @Nullable
    public WorkflowStatus getNextState(@Nullable Issue issue, Author author) {
        // An invalid issue, such as one removed from its Realm, yields null before any rights are
        // read.
        return issue == null || !issue.isValid() ? null :
                computeTargetState(issue, author, RightLevel.fromRightNames(AccessControl.getAuthorRights(author)), 1);
    }

    @Override
    @Nullable
    public WorkflowStatus getRevertState(@Nullable Issue issue, Author author) {
        // Same checks as getNextState, with direction -1 so computeTargetState takes its revert
        // branches.
        return issue == null || !issue.isValid() ? null :
                computeTargetState(issue, author, RightLevel.fromRightNames(AccessControl.getAuthorRights(author)), -1);
    }

    @Override
    @NonNull
    public Collection<WorkflowStatus> getDefaultStates() {
        // Passing the author's rights means ANY is included whenever AccessControl returns a
        // non-null collection.
        ProjectController session = AppSession.getProjectSession();
        return getAllFilterStates(AccessControl.getAuthorRights(session.getCurrentAuthor()));
    }

    /**
     * Get the default state to apply as a filter on issue collection.
     *
     * @return The {@link WorkflowStatus} states.
     */
    @Override
    public List<WorkflowStatus> getDefaultStateFilter() {
        // A new list on each call, so callers may change it freely.
        return Lists.newArrayList(IssueState.CREATED, IssueState.OUTDATED);
    }

    @Override
    public boolean canCreate(Author author) {
        // Exact match on the "create" action name.
        return AccessControl.getAuthorRights(author).contains(IssueWorkflowRight.CREATE.getKey());
    }

    @Override
    public boolean canCreateAndClose(Author author) {
        // Check if author can create and close issues
        Collection<String> rights = AccessControl.getAuthorRights(author);
        // Both names are required; holding only one of them gives false.
        return rights.contains(IssueWorkflowRight.CREATE.getKey()) && rights.contains(IssueWorkflowRight.CLOSE.getKey());
    }

    @Override
    public SortOption<Issue> createZoneSort(Localisation root) {
        // Builds the same zone grouping as the sort option at index 1 in getSortOptions.
        return new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByZone), 1) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildZoneGroups(input);
            }
        };
    }

    @Override
    public Collection<CriticalityItem> getCriticalityOptions() {
        // The choice numbers 0 and 1 follow the Criticality constants; filterByCriticality later
        // reads 0 as critical.
        Collection<CriticalityItem> res = new ArrayList<>();
        res.add(new CriticalityItem(context.getString(Criticality.getLabelRes(Criticality.CRITICAL)), 0));
        res.add(new CriticalityItem(context.getString(Criticality.getLabelRes(Criticality.NON_CRITICAL)), 1));
        return res;
    }

    @Override
    public Collection<IssueTypeFilter> getIssueTypeOptions() {
        Collection<IssueTypeFilter> res = new ArrayList<>();
        // Both options are tagged with ANY, so neither limits states; only the type number
        // differs.
        res.add(new IssueTypeFilter(context.getString(IssueType.getLabelRes(IssueType.DEFECT)), 0, IssueState.ANY));
        res.add(new IssueTypeFilter(context.getString(IssueType.getLabelRes(IssueType.PUNCHLIST)), 1, IssueState.ANY));
        return res;
    }

    @Override
    public RealmQuery<Issue> applyBaseFilter(RealmQuery<Issue> query, int rightLevel) {
        ProjectController session = AppSession.getProjectSession();
        if (session.getCacheEntry(Issue.class, GroupFilter.GroupType.PHASE) != null) {
            PhaseFilter phaseFilterCache = (PhaseFilter) AppSession.getProjectSession().getCacheEntry(Issue.class, GroupFilter.GroupType.PHASE);
            if (phaseFilterCache != null) {
                phaseFilterCache.getPhases().isEmpty();
            }
        }
        // Do not show issues in trash
        query.equalTo("deleted", Boolean.FALSE);
        // The query is changed in place and also returned, so callers may chain on either
        // reference.
        return query;
    }

    @Override
    @NonNull
    public RealmQuery<Issue> applyFilters(Author currentAuthor, RealmQuery<Issue> query, List<GroupFilter<Issue>> selected) {
        // Fetched up front because both branches below may need them for the rights-based state
        // exclusion.
        Collection<String> rightNames = AccessControl.getAuthorRights(currentAuthor);

        if (selected != null && selected.size() > 0) {
            // Sorts the caller's list in place, highest getOrder() first, so the caller sees the
            // new order afterwards.
            Collections.sort(selected, (lhs, rhs) -> Ints.compare(rhs.getOrder(), lhs.getOrder()));
            boolean stateFilterPresent = false;
            for (GroupFilter<Issue> itt : selected) {
                if (itt.getGroupType() == GroupFilter.GroupType.STATE) {
                    stateFilterPresent = true;
                    break;
                }
            }
            // Without a state criteria, states are filtered by the author's rights
            if (!stateFilterPresent) {
                // An explicit state filter takes over completely, so the rights-based exclusion
                // applies only when the user picked no state.
                filterByStateNames(rightNames, query);
            }
            for (GroupFilter<Issue> itt : selected) {
                switch (itt.getGroupType()) {
                    case SECTOR_ZONES:
                        // Each group type is expected to arrive as one specific filter class; a
                        // mismatched pairing throws ClassCastException here.
                        query.in("localisation.uniqueId", ((LocalisationFilterEvent) itt).getLocalisationIds());
                        break;
                    case AUTHOR:
                        query.in("createdBy.uniqueId", ((AuthorIdTypeItem) itt).getIds());
                        break;
                    case LIBRARY_ITEM:
                        // The id list is matched against the item, its parent and its grandparent,
                        // so choosing a top-level category also finds issues tagged with items up
                        // to two levels below it.
                        query.beginGroup()
                                .in("libraryItems.uniqueId", ((IssueCategorySelectionEvent) itt).getLibraryItemId())
                                .or()
                                .in("libraryItems.parent.uniqueId", ((IssueCategorySelectionEvent) itt).getLibraryItemId())
                                .or()
                                .in("libraryItems.parent.parent.uniqueId", ((IssueCategorySelectionEvent) itt).getLibraryItemId())
                                .endGroup();
                        break;
                    case STATE:
                        applyStateCriteria(((IssueStateFilter) itt), query);
                        break;
                    case ISSUE_TYPE:
                        filterByIssueType((IssueTypeFilter) itt, query);
                        break;
                    case PHASE:
                        filterByPhase((PhaseFilter) itt, query);
                        break;
                    case DATE:
                        // The date filter's state selects the field: CREATED uses createdAt, FIXED
                        // uses fixDeadline and SOLVED uses solveDeadline, all bounds inclusive.
                        // Any other state, such as the ANY used in getFilterOptions, adds no
                        // condition.
                        DateFilter dateItem = (DateFilter) itt;
                        IssueState dateGroup = (IssueState) dateItem.getState();
                        switch (dateGroup) {
                            case CREATED:
                                query.between("createdAt", dateItem.getStartDate(), dateItem.getEndDate());
                                break;
                            case FIXED:
                                query.greaterThanOrEqualTo("fixDeadline", dateItem.getStartDate());
                                query.lessThanOrEqualTo("fixDeadline", dateItem.getEndDate());
                                break;
                            case SOLVED:
                                query.greaterThanOrEqualTo("solveDeadline", dateItem.getStartDate());
                                query.lessThanOrEqualTo("solveDeadline", dateItem.getEndDate());
                                break;
                            default:
                        }
                        break;
                    case CRITICITY:
                        filterByCriticality((CriticalityItem) itt, query);
                        break;
                    default:
                }
            }
            return query;
        } else {
            // With nothing selected, only the rights-based state exclusion is applied.
            return filterByStateNames(rightNames, query);
        }
    }

    /**
     * Apply CRITICAL/NON-CRITICAL criteria on the Realm query.
     */
    public RealmQuery<Issue> filterByCriticality(@NonNull ChoiceFilter selected, RealmQuery<Issue> query) {
        // Choice 0 matches critical issues; every other choice matches non-critical ones.
        query.equalTo("critical", selected.getChoice() == 0);
        return query;
    }


    public RealmQuery<Issue> filterByPhase(@NonNull PhaseFilter<Issue> selected, RealmQuery<Issue> query) {
        // ORs one equality per phase inside a single group; phases [2, 5] give (phase == 2 OR
        // phase == 5).
        query.beginGroup();
        for (int itt = 0; itt < selected.getPhases().size(); itt++) {
            if (itt > 0) {
                query.or();
            }
            query.equalTo("phase", selected.getPhases().get(itt).getPhase());
        }
        query.endGroup();
        return query;
    }

    public RealmQuery<Issue> filterByIssueType(@NonNull IssueTypeFilter selected, RealmQuery<Issue> query) {
        // Matches the stored type number, using the 0 and 1 of the issue type options.
        query.equalTo("type", selected.getIssueType());

        return query;
    }

    public RealmQuery<Issue> filterByStateNames(@NonNull Collection<String> rightNames, RealmQuery<Issue> query) {
        // Turns the author's right level into the list of states to hide.
        Collection<WorkflowStatus> states = getStatesForRights(rightNames);
        return filterByStates(query, states);
    }

    public RealmQuery<Issue> filterByStates(RealmQuery<Issue> query, @NonNull Collection<WorkflowStatus> states) {
        // An empty list adds nothing. Otherwise the group keeps issues whose state value is not in
        // the list. When CREATED is not in the list, issues with no currentState are also kept
        // through isNull, matching getIssueState treating them as CREATED. For VISITOR the list
        // [FIXED, SOLVED, CLOSED] becomes values [1, 2, 3].
        if (states.size() > 0) {
            query.beginGroup();
            if (!states.contains(IssueState.CREATED)) {
                query.isNull("currentState");
                query.or();
            }
            // The values are copied into an Integer array in iteration order because RealmQuery.in
            // takes an array.
            Integer[] arr = new Integer[states.size()];
            Iterator<WorkflowStatus> itt = states.iterator();
            int idx = 0;
            while (itt.hasNext()) {
                arr[idx] = itt.next().getValue();
                idx++;
            }
            query.not().in("currentState.state", arr);
            query.endGroup();
        }
        return query;
    }

    @Override
    @NonNull
    public Collection<WorkflowStatus> getStatesForRights(Collection<String> rightNames) {
        // Thin wrapper; the rights decide the level, and the level's fall-through list decides
        // which states are excluded.
        return RightLevel.fromRightNames(rightNames).getStates();
    }

    /**
     * Groups issues by the value CalendarUtils.truncate returns for their creation date, or for their FIXED or
     * SOLVED limit date. Any other state yields an empty map. Issues without that limit share one
     * "no deadline" group, stored under key -1 in the lookup. Groups are ordered by timestamp.
     */
    @NonNull
    public final Map<DateGroup<Issue>, List<Issue>> buildDateGroups(@NonNull List<Issue> input, @NonNull final IssueState state) {
        Map<DateGroup<Issue>, List<Issue>> result = new TreeMap<>((lhs, rhs) -> Longs.compare(lhs.getTimestamp(), rhs.getTimestamp()));
        // Maps each truncated day in milliseconds to its group so later issues on that day reuse
        // it; the TreeMap alone would need a group object to look one up.
        LongSparseArray<DateGroup<Issue>> dates = new LongSparseArray<>();
        Date d;
        DateGroup<Issue> dateGroupHolder;
        switch (state) {
            case CREATED:
                for (Issue itt : input) {
                    // Truncating to the day boundary makes all issues created on the same calendar
                    // day share one key; the group covers the range from that day to the next.
                    d = CalendarUtils.truncate(itt.getCreatedAt(), Calendar.DATE);
                    long rDate = d.getTime();
                    dateGroupHolder = dates.get(rDate);
                    if (dateGroupHolder != null) {
                        result.get(dateGroupHolder).add(itt);
                    } else {
                        // Order -1 is given to every date group; the label shows the day in the
                        // locale's short date format.
                        dateGroupHolder = new DateFilter(context.getString(R.string.list_issues_created_at, DateFormat.getDateInstance(DateFormat.SHORT).format(rDate)), -1, state, d, CalendarUtils.addDays(d, 1));
                        dateGroupHolder.setColor(tintColor);
                        result.put(dateGroupHolder, Lists.newArrayList(itt));
                        dates.put(rDate, dateGroupHolder);
                    }
                }
                break;
            case FIXED:
            case SOLVED:
                for (Issue itt : input) {
                    Date limitDate = itt.getLimitDateForState(state.getValue());
                    if (limitDate != null) {
                        d = CalendarUtils.truncate(limitDate, Calendar.DATE);
                        long rDate = d.getTime();
                        dateGroupHolder = dates.get(rDate);
                        if (dateGroupHolder != null) {
                            result.get(dateGroupHolder).add(itt);
                        } else {
                            int firstPart;
                            if (state == IssueState.FIXED) {
                                firstPart = R.string.list_issues_fix_deadline;
                            } else {
                                firstPart = R.string.list_issues_solve_deadline;
                            }
                            dateGroupHolder = new DateFilter(context.getString(firstPart, DateFormat.getDateInstance(DateFormat.SHORT).format(rDate)), -1, state, d, CalendarUtils.addDays(d, 1));
                            dateGroupHolder.setColor(tintColor);
                            result.put(dateGroupHolder, Lists.newArrayList(itt));
                            dates.put(rDate, dateGroupHolder);
                        }
                    } else {
                        // -1 is the lookup key for issues with no limit date, so they all share
                        // one "no deadline" group with null start and end.
                        dateGroupHolder = dates.get(-1l);
                        if (dateGroupHolder != null) {
                            result.get(dateGroupHolder).add(itt);
                        } else {
                            dateGroupHolder = new DateFilter(context.getString(R.string.list_issues_no_deadline), -1, state, null, null);
                            dateGroupHolder.setColor(tintColor);
                            result.put(dateGroupHolder, Lists.newArrayList(itt));
                            dates.put(-1l, dateGroupHolder);
                        }
                    }
                }
                break;
            default:
        }
        // Collections.sort is stable, so issues with equal index keep their input order within
        // each group.
        for (List<Issue> itt : result.values()) {
            // Stable sort
            // The underlying sort is a merge sort.
            Collections.sort(itt, (lhs, rhs) -> Longs.compare(lhs.getIndex(), rhs.getIndex()));
        }
        return result;
    }

    @NonNull
    public final Map<LayerFilter, List<Issue>> buildZoneGroups(@NonNull List<Issue> input) {
        // Groups are keyed by layer uniqueId and ordered by GroupFilter.COMPARATOR; the title
        // comes from the first issue seen for each layer.
        Map<LayerFilter, List<Issue>> filters = new TreeMap<>(GroupFilter.COMPARATOR);
        Map<String, LayerFilter> zoneFilters = new HashMap<>();
        LayerFilter holder;

        for (Issue itt : input) {
            Layer zone = itt.getLayer();
            holder = zoneFilters.get(zone.getUniqueId());
            if (holder != null) {
                filters.get(holder).add(itt);
            } else {
                String title = separator.format(itt, null);
                holder = new LayerFilter(title, zone);
                holder.setColor(tintColor);
                filters.put(holder, Lists.newArrayList(itt));
                zoneFilters.put(zone.getUniqueId(), holder);
            }
        }
        for (List<Issue> list : filters.values()) {
            // Stable sort
            // The underlying sort is a merge sort.
            Collections.sort(list, (lhs, rhs) -> Longs.compare(lhs.getIndex(), rhs.getIndex()));
        }
        return filters;
    }

    @NonNull
    public final Map<IssueStateFilter, List<Issue>> buildStateGroups(@NonNull List<Issue> input) {
        // Prebuilds one group per state from getAllFilterStates(null), so there is no ANY group,
        // and each group takes its state's background and accent colours.
        Map<WorkflowStatus, IssueStateFilter> stateFilters = new HashMap<>();
        Collection<WorkflowStatus> allStates = getAllFilterStates(null);
        for (WorkflowStatus state : allStates) {
            IssueStateFilter filter = new IssueStateFilter(context.getString(state.getLabelRes()), state);
            filter.setColor(state.getBackgroundColor());
            filter.setAccentColor(state.getAccentColor());
            stateFilters.put(state, filter);
        }
        Map<IssueStateFilter, List<Issue>> filters = new TreeMap<>(GroupFilter.COMPARATOR);
        Collection<List<Issue>> values;
        for (Issue itt : input) {
            WorkflowStatus state = getIssueFilterState(itt);
            // getIssueFilterState can return stored states with no prebuilt group, such as
            // PUNCHLIST for value 6 or DELETED; those issues are logged and left out of the
            // result.
            IssueStateFilter holder = stateFilters.get(state);
            if (holder == null) {
                LogUtil.warn2(IssueFilterDelegate.class.getSimpleName(), "Sorting issues - no filter found for issue: " + itt.toString());
                continue;
            }
            if (filters.containsKey(holder)) {
                filters.get(holder).add(itt);
            } else {
                filters.put(holder, Lists.newArrayList(itt));
            }
        }
        values = filters.values();
        for (List<Issue> list : values) {
            // Stable sort
            // The underlying sort is a merge sort.
            Collections.sort(list, (lhs, rhs) -> Longs.compare(lhs.getIndex(), rhs.getIndex()));
        }
        return filters;
    }

    @NonNull
    public final Map<IssueCategorySelectionEvent, List<Issue>> buildLibraryItemGroups(@NonNull List<Issue> input, final int level) {
        // level 0 groups by the item itself, 1 by its parent and 2 by its grandparent; any other
        // level behaves like 0. An issue joins one group per library item, so it can appear in
        // several groups, or twice in one group when two of its items share that ancestor.
        Map<IssueCategorySelectionEvent, List<Issue>> result = new TreeMap<>(GroupFilter.COMPARATOR);
        Map<String, IssueCategorySelectionEvent> libItems = new HashMap<>();
        IssueCategorySelectionEvent itemHolder;
        for (Issue itt : input) {
            for (LibraryItem it : itt.getLibraryItems()) {
                try {
                    LibraryItem lvlItem = it;
                    if (level == 1) {
                        lvlItem = it.getParent();
                    } else if (level == 2) {
                        lvlItem = it.getParent().getParent();
                    }
                    itemHolder = libItems.get(lvlItem.getUniqueId());
                    if (itemHolder != null) {
                        result.get(itemHolder).add(itt);
                    } else {
                        itemHolder = new IssueCategorySelectionEvent(lvlItem.getName(), lvlItem);
                        itemHolder.setColor(tintColor);
                        result.put(itemHolder, Lists.newArrayList(itt));
                        libItems.put(lvlItem.getUniqueId(), itemHolder);
                    }
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(IssueFilterDelegate.class.getSimpleName(), "Sorting by libraryItem with depth=" + level, e);
                }
            }
        }
        for (List<Issue> list : result.values()) {
            // Stable sort
            // The underlying sort is a merge sort.
            Collections.sort(list, (lhs, rhs) -> Longs.compare(lhs.getIndex(), rhs.getIndex()));
        }
        return result;
    }

    @Override
    public List<SortOption<Issue>> getSortOptions() {
        // Indices 0 to 7 run state, zone, creation date, fix deadline, solve deadline, then
        // library-item depth 2, 1 and 0. getDefaultSortIndex returns 0, which selects the state
        // grouping.
        List<SortOption<Issue>> res = new ArrayList<>();
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByState), 0) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildStateGroups(input);
            }
        });
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByZone), 1) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildZoneGroups(input);
            }
        });
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByCreationDate), 2) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildDateGroups(input, IssueState.CREATED);
            }
        });
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByFixDeadline), 3) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildDateGroups(input, IssueState.FIXED);
            }
        });
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortBySolveDeadline), 4) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildDateGroups(input, IssueState.SOLVED);
            }
        });

        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByTrade), 5) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildLibraryItemGroups(input, 2);
            }
        });
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByCompany), 6) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildLibraryItemGroups(input, 1);
            }
        });
        res.add(new SortOption<Issue>(Issue.class, context.getString(R.string.list_issues_sortByExample), 7) {
            @Override
            public Map<? extends GroupFilter<Issue>, List<Issue>> group(List<Issue> input) {
                return buildLibraryItemGroups(input, 0);
            }
        });
        return res;
    }

    @Override
    public List<GroupFilter<Issue>> getFilterOptions() {
        // The three sort labels are joined with " / " to title the single library-item filter that
        // covers all three depths.
        String categorySortLabel = context.getString(R.string.list_issues_sortByTrade);
        String systemCategorySortLabel = context.getString(R.string.list_issues_sortByCompany);
        String productCategorySortLabel = context.getString(R.string.list_issues_sortByExample);
        List<GroupFilter<Issue>> res = new ArrayList<>();
        res.add(new LocalisationFilterEvent(context.getString(R.string.filter_localisation), null));
        res.add(new IssueCategorySelectionEvent(categorySortLabel + " / " + systemCategorySortLabel + " / " + productCategorySortLabel, ""));
        res.add(new IssueStateFilter(context.getString(R.string.filter_issue_state), IssueState.ANY));
        // The date filter starts at the current time with no end date and the ANY state, so
        // applyFilters adds no date condition until a state is chosen.
        res.add(new DateFilter(context.getString(R.string.filter_issue_date), -1, IssueState.ANY, new Date(), null));
        res.add(new IssueSelectionEvent(context.getString(R.string.filter_issue_author), null));

        res.add(new IssueTypeFilter(context.getString(R.string.issue_type), 0, IssueState.ANY));
        res.add(new IssuePhaseFilter(context.getString(R.string.phase_title)));
        res.add(new CriticalityItem(context.getString(R.string.issue_severity_criticality)));
        return res;
    }

    @Override
    public void setFilter(FilterListener filter) {
        // Only allow this filter
        if (filter instanceof IssueWorkflowState) {
            this.filter = (IssueWorkflowState) filter;
        }
    }

    @Override
    public IssueWorkflowState getFilter() {
        return filter;
    }

    @Override
    public void initNewIssue(@NonNull Issue issue) {

        // Writes straight onto the given issue; nothing here opens a Realm transaction.
        ProjectController session = AppSession.getProjectSession();

        // Apply new issue entity filters to activities and store
        issue.setType(filter.issueType);
        issue.setCritical(filter.critical);
        // Without a phase in the filter, the session's current phase is used.
        issue.setPhase(filter.phase != null ? filter.phase.getPhase() : AppSession.getCurrentPhase().getPhase());

        // Only a leaf library item (no children) is attached; the issue gets a one-element list,
        // the session records the link, and a library-item activity is appended.
        if (filter.libraryItem != null && filter.libraryItem.getChildren().size() == 0) {

            // Specific handling of library items: we apply only if they have no children
            issue.setLibraryItems(new RealmList<>(new LibraryItem[]{filter.libraryItem}));
            session.attachLibraryItem(issue, filter.libraryItem);

            // The factory's return value replaces the local reference, so the appended object is
            // whatever the factory builds from the initialised activity.
            FCActivity libItemActivity = new FCActivity();
            libItemActivity.init();
            libItemActivity = FCActivity.Factory.buildLibraryItemActivity(libItemActivity, new Date(), session.getCurrentAuthor(), issue, filter.libraryItem);
            issue.getActivities().add(libItemActivity);
            issue.setUpdateDate(System.currentTimeMillis());
        }

        if (filter.dueDate != null) {
            // A different deadline was set
            List<WorkflowStatus> availableStates = session.getWorkflowStates();
            // The deadline targets the second workflow state when there are at least two,
            // otherwise FIXED. With workflow [CREATED, FIXED, SOLVED] the target is FIXED; with
            // [CREATED] it is also FIXED.
            WorkflowStatus targetState = availableStates.size() < 2 ? IssueState.FIXED : availableStates.get(1);

            FCActivity dateLimitActivity = new FCActivity();
            dateLimitActivity.init();
            dateLimitActivity = FCActivity.Factory.buildLimitDateActivity(dateLimitActivity, new Date(), AppSession.getProjectSession().getCurrentAuthor(), issue, -1, targetState.getValue(), filter.dueDate);
            issue.getActivities().add(dateLimitActivity);
            // Set initial date limit
            issue.setLimitDate(dateLimitActivity);
            issue.setUpdateDate(System.currentTimeMillis());

            // Force re-evaluation
            issue.forceBehind = false;
            issue.computedDiffDays = -1;
        }
    }

    /**
     * Applies the state filter from user input.
     */
    @Override
    public RealmQuery<Issue> applyStateCriteria(@NonNull IssueStateFilter criteria, RealmQuery<Issue> query) {

        // Taken once so every deadline comparison in this query uses the same instant.
        Date now = new Date();
        List<WorkflowStatus> selectedAll = new ArrayList<>();
        // A non-null multi-state list takes precedence over the single state; with neither set,
        // nothing is added.
        if (criteria.getStates() != null) {
            selectedAll.addAll(criteria.getStates());
        } else if (criteria.getState() != null) {
            selectedAll.add(criteria.getState());
        }
        // Several states are wrapped in one group and ORed inside it, so together they still AND
        // with the other filters.
        if (selectedAll.size() > 1) {
            query.beginGroup();
        }
        for (WorkflowStatus itt : selectedAll) {
            IssueState selected = (IssueState) itt;
            // indexOf returns the first position, so or() goes before every entry except those
            // equal to the first element.
            if (selectedAll.indexOf(selected) > 0) {
                query.or();
            }
            switch (selected) {
                // ANY adds no condition, so it matches every issue.
                case ANY:
                    break;
                case UNSYNC:
                    // Mirrors the sync test in whereCreatedDue: an issue counts as unsynced when
                    // syncDate is 0 or its index is -1.
                    query.beginGroup()
                            .equalTo("syncDate", 0)
                            .or()
                            .equalTo("index", -1)
                            .endGroup();
                    break;
                case CREATED:
                    // CREATED, FIXED and OUTDATED are computed from deadlines against now,
                    // matching the display states getIssueFilterState derives.
                    whereCreatedDue(query, now);
                    break;
                case FIXED:
                    whereFixedDue(query, now);
                    break;
                case SOLVED:
                    whereSolved(query);
                    break;
                case CLOSED:
                    // CLOSED is matched on the stored value alone, with no deadline or sync check.
                    query.equalTo("currentState.state", selected.getValue());
                    break;
                case OUTDATED:
                    whereOutdated(query, now);
                    break;
                case ONLY_CREATED:
                    // Each sub-state reuses its base-state condition and then ANDs a dispute-state
                    // match.
                    whereCreatedDueByDispute(query, now, DisputeState.NOT_CONTESTED_NOR_REFUSED);
                    break;
                case ONLY_OUTDATED:
                    whereOutdatedByDispute(query, now, DisputeState.NOT_CONTESTED_NOR_REFUSED);
                    break;
                case ONLY_FIXED:
                    whereFixedDueByDispute(query, now, DisputeState.NOT_CONTESTED_NOR_REFUSED);
                    break;
                case ONLY_SOLVED:
                    whereSolvedByDispute(query, DisputeState.NOT_CONTESTED_NOR_REFUSED);
                    break;
                case REFUSED_CREATED:
                    whereCreatedDueByDispute(query, now, DisputeState.REFUSED);
                    break;
                case REFUSED_OUTDATED:
                    whereOutdatedByDispute(query, now, DisputeState.REFUSED);
                    break;
                case REFUSED_FIXED:
                    whereFixedDueByDispute(query, now, DisputeState.REFUSED);
                    break;
                case REFUSED_SOLVED:
                    whereSolvedByDispute(query, DisputeState.REFUSED);
                    break;

                case CONTESTED_CREATED:
                    whereCreatedDueByDispute(query, now, DisputeState.CONTESTED);
                    break;
                case CONTESTED_OUTDATED:
                    whereOutdatedByDispute(query, now, DisputeState.CONTESTED);
                    break;
                default:
                    // Only DELETED and PUNCHLIST reach this branch; they are matched on their
                    // stored value.
                    query.beginGroup()
                            .equalTo("currentState.state", IssueState.toValue(selected))
                            .endGroup();

            }
        }
        if (selectedAll.size() > 1) {
            query.endGroup();
        }
        return query;
    }

    public final void whereCreatedDue(RealmQuery<Issue> query, Date limit) {
        // Matches synced issues (syncDate not 0 and index not -1) whose state is CREATED or unset,
        // and excludes those with a fix or solve deadline before limit, which whereOutdated takes
        // instead.
        query.beginGroup()
                // Created state
                .beginGroup()
                .notEqualTo("syncDate", 0)
                .notEqualTo("index", -1)
                .beginGroup()
                .isNull("currentState")
                .or()
                .equalTo("currentState.state", IssueState.CREATED.getValue())
                .endGroup()
                .endGroup()
                .and()
                // And not outdated issues
                .beginGroup()
                .not()
                .beginGroup()
                .lessThan("fixDeadline", limit)
                .or()
                .lessThan("solveDeadline", limit)
                .endGroup()
                .endGroup()
                .endGroup();
    }

    public final void whereOutdated(RealmQuery<Issue> query, Date limit) {
        // Matches synced CREATED or unset-state issues with either deadline before limit, or FIXED
        // issues whose solve deadline is before limit. This is the query form of the OUTDATED
        // branches in getIssueFilterState.
        query.beginGroup()
                .beginGroup()
                .beginGroup()
                .notEqualTo("syncDate", 0)
                .notEqualTo("index", -1)
                .beginGroup()
                .isNull("currentState")
                .or()
                .equalTo("currentState.state", IssueState.CREATED.getValue())
                .endGroup()
                .endGroup()
                .and()
                .beginGroup()
                .lessThan("fixDeadline", limit)
                .or()
                .lessThan("solveDeadline", limit)
                .endGroup()
                .endGroup()
                .or()
                // or fixed state but still solve limit
                .beginGroup()
                .equalTo("currentState.state", IssueState.FIXED.getValue())
                .lessThan("solveDeadline", limit)
                .endGroup()
                .endGroup();
    }

    public final void whereFixedDue(RealmQuery<Issue> query, Date limit) {
        // Matches FIXED issues whose solve deadline is not before limit; those past it fall under
        // whereOutdated instead.
        query.beginGroup()
                .equalTo("currentState.state", IssueState.FIXED.getValue())
                .and()
                // Not outdated
                .beginGroup()
                .not()
                .lessThan("solveDeadline", limit)
                .endGroup()
                .endGroup();
        // But checks for dispute are done elsewhere
    }

    /**
     * Narrows whereFixedDue to one dispute state; the REFUSED_FIXED and ONLY_FIXED filters use it.
     */
    public final void whereFixedDueByDispute(RealmQuery<Issue> query, Date limit, DisputeState disputeState) {
        whereFixedDue(query, limit);
        filterByDisputeState(query, disputeState);
    }

    /**
     * Narrows whereCreatedDue to one dispute state; the ONLY, REFUSED and CONTESTED variants of
     * CREATED use it.
     */
    public final void whereCreatedDueByDispute(RealmQuery<Issue> query, Date limit, DisputeState disputeState) {
        whereCreatedDue(query, limit);
        filterByDisputeState(query, disputeState);
    }

    /**
     * Narrows whereOutdated to one dispute state; the ONLY, REFUSED and CONTESTED variants of
     * OUTDATED use it.
     */
    public final void whereOutdatedByDispute(RealmQuery<Issue> query, Date limit, DisputeState disputeState) {
        whereOutdated(query, limit);
        filterByDisputeState(query, disputeState);
    }

    public final void whereSolved(RealmQuery<Issue> query) {
        // Stored value only; solved issues are never reported as outdated.
        query.equalTo("currentState.state", IssueState.SOLVED.getValue());
    }

    /**
     * Narrows whereSolved to one dispute state, used by ONLY_SOLVED and REFUSED_SOLVED.
     */
    public final void whereSolvedByDispute(RealmQuery<Issue> query, DisputeState disputeState) {
        whereSolved(query);
        filterByDisputeState(query, disputeState);
    }

    public final void filterByDisputeState(RealmQuery<Issue> query, DisputeState disputeState) {
        // A null dispute state leaves the query unchanged; otherwise the stored disputeState must
        // equal the enum's numeric value.
        if (disputeState != null) {
            query
                    .and()
                    .beginGroup()
                    .equalTo("disputeState", disputeState.getDisputeState())
                    .endGroup();
        }
    }

    @Override
    public boolean hasMultipleRights(Author author) {
        // True for holders of "close" or "remove", since only those rights add states beyond
        // CREATED.
        return getAvailableStates(AccessControl.getAuthorRights(author)).size() > 1;
    }

    @Override
    public List<PermissionEntry> getWorkflowRights() {
        // CREATE is kept apart; getCreateRights returns it alone.
        return Lists.newArrayList(IssueWorkflowRight.FIX, IssueWorkflowRight.SOLVE, IssueWorkflowRight.CLOSE);
    }

    @Override
    public List<PermissionEntry> getCreateRights() {
        return Lists.newArrayList(IssueWorkflowRight.CREATE);
    }

    @Override
    public String getRightLabel(Context ctx, Right right) {
        // Null for a null Right or an action name this workflow does not know.
        PermissionEntry entry = IssueWorkflowRight.fromRight(right);
        return entry != null ? entry.getLabel(ctx) : null;
    }

    @Override
    public Right getRightByName(String suffix) {
        // Null for unknown names; otherwise a new Right built from the matching constant.
        PermissionEntry res = IssueWorkflowRight.fromName(suffix);
        return res == null ? null : res.toRight();
    }

    @Override
    public int getDefaultSortIndex(int currentPhaseId) {
        // Always the first sort option, which getSortOptions defines as grouping by state.
        return 0;
    }

    @Override
    public String getStateActionText(WorkflowStatus fromStatus, WorkflowStatus targetStatus) {
        String label = null;
        if (fromStatus != null && targetStatus != null) {
            // Any move to CREATED, or to a lower value, is labelled as a refusal: FIXED (1) to
            // CREATED (0), SOLVED (2) to FIXED (1) and anything to DELETED (-100). Forward moves
            // to CLOSED, SOLVED or FIXED get their own labels; other targets or a null argument
            // give null.
            if (targetStatus == IssueState.CREATED || fromStatus.getValue() > targetStatus.getValue()) {
                label = context.getString(R.string.state_action_refuse);
            } else if (targetStatus == IssueState.CLOSED) {
                label = context.getString(R.string.state_action_close);
            } else if (targetStatus == IssueState.SOLVED) {
                label = context.getString(R.string.state_action_solve);
            } else if (targetStatus == IssueState.FIXED) {
                label = context.getString(R.string.state_action_fix);
            }
        }
        return label;
    }

    @Override
    public MapDelegate<Issue> createMapDelegate(MapActivity mapActivity) {
        // Map screens reuse the activity's project context and local Realm instance.
        return new MapActivityIssuesDelegate(mapActivity, mapActivity.getProjectContext(), mapActivity.getLocalRealm());
    }

    @Override
    public RealmQuery<Issue> applyCollaborators(Collection<String> filteredAuthorIds, RealmQuery<Issue> query) {
        // The query comes back without any author condition.
        return query;
    }

    @Override
    public int getDaysElapsed(Issue itt) {
        // For SOLVED, counts days from creation to the current state's activity date. Long
        // division truncates before Math.round sees the value, so 3.5 days gives 3. Every other
        // state uses computeDiffDays, with -1 mapped to 0.
        WorkflowStatus itState = getIssueState(itt);
        int days;
        switch ((IssueState) itState) {
            case SOLVED:
                // for solved: number of days between solve state activity and creation date
                long diffTime = itt.getCreatedAt().getTime();
                days = Math.max(0, Math.round((itt.getCurrentState().getCreatedAt().getTime() - diffTime) / 1000 / 86400));
                break;
            case ANY:
            case CLOSED:
            case DELETED:
            case OUTDATED:
            case FIXED:
            case CREATED:
            default:
                days = computeDiffDays(itt);
                if (days == -1) {
                    days = 0;
                }
                break;
        }
        return days;
    }

    public final int computeDiffDays(Issue itt) {
        // computedDiffDays doubles as a cache: -1 means not yet computed, and any other value is
        // returned as is.
        if (itt.computedDiffDays == -1) {
            long now = System.currentTimeMillis();

            // Days are counted from the creation date, or from the latest limit date when it is earlier
            RealmResults<FCActivity> activities = null;
            // Unmanaged or invalid issues cannot run Realm queries, so they are counted from
            // creation only.
            if (itt.isValid()) {
                if (itt.isManaged()) {
                    activities = itt.getActivities().where()
                            .equalTo("type", 2)
                            .sort("createdAt", Sort.DESCENDING)
                            .findAll();
                }
            }

            long diffTime = itt.getCreatedAt().getTime();
            if (activities != null && activities.size() > 0) {
                // Uses the most recently created limit-date activity. If its limit lies before
                // creation, counting starts there and forceBehind is set: an issue created 10 days
                // ago with a limit 15 days ago reports 15.
                long limitTime = activities.first().getLimitDate().getTime();
                if (limitTime < diffTime) {
                    itt.forceBehind = true;
                    diffTime = limitTime;
                }
            }
            // Floor of fractional days, never below 0; 36 hours gives 1.
            itt.computedDiffDays = (int) Math.max(0, Math.floor((now - diffTime) / 1000. / 86400));
        }
        return itt.computedDiffDays;
    }

    @Override
    public String getActivityLabel(FCActivity dbActivity) {
        // Type 1 activities are labelled through getIssueTypeLabel on their state. Type 2
        // activities carry a limit date and are labelled by target state, and only CREATED, FIXED
        // and SOLVED produce text. Every other case returns an empty string.
        String label = "";
        switch (dbActivity.getType()) {
            case 1:
                label = getIssueTypeLabel(dbActivity.getState());
                break;
            case 2:
                IssueState state = IssueState.fromValue(dbActivity.getToState());
                switch (state) {
                    case CREATED:
                        label = context.getString(R.string.activity_creation_date);
                        break;
                    case FIXED:
                        label = context.getString(R.string.activity_limit_date_fixed);
                        break;
                    case SOLVED:
                        label = context.getString(R.string.activity_limit_date_solved);
                        break;
                    case ANY:
                    case UNSYNC:
                    case OUTDATED:
                    case CLOSED:
                    case DELETED:
                    case PUNCHLIST:
                    case ONLY_CREATED:
                    case REFUSED_CREATED:
                    case CONTESTED_CREATED:
                    case ONLY_OUTDATED:
                    case REFUSED_OUTDATED:
                    case CONTESTED_OUTDATED:
                    case ONLY_FIXED:
                    case REFUSED_FIXED:
                    case ONLY_SOLVED:
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return label;
    }
}
