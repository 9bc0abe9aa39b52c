/*
 * Supplies list, map, grouping and filtering behaviour for standalone form inputs stored in Realm.
 * applyBaseQuery narrows a RealmQuery to live standalone inputs, and applyFilters then adds one
 * condition block per selected GroupFilter onto that same query, which Realm joins with AND. The
 * build*Groups methods split a list of inputs into a TreeMap of group header to input list, and
 * sort each list with sortNewestFirst; getSortOptions wraps each builder in a SortOption. Input
 * states are stored as FormState integer values. filterState, replaced through setFilterState,
 * decides how prepareNewInput fills a new input.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.forms.FormStatistics;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapActivityFormsDelegate;

import io.realm.RealmQuery;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The only field declared here besides the two static comparators is filterState; every other
 * result is computed from the arguments and the inherited context objects on each call.
 */
public class LayerWorkflow extends BaseListManager<UserFormInput> implements FormWorkflow {
    /**
     * Orders by index with the higher index first, then by the form's normalized title ascending,
     * then by creation time with the newest first. Example: inputs of index 5 and 2 put the 5
     * first whatever their titles; with equal indexes, titles "Alpha" and "Beta" decide, and only
     * equal titles fall through to createdAt. Every input must have a form and a creation date,
     * because both are dereferenced.
     */
    public final static Comparator<UserFormInput> sortNewestFirst = (lhs, rhs) -> {
        int compare = IntCompare.compare(rhs.getIndex(), lhs.getIndex());
        if (compare == 0)
            compare = StringNormalizer.normalize(lhs.getForm().getTitle()).compareTo(StringNormalizer.normalize(rhs.getForm().getTitle()));
        if (compare == 0)
            compare = rhs.getCreatedAt().compareTo(lhs.getCreatedAt());
        return compare;
    };
    /**
     * Uses the same first two keys as sortNewestFirst, including the higher index first; only the
     * final tiebreak differs, putting the older createdAt first.
     */
    public final static Comparator<UserFormInput> sortOldestFirst = (lhs, rhs) -> {
        int compare = IntCompare.compare(rhs.getIndex(), lhs.getIndex());
        if (compare == 0)
            compare = StringNormalizer.normalize(lhs.getForm().getTitle()).compareTo(StringNormalizer.normalize(rhs.getForm().getTitle()));
        if (compare == 0)
            compare = lhs.getCreatedAt().compareTo(rhs.getCreatedAt());
        return compare;
    };

    /**
     * Registers UserFormInput as the entity class handled by the base list manager.
     */
    public LayerWorkflow(ProjectContext context) {
        super(UserFormInput.class, context);
    }

    /**
     * Orders state groups by getStateRank, so the TreeMap in buildStateGroups lists non-compliant,
     * to do, in progress, then done; two filters of the same state compare equal and therefore
     * form one key.
     */
    private int compareStateGroups(FormStateFilter lhs, FormStateFilter rhs) {
        int leftIndex = getStateRank(lhs.getState());
        int rightIndex = getStateRank(rhs.getState());
        return ComparatorUtils.compare(leftIndex, rightIndex);
    }

    @Override
    public GroupedDataSource.WorkflowStatus getDefaultState() {
        return FormState.TODO;
    }

    @Override
    public RealmQuery<UserFormInput> applyBaseQuery(RealmQuery<UserFormInput> query, int worksiteId) {
        ProjectController controller = projectContext.getProjectController();
        if (controller.getCacheEntry(UserFormInput.class, CacheEntry.CacheKind.PHASE) != null) {
            PhaseFilter pf = (PhaseFilter) projectContext.getProjectController().getCacheEntry(UserFormInput.class, CacheEntry.CacheKind.PHASE);
            if (pf != null) {
                pf.getPhases().isEmpty();
            }
        }
        // Only standalone inputs that are not deleted and whose form is not deleted
        query.equalTo("deleted", false);
        query.equalTo("form.deleted", false);
        query.equalTo("type", Form.Type.Standalone.getValue());
        // The conditions are added to the query object the caller passed, and Realm joins them
        // with AND; the same object is returned so further conditions can be chained onto it.
        return query;
    }

    /**
     * Map display of these inputs is handed to MapActivityFormsDelegate, built from the activity's
     * own project context and local Realm.
     */
    @Override
    public MapDelegate<UserFormInput> createMapDelegate(MapActivity activity) {
        return new MapActivityFormsDelegate(activity, activity.getProjectContext(), activity.getLocalRealm());
    }

    @Override
    public GroupedDataSource.WorkflowStatus computeGroupState(List<UserFormInput> value) {
        FormState groupState = null;
        if (value != null && value.size() > 0) {
            // Counts inputs per stored state value; -1 marks a value not seen yet, so its first
            // occurrence is stored as 1.
            SparseIntArray groupStates = new SparseIntArray();
            for (UserFormInput v : value) {
                GroupedDataSource.WorkflowStatus status = getInputState(v);
                int count = groupStates.get(status.getValue(), -1);
                if (count == -1)
                    groupStates.put(status.getValue(), 1);
                else
                    groupStates.put(status.getValue(), count + 1);
            }
            if (groupStates.get(FormState.NON_COMPLIANT.getValue(), -1) > 0)
                groupState = FormState.NON_COMPLIANT;
            else if (groupStates.get(FormState.TODO.getValue(), -1) == value.size())
                groupState = FormState.TODO;
            else if (groupStates.get(FormState.DONE.getValue(), -1) == value.size())
                groupState = FormState.DONE;
            else
                groupState = FormState.IN_PROGRESS;
        }
        return groupState;
    }

    public final int getStateRank(GroupedDataSource.WorkflowStatus state) {
        switch ((FormState) state) {
            case DONE:
                return 3;
            case TODO:
                return 1;
            case NON_COMPLIANT:
                return 0;
            case IN_PROGRESS:
                return 2;
            default:
                return 1000;
        }
    }

    /**
     * Fills a fresh input from the current filter. When a form filter is active, the form becomes
     * the first non-deleted Form whose uniqueId equals filterState.templateId; Realm's findFirst
     * yields null when nothing matches. The phase comes from the filtered phase when one is set,
     * otherwise from the project's current phase, which must then be non-null.
     */
    @Override
    public void prepareNewInput(UserFormInput input) {
        if (filterState.hasFormFilter())
            input.setForm(projectContext.getProjectController().getDatabase().where(Form.class).equalTo("uniqueId", filterState.templateId).equalTo("deleted", false).findFirst());

        if (filterState.phase != null) {
            input.setPhase(filterState.phase.getPhase());
        } else {
            Phase phase = projectContext.getCurrentPhase();
            input.setPhase(phase.getPhase());
        }
    }

    /**
     * Builds a "by localisation" sort option, index 0, bound to one localisation, so its grouping
     * separates that localisation from every other zone. A null localisation captures a null id,
     * and buildZoneGroups then falls back to the full per-localisation grouping.
     */
    @Override
    public SortOption<UserFormInput> createLocalisationGrouping(Localisation localisation) {
        final String localisationId = localisation != null ? localisation.getUniqueId() : null;
        return new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByLocalisation), 0) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildZoneGroups(value, localisationId);
            }
        };
    }

    @Override
    public int getStateValueFor(FormController form) {
        if (form != null) {
            if (form.isValid()) {
                return FormState.getStateValue(FormState.TODO);
            } else if (form.isComplete()) {
                if (form.allSatisfied()) {
                    return FormState.getStateValue(FormState.DONE);
                } else {
                    return FormState.getStateValue(FormState.IN_PROGRESS);
                }
            } else {
                return FormState.getStateValue(FormState.NON_COMPLIANT);
            }
        }
        return -1;
    }

    /**
     * The statistics are produced by FormStatistics from this workflow alone.
     */
    @Override
    public Statistics<UserFormInput> createStatistics(Date date, RealmStore database, AsyncTask currentTask) {
        return new FormStatistics(this);
    }

    @Override
    public GroupedDataSource.WorkflowStatus getInputState(UserFormInput value) {
        if (value == null) {
            return FormState.TODO;
        }
        return getStateFromValue(value.getState());
    }

    /**
     * The state an input is shown in: its stored form state.
     */
    @Override
    public CellStates.CellState resolveState(UserFormInput entity) {
        return getInputState(entity);
    }

    /**
     * Groups inputs by their form's category, with one extra group for inputs whose form has no
     * category; every input must have a form. Example: forms in categories "Safety" with id a,
     * "Safety" with id b, and none give three groups, and the two "Safety" groups are ordered by
     * id.
     */
    public final Map<FormCategoryGroup, List<UserFormInput>> buildCategoryGroups(List<UserFormInput> value) {
        // Groups are ordered by normalized name, then by category id: a TreeMap treats keys that
        // compare equal as one key, so two categories of one name keep a group each.
        Map<FormCategoryGroup, List<UserFormInput>> groups = new TreeMap<>((lhs, rhs) -> {
            String leftName = StringNormalizer.normalize(lhs.getName());
            String rightName = StringNormalizer.normalize(rhs.getName());
            int byName = leftName.compareTo(rightName);
            return byName != 0 ? byName : String.valueOf(lhs.getUniqueId()).compareTo(String.valueOf(rhs.getUniqueId()));
        });

        // Finds an input's group by category id, using the empty-string key when there is no
        // category, before the TreeMap is touched. Each category therefore creates its group once,
        // and later inputs are appended to its list. A category whose uniqueId is itself empty
        // would share the no-category group.
        Map<String, FormCategoryGroup> groupsByCategory = new HashMap<>();
        for (UserFormInput input : value) {
            FormCategory category = input.getForm().getCategory();
            if (category == null) {
                FormCategoryGroup group = groupsByCategory.get("");
                if (group != null)
                    groups.get(group).add(input);
                else {
                    // The no-category group takes the list_forms_no_property label and an empty
                    // id; its place among the other groups follows that label's normalized text.
                    group = new FormCategoryGroup(context.getString(R.string.list_forms_no_property), "");
                    group.setBackgroundColor(ResourceHelper.getColor(Analytics.getInstance().getContext(), R.color.primary_tint));
                    groups.put(group, ArrayListFactory.newArrayList(input));
                    groupsByCategory.put("", group);
                }
            } else {
                FormCategoryGroup group = groupsByCategory.get(category.getUniqueId());
                if (group != null)
                    groups.get(group).add(input);
                else {
                    group = new FormCategoryGroup(category.getName(), category.getUniqueId());
                    group.setBackgroundColor(ResourceHelper.getColor(Analytics.getInstance().getContext(), R.color.primary_tint));
                    groups.put(group, ArrayListFactory.newArrayList(input));
                    groupsByCategory.put(category.getUniqueId(), group);
                }
            }
        }

        // Sorting happens only after every input has been added, so each finished list follows
        // sortNewestFirst.
        for (List<UserFormInput> formInputs : groups.values())
            Collections.sort(formInputs, LayerWorkflow.sortNewestFirst);

        return groups;
    }

    /**
     * Groups inputs by the day of their creation date, one header per distinct day key, with later
     * days placed first.
     */
    public final Map<DateGroup<UserFormInput>, List<UserFormInput>> buildCreatedDateGroups(List<UserFormInput> value) {
        // Compares rhs before lhs, so larger timestamps come first; groups whose timestamps
        // compare equal would collapse into one TreeMap key.
        Map<DateGroup<UserFormInput>, List<UserFormInput>> groups = new TreeMap<>((lhs, rhs) -> {
            long leftTime = lhs.getTimestamp();
            long rightTime = rhs.getTimestamp();
            return LongComparator.compare(rightTime, leftTime);
        });

        // Maps each day key to its group, so later inputs of the same day are appended to it
        // instead of creating a new header.
        LongKeyMap<DateGroup<UserFormInput>> groupsByDate = new LongKeyMap<>();
        for (UserFormInput input : value) {
            Date date = input.getCreatedAt();
            // Group by calendar day
            long key = date != null ? CalendarUtils.truncate(date, Calendar.DAY_OF_MONTH).getTime() : 0;
            DateGroup<UserFormInput> group = groupsByDate.get(key);
            if (group != null)
                groups.get(group).add(input);
            else {
                // DateFormat.format receives the long key boxed as a Number and formats it as
                // milliseconds since the epoch. The group itself is given the first input's full
                // date, not the truncated key.
                group = new UserFormInputRecord(context.getString(R.string.list_forms_created_on, DateFormat.getDateInstance(DateFormat.SHORT).format(key)),
                        0, date, null);
                group.setBackgroundColor(ResourceHelper.getColor(context, R.color.primary_tint));
                groups.put(group, ArrayListFactory.newArrayList(input));
                groupsByDate.put(key, group);
            }
        }

        for (List<UserFormInput> formInputs : groups.values()) {
            Collections.sort(formInputs, sortNewestFirst);
        }

        return groups;
    }


    @Override
    public List<GroupedDataSource.WorkflowStatus> getAllStates() {
        return Arrays.asList(FormState.values());
    }


    /**
     * Groups inputs by last editor, meaning updatedBy, or createdBy when updatedBy is null; this
     * matches the AUTHOR case in applyFilters. An input with neither fails at getNameOrEmail.
     * Groups are found through a HashMap keyed by Author, so inputs share a group only when their
     * Author objects are equal under Author's equals and hashCode.
     */
    public final Map<AuthorIdTypeItem<UserFormInput>, List<UserFormInput>> buildInspectorGroups(List<UserFormInput> value) {
        Map<AuthorIdTypeItem<UserFormInput>, List<UserFormInput>> groups = new TreeMap<>(CacheEntry.COMPARATOR);
        Map<Author, AuthorGroup<UserFormInput>> authors = new HashMap<>();
        for (UserFormInput input : value) {
            Author author = input.getUpdatedBy();
            if (author == null)
                author = input.getCreatedBy();
            AuthorGroup<UserFormInput> group = authors.get(author);
            if (group != null) {
                groups.get(group).add(input);
            } else {
                // The id array holds only the author's uniqueId, the kind of id the AUTHOR filter
                // matches against updatedBy and createdBy.
                group = new AuthorGroup<>(author.getNameOrEmail(), 1, new String[]{author.getUniqueId()});
                group.setBackgroundColor(context.getResources().getColor(R.color.primary_tint));
                groups.put(group, ArrayListFactory.newArrayList(input));
                authors.put(author, group);
            }
        }

        for (List<UserFormInput> formInputs : groups.values()) {
            Collections.sort(formInputs, sortNewestFirst);
        }

        return groups;
    }

    /**
     * With a localisation id, splits the inputs into exactly two groups, that localisation and
     * every other zone, and both groups are present even when empty. Without an id, it delegates
     * to buildLocalisationGroups. value must be non-null on the two-group path.
     */
    public final Map<FormLocalisationGroup, List<UserFormInput>> buildZoneGroups(List<UserFormInput> value, String localisationId) {
        if (localisationId == null)
            return buildLocalisationGroups(value);

        Map<FormLocalisationGroup, List<UserFormInput>> groups = new TreeMap<>(CacheEntry.COMPARATOR);

        // The selected zone's header has an empty name and sort key 0, and the other-zone header
        // has sort key 1.
        FormLocalisationGroup thisLocalisation = new FormLocalisationGroup("", localisationId);
        thisLocalisation.setBackgroundColor(ResourceHelper.getColor(context, R.color.charter_grey_light));
        thisLocalisation.setHeaderColor(ResourceHelper.getColor(context, R.color.primary_tint));
        thisLocalisation.setSortKey(0);
        groups.put(thisLocalisation, new ArrayList<>());

        FormLocalisationGroup otherLocalisation = new FormLocalisationGroup(context.getString(R.string.filter_other_zone), "");
        otherLocalisation.setBackgroundColor(ResourceHelper.getColor(context, R.color.charter_grey_light));
        otherLocalisation.setHeaderColor(ResourceHelper.getColor(context, R.color.primary_tint));
        otherLocalisation.setSortKey(1);
        groups.put(otherLocalisation, new ArrayList<>());


        for (UserFormInput input : value) {
            Localisation localisation = input.getLocalisation();
            // Inputs with no localisation are dropped, so they appear in neither group and the two
            // lists together can hold fewer inputs than value.
            if (localisation == null)
                continue;
            // TextUtils.equals is null-safe, so a localisation with a null uniqueId simply lands
            // in the other group.
            List<UserFormInput> thisInputs = groups.get(TextUtils.equals(localisationId, localisation.getUniqueId()) ? thisLocalisation : otherLocalisation);
            thisInputs.add(input);
        }

        for (List<UserFormInput> formInputs : groups.values()) {
            Collections.sort(formInputs, sortNewestFirst);
        }
        return groups;
    }

    /**
     * Builds one group per localisation plus one for inputs without any, and a null list yields an
     * empty map. Groups are found by localisation uniqueId, with the empty string reserved for the
     * no-localisation group.
     */
    public final Map<FormLocalisationGroup, List<UserFormInput>> buildLocalisationGroups(List<UserFormInput> value) {
        Map<FormLocalisationGroup, List<UserFormInput>> groups = new TreeMap<>(CacheEntry.COMPARATOR);

        if (value != null) {
            Map<String, FormLocalisationGroup> locsByUid = new HashMap<>();
            for (UserFormInput input : value) {
                Localisation localisation = input.getLocalisation();
                if (localisation == null) {
                    FormLocalisationGroup group = locsByUid.get("");
                    if (group != null)
                        groups.get(group).add(input);
                    else {
                        group = new FormLocalisationGroup(context.getString(R.string.list_forms_no_property), "");
                        group.setBackgroundColor(ResourceHelper.getColor(Analytics.getInstance().getContext(), R.color.primary_tint));
                        // A sort key of -1 is lower than any key built below from non-negative
                        // indexes.
                        group.setSortKey(-1);
                        groups.put(group, ArrayListFactory.newArrayList(input));
                        locsByUid.put("", group);

                    }
                } else {
                    FormLocalisationGroup group = locsByUid.get(localisation.getUniqueId());
                    if (group != null)
                        groups.get(group).add(input);
                    else {
                        // Every localisation reaching this line must have a parent, since the
                        // header name reads parent.getName().
                        Localisation parent = localisation.getParent();
                        String name = parent.getName() + " \u2022 " + localisation.getName();
                        group = new FormLocalisationGroup(name, localisation);
                        group.setBackgroundColor(ResourceHelper.getColor(Analytics.getInstance().getContext(), R.color.primary_tint));
                        // Order by parent index first, then by the localisation's own index
                        group.setSortKey(parent.getIndex() * 10000L + localisation.getIndex());
                        // Example for the key above: parent index 2 with own index 15 gives 20015,
                        // and parent index 3 with own index 1 gives 30001, so all children of
                        // parent 2 come first. This ordering holds only while own indexes stay
                        // below 10000.
                        groups.put(group, ArrayListFactory.newArrayList(input));
                        locsByUid.put(localisation.getUniqueId(), group);
                    }
                }
            }
        }

        for (List<UserFormInput> formInputs : groups.values())
            Collections.sort(formInputs, sortNewestFirst);

        return groups;
    }


    /**
     * Groups inputs by their stored state integer, one FormStateFilter per distinct value, ordered
     * by getStateRank. The raw integer is the lookup key, while the header's state comes from
     * fromValue, so an unknown value is labelled IN_PROGRESS.
     */
    public final Map<FormStateFilter, List<UserFormInput>> buildStateGroups(List<UserFormInput> value) {
        Map<FormStateFilter, List<UserFormInput>> groups = new TreeMap<>((lhs, rhs) -> compareStateGroups(lhs, rhs));
        SparseArray<FormStateFilter> groupsByState = new SparseArray<>();
        for (UserFormInput input : value) {
            int state = input.getState();
            FormStateFilter group = groupsByState.get(state);
            if (group != null)
                groups.get(group).add(input);
            else {
                FormState workflowState = FormState.fromValue(state);
                group = new FormStateFilter(context.getString(workflowState.getLabelResource()), workflowState);
                // The state's status color fills the group body and its backgroundColor, white for
                // every state, fills the header.
                group.setBackgroundColor(workflowState.getStatusColor());
                group.setHeaderColor(workflowState.getBackgroundColor());
                groups.put(group, ArrayListFactory.newArrayList(input));
                groupsByState.put(state, group);
            }
        }

        for (List<UserFormInput> formState : groups.values())
            Collections.sort(formState, sortNewestFirst);

        return groups;
    }

    /**
     * Groups inputs by form, with a shared group for inputs that have no form. Each form group
     * carries the form's uniqueId as its only id, the value the FORM_TEMPLATE case of applyFilters
     * matches on.
     */
    public final Map<FormSelectionEvent, List<UserFormInput>> buildTemplateGroups(List<UserFormInput> value) {
        // By normalized title, then by form id, so two forms of one title keep a group each.
        Map<FormSelectionEvent, List<UserFormInput>> groups = new TreeMap<>((lhs, rhs) -> {
            String leftName = StringNormalizer.normalize(lhs.getName());
            String rightName = StringNormalizer.normalize(rhs.getName());
            int byName = leftName.compareTo(rightName);
            // The no-form group has null ids, and Arrays.toString(null) returns the text "null",
            // so the tiebreak still works for that group.
            return byName != 0 ? byName : Arrays.toString(lhs.getIds()).compareTo(Arrays.toString(rhs.getIds()));
        });

        Map<String, FormSelectionEvent> groupsByFormId = new HashMap<>();
        for (UserFormInput input : value) {
            Form form = input.getForm();
            if (form == null) {
                FormSelectionEvent group = groupsByFormId.get("");
                if (group != null)
                    groups.get(group).add(input);
                else {
                    group = new FormSelectionEvent(context.getString(R.string.list_forms_no_property), null);
                    group.setBackgroundColor(ResourceHelper.getColor(Analytics.getInstance().getContext(), R.color.primary_tint));
                    groups.put(group, ArrayListFactory.newArrayList(input));
                    groupsByFormId.put("", group);
                }
            } else {
                FormSelectionEvent group = groupsByFormId.get(form.getUniqueId());
                if (group != null)
                    groups.get(group).add(input);
                else {
                    group = new FormSelectionEvent(form.getTitle(), new String[]{form.getUniqueId()});
                    group.setBackgroundColor(ResourceHelper.getColor(Analytics.getInstance().getContext(), R.color.primary_tint));
                    groups.put(group, ArrayListFactory.newArrayList(input));
                    groupsByFormId.put(form.getUniqueId(), group);
                }
            }
        }

        for (List<UserFormInput> formInputs : groups.values())
            Collections.sort(formInputs, sortNewestFirst);
        return groups;
    }

    /**
     * Uses the same day grouping as buildCreatedDateGroups, but on updatedAt; an input with a null
     * updatedAt falls into the key 0 group.
     */
    public final Map<DateGroup<UserFormInput>, List<UserFormInput>> buildUpdatedDateGroups(List<UserFormInput> value) {
        Map<DateGroup<UserFormInput>, List<UserFormInput>> groups = new TreeMap<>((lhs, rhs) -> {
            long leftTime = lhs.getTimestamp();
            long rightTime = rhs.getTimestamp();
            return LongComparator.compare(rightTime, leftTime);
        });
        LongKeyMap<DateGroup<UserFormInput>> groupsByDate = new LongKeyMap<>();
        for (UserFormInput input : value) {
            Date date = input.getUpdatedAt();
            // Group by calendar day
            long key = date != null ? CalendarUtils.truncate(date, Calendar.DAY_OF_MONTH).getTime() : 0;
            DateGroup<UserFormInput> group = groupsByDate.get(key);
            if (group != null)
                groups.get(group).add(input);
            else {
                // Passes 1 where the created-date builder passes 0, and labels the group with
                // list_forms_updated_on.
                group = new UserFormInputRecord(context.getString(R.string.list_forms_updated_on, DateFormat.getDateInstance(DateFormat.SHORT).format(key)),
                        1, date, null);
                group.setBackgroundColor(ResourceHelper.getColor(context, R.color.primary_tint));
                groups.put(group, ArrayListFactory.newArrayList(input));
                groupsByDate.put(key, group);
            }
        }

        for (List<UserFormInput> formInputs : groups.values()) {
            Collections.sort(formInputs, sortNewestFirst);
        }
        return groups;
    }

    /**
     * Returns the same four states, in the same order, as getAllStates.
     */
    @Override
    public Collection<GroupedDataSource.WorkflowStatus> getStates() {
        return Arrays.asList(FormState.values());
    }

    /**
     * Adds one block of conditions per selected group, and Realm joins them with AND, so an input
     * must pass every group. Each group is cast to the class its group type implies, so a group
     * whose type and class disagree fails with ClassCastException. A null or empty list leaves the
     * query unchanged.
     */
    @Override
    public RealmQuery<UserFormInput> applyFilters(Author self, RealmQuery<UserFormInput> query, List<GroupFilter<UserFormInput>> groups) {
        if (groups != null && groups.size() > 0) {
            for (GroupFilter<UserFormInput> group : groups) {
                switch (group.getGroupType()) {
                    case SECTOR_ZONES: {
                        // Keeps inputs whose localisation id is among the filter's ids.
                        query.in("localisation.uniqueId", ((FormInputFilterEvent) group).getLocalisationId());
                        break;
                    }
                    case AUTHOR:
                        // As in buildInspectorGroups, an input never updated counts for its creator.
                        query.beginGroup().in("updatedBy.uniqueId", ((AuthorIdTypeItem) group).getIds()).or()
                                .isNull("updatedBy").in("createdBy.uniqueId", ((AuthorIdTypeItem) group).getIds()).endGroup();
                        break;
                    case STATE: {
                        FormStateFilter form = (FormStateFilter) group;
                        // A filter holding one state matches that value exactly; without one, any
                        // of its listed states matches.
                        if (form.getState() != null) {
                            query.equalTo("state", form.getState().getValue());
                        } else
                            query.in("state", form.getStates());
                        break;
                    }
                    case DATE: {
                        DateGroup<UserFormInput> dateSection = (DateGroup<UserFormInput>) group;
                        // Date type 0 filters on createdAt and type 1 on updatedAt, and any other
                        // type adds nothing. A missing start gives only an upper bound, a missing
                        // end gives only a lower bound, and both together give Realm's inclusive
                        // between.
                        if (dateSection.getDateType() == 0) {
                            // continue moves on to the next group, since a date filter with no
                            // bounds has nothing to add.
                            if (dateSection.getStartDate() == null && dateSection.getEndDate() == null)
                                continue;
                            if (dateSection.getStartDate() == null)
                                query.lessThanOrEqualTo("createdAt", dateSection.getEndDate());
                            else if (dateSection.getEndDate() == null)
                                query.greaterThanOrEqualTo("createdAt", dateSection.getStartDate());
                            else
                                query.between("createdAt", dateSection.getStartDate(), dateSection.getEndDate());
                        } else if (dateSection.getDateType() == 1 && (dateSection.getStartDate() != null || dateSection.getEndDate() != null)) {
                            if (dateSection.getStartDate() == null)
                                query.lessThanOrEqualTo("updatedAt", dateSection.getEndDate());
                            else if (dateSection.getEndDate() == null)
                                query.greaterThanOrEqualTo("updatedAt", dateSection.getStartDate());
                            else
                                query.between("updatedAt", dateSection.getStartDate(), dateSection.getEndDate());
                        }
                        break;
                    }
                    case FORM_TEMPLATE: {
                        // Template filters come in two shapes. A FormSelectionEvent restricts the
                        // form to its ids; any other group is taken as a FormCategoryGroup and
                        // matched on the form's category.
                        if (group instanceof FormSelectionEvent) {
                            query.in("form.uniqueId", ((FormSelectionEvent) group).getFormId());
                        } else {
                            FormCategoryGroup form = (FormCategoryGroup) group;
                            // For the id OTHER_CATEGORY no id match is made; instead, the form's
                            // category must have a non-empty forms list.
                            if (TextUtils.equals(form.getUniqueId(), "OTHER_CATEGORY"))
                                query.not().isEmpty("form.category.forms");
                            else
                                query.equalTo("form.category.uniqueId",form.getUniqueId());
                        }
                        break;
                    }
                    case PHASE: {
                        // Wraps the phase tests in one group so the ORs stay inside it and do not
                        // mix with the AND chain of the other filters. Example: phases A and B
                        // give beginGroup, equalTo A, or, equalTo B, endGroup.
                        PhaseFilter<UserFormInput> pf = (PhaseFilter<UserFormInput>) group;
                        query.beginGroup();
                        for (int i = 0; i < pf.getPhases().size(); i++) {
                            if (i > 0)
                                query.or();
                            query.equalTo("phase", pf.getPhases().get(i).getPhase());
                        }
                        query.endGroup();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
        return query;
    }


    @Override
    public List<GroupedDataSource.WorkflowStatus> getSupportedStates() {
        List<GroupedDataSource.WorkflowStatus> states = new ArrayList<>();
        states.add(FormState.IN_PROGRESS);
        states.add(FormState.DONE);
        states.add(FormState.TODO);
        states.add(FormState.NON_COMPLIANT);
        return states;
    }

    /**
     * Managing forms requires the CREATE right plus either SOLVE or CLOSE, all taken from the
     * issue workflow rights. Example: rights CREATE and CLOSE pass, while SOLVE and CLOSE fail for
     * lack of CREATE.
     */
    @Override
    public boolean canManageForms(Author author) {
        Collection<String> authorRights = AccessControl.getAuthorRights(author);
        return authorRights.contains(IssueFilterDelegate.IssueWorkflowRight.CREATE.getKey()) && (authorRights.contains(IssueFilterDelegate.IssueWorkflowRight.SOLVE.getKey())
                || authorRights.contains(IssueFilterDelegate.IssueWorkflowRight.CLOSE.getKey()));
    }

    /**
     * Any int is accepted; a value matching no constant becomes IN_PROGRESS through fromValue.
     */
    @Override
    public GroupedDataSource.WorkflowStatus getStateFromValue(int state) {
        FormState formState = FormState.fromValue(state);
        return formState;
    }

    /**
     * count both picks the plural form and fills the format argument, and filtered switches to the
     * filtered wording.
     */
    @Override
    public CharSequence getCountText(boolean filtered, int count) {
        if (filtered)
            return context.getResources().getQuantityString(R.plurals.forms_filtered, count, count);
        else
            return context.getResources().getQuantityString(R.plurals.forms_count, count, count);
    }

    /**
     * Only a FormWorkflowState replaces filterState. Any other listener is ignored and the
     * previous state is kept, so prepareNewInput goes on using the old selection.
     */
    @Override
    public void setFilterState(CellStates.FilterListener filters) {
        if (filters instanceof FormWorkflow.FormWorkflowState) {
            this.filterState = (FormWorkflow.FormWorkflowState) filters;
        }
    }

    /**
     * The title is resolved with the context passed in rather than the stored one.
     */
    @Override
    public String getTitle2(Context context) {
        return context.getString(R.string.entity_forms);
    }

    /**
     * Offers seven grouping choices, numbered 0 to 6 in list order, each calling one build method
     * when its group is invoked. Option 0 passes a null id, so it takes the per-localisation path
     * of buildZoneGroups.
     */
    @Override
    public List<SortOption<UserFormInput>> getSortOptions() {
        List<SortOption<UserFormInput>> groups = new ArrayList<>();

        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByLocalisation), 0) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildZoneGroups(value, null);
            }
        });
        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByCategory), 1) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildCategoryGroups(value);
            }
        });
        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByTemplate), 2) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildTemplateGroups(value);
            }
        });
        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByState), 3) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildStateGroups(value);
            }
        });
        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByCreationDate), 4) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildCreatedDateGroups(value);
            }
        });
        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByUpdateDate), 5) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildUpdatedDateGroups(value);
            }
        });
        groups.add(new SortOption<UserFormInput>(UserFormInput.class, context.getString(R.string.list_forms_sortByInspector), 6) {
            @Override
            public Map<? extends GroupFilter<UserFormInput>, List<UserFormInput>> group(List<UserFormInput> value) {
                return LayerWorkflow.this.buildInspectorGroups(value);
            }
        });

        return groups;
    }

    /**
     * Returns blank filter entries, one for each of six kinds that applyFilters handles:
     * localisation, template, state, date, author and phase. None of them holds a selection yet.
     */
    @Override
    public List<GroupFilter<UserFormInput>> getFilterOptions() {
        List<GroupFilter<UserFormInput>> groups = new ArrayList<>();
        groups.add(new FormInputFilterEvent(context.getString(R.string.filter_localisation), null));
        groups.add(new FormSelectionEvent(context.getString(R.string.list_forms_sortByTemplate), null));
        groups.add(new FormStateFilter(context.getString(R.string.filter_form_state), (GroupedDataSource.WorkflowStatus) null));
        groups.add(new UserFormInputRecord(context.getString(R.string.filter_form_date), -1, new Date(), null));
        groups.add(new AuthorGroup<>(UserFormInput.class, context.getString(R.string.list_forms_lastEditor), -1, null));
        groups.add(new UserFormInputParams(context.getString(R.string.phase_title)));
        return groups;
    }

    @Override
    public FormWorkflow.FormWorkflowState getFilterState() {
        return filterState;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_form_black;
    }

    @Override
    public int getSortPosition(int worksiteId) {
        return 0;
    }

    /**
     * Holds the current filter selection, exposed through getFilterState; prepareNewInput reads
     * its form filter, templateId and phase from it. It starts as a new, empty FormWorkflowState.
     */
    public FormWorkflow.FormWorkflowState filterState = new FormWorkflow.FormWorkflowState();

    public enum FormState implements GroupedDataSource.WorkflowStatus {
        TODO(R.string.form_state_todo, R.drawable.ic_form_todo, R.color.form_status_todo, R.color.white, R.color.white, 3),
        NON_COMPLIANT(R.string.form_state_non_compliant, R.drawable.ic_form_noncompliant, R.color.form_status_non_compilant, R.color.white, R.color.white, 2),
        IN_PROGRESS(R.string.form_state_created, R.drawable.ic_form_inprogress, R.color.form_status_in_progress, R.color.white, R.color.white, 0),
        DONE(R.string.form_state_done, R.drawable.ic_form_done, R.color.form_status_done, R.color.white, R.color.white, 1);

        public final int value;
        public final int statusColor;
        public final int labelResource;
        public final int labelColor;
        public final int backgroundColor;
        public final int iconResource;

        /**
         * Turns the three color resource ids into color ints once, at constant creation, while the
         * label and icon stay resource ids. labelColor and backgroundColor are white for every
         * constant.
         */
        FormState(int labelResource, int iconResource, int statusColor, int labelColor, int backgroundColor, int value) {
            Context context = Analytics.getInstance().getContext();
            this.statusColor = ResourceHelper.getColor(context, statusColor);
            this.labelColor = ResourceHelper.getColor(context, labelColor);
            this.backgroundColor = ResourceHelper.getColor(context, backgroundColor);
            this.labelResource = labelResource;
            this.value = value;
            this.iconResource = iconResource;
        }

        @Override
        public int getBackgroundColor() {
            return backgroundColor;
        }

        @Override
        public int getStatusColor() {
            return statusColor;
        }

        @Override
        public int getLabelResource() {
            return labelResource;
        }

        @Override
        public int getLabelColor() {
            return labelColor;
        }

        @Override
        public int getIcon() {
            return iconResource;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * No state is marked deprecated, and none has an alternate.
         */
        @Override
        public boolean isDeprecated() {
            return false;
        }

        @Override
        public GroupedDataSource.WorkflowStatus getAlternate() {
            return null;
        }

        public static int getStateValue(FormState formState) {
            return formState.value;
        }

        // Unknown values fall back to IN_PROGRESS
        public static FormState fromValue(int state) {
            FormState workflowState = IN_PROGRESS;
            // Scans the four constants in turn, and the first with a matching value wins. Example:
            // 1 gives DONE, while -1 or 7 stay IN_PROGRESS.
            for (FormState state1 : values())
                if (state1.value == state) {
                    workflowState = state1;
                    break;
                }
            return workflowState;
        }
    }
}
