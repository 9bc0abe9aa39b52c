/*
 * Lets the user pick, create, edit or delete task categories in a two-page dialog: page 0 is an
 * expandable category list, page 1 a form for one category. From onShow the category query is
 * observed on the main thread, and each emission refreshes the list or closes the dialog when the
 * results are invalid. The add action or a permitted long click opens the form; form callbacks
 * revalidate it and refill dependent spinners, and done writes the category in one transaction. A
 * pick is posted to the EventBus before the dialog closes, and the toolbar menu is rebuilt per
 * page.
 */
package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.common.eventbus.EventBus;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Sort;

public class TaskCategoryDialog extends BaseDialog implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,
        PageFlipper.PageListener, FormListener, AdapterView.OnItemLongClickListener {

    public static final String TAG = TaskCategoryDialog.class.getSimpleName();

    /**
     * Switches between page 0 (category list) and page 1 (form); goBack, setupToolbar and
     * onPageChanged all key off its page index.
     */
    public final FlipperController pageFlipper;
    /**
     * Receives the picked category, with a CategoryGroup posted before it when mode is 1.
     */
    public final EventBus resultCallback;
    /**
     * Mode 1 hides the add action, uses the filter title and posts an extra CategoryGroup event on
     * a pick.
     */
    public final int mode;
    public final ExpandableListView listView;
    public final TaskCategoryAdapter categoryAdapter;
    /**
     * Live query results from the data store; refreshList splits them for the adapter and onShow
     * subscribes to their changes.
     */
    public RealmResults<TaskCategory> categories;
    public final ViewGroup formContainer;
    public final ProjectContext realm;
    public final ProjectController dataStore;
    /**
     * Assigned in setupToolbar; null when the current menu has no done action, which
     * updateDoneMenuItem tolerates.
     */
    public MenuItem doneMenuItem;
    /**
     * Built anew in each showForm call and set back to null when the flipper returns to page 0.
     */
    public FormController form;
    public ProjectSpinner behaviorSpinner;
    public ProjectSpinner quantityTypeSpinner;
    public ProjectSpinner unitSpinner;
    /**
     * Created in onShow and disposed in dismiss so list updates stop once the dialog closes.
     */
    public Disposable subscription;
    /**
     * Category being edited, or null when the form creates a new one; it decides the form title,
     * whether delete is offered and where done leads.
     */
    public TaskCategory editingCategory;
    /**
     * Last picked category, or the newly created one after a successful create save; callers read
     * it through getSelectedCategory after dismissal.
     */
    public TaskCategory selectedCategory;

    /**
     * The list is not filled from the query here; refreshList only runs once the subscription made
     * in onShow emits.
     */
    public TaskCategoryDialog(Context context, ProjectContext realm, EventBus resultsCallback, int mode) {
        super(context);
        this.realm = realm;
        this.dataStore = realm.getListener();
        resultCallback = resultsCallback;
        this.mode = mode;

        pageFlipper = new FlipperController((ViewFlipper) contentView.findViewById(R.id.viewFlipper));
        pageFlipper.setAnimationEnabled(true);
        // Registers the dialog for page changes, where it drops the form and sets the titles.
        pageFlipper.setPageListener(this);

        listView = (ExpandableListView) rootView.findViewById(R.id.listView);
        categoryAdapter = new TaskCategoryAdapter(realm, dataStore.getTaskWorkflow(), true);
        categories = dataStore.queryTaskCategories();
        listView.setAdapter(categoryAdapter);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        listView.setOnItemLongClickListener(this);
        formContainer = (ViewGroup) contentView.findViewById(R.id.form_container);
        pageFlipper.setPage(0); // Default to first page
        // Builds the toolbar for page 0 once the flipper page is set, since the menu depends on
        // it.
        setupViews();
    }

    /**
     * Runs for each emission of the query flowable; results that are no longer valid close the
     * dialog instead of refreshing the list.
     */
    private void onCategoriesLoaded(RealmResults<TaskCategory> categories) {
        if (categories.isValid()) {
            refreshList();
        } else {
            dismiss();
        }
    }

    /**
     * Returns true only when the form validated and the commit succeeded; a successful create also
     * makes the new category selectedCategory.
     */
    public final boolean saveCategory() {
        // Nothing is written unless the form passes. A write that throws is logged and rolled
        // back, and returns false as a form that fails does.
        boolean valid = form.applyToSections(true);
        if (valid) {
            RealmStore database = dataStore.getDatabase();
            database.beginTransaction();
            try {
                //Find if editing existing and update or create new
                TaskCategory element = editingCategory;
                // An existing category is updated in place with fresh timestamps; a new one is
                // built unmanaged and initialised before its fields are set.
                if (element != null) {
                    final Date now = new Date();
                    element.setUpdatedAt(now);
                    element.setUpdateDate(now.getTime());
                } else {
                    element = new TaskCategory();
                    element.init();
                }

                //Update values
                String name = form.findItemByName("name").getValue().asString();
                // Upper-cases only the first letter, e.g. "paint job" becomes "Paint job"; an
                // empty name makes substring throw, and the catch below turns that into a rollback
                // and a false result.
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                element.setName(name);
                final TaskCategory.BehaviorType behavior = TaskCategory.BehaviorType.valueOf(behaviorSpinner.getValue().asString());
                final TaskCategory.QuantityManagementType quantityManagement = TaskCategory.QuantityManagementType.valueOf(quantityTypeSpinner.getValue().asString());
                // Bounded behaviour always stores the Bounds management type whatever the quantity
                // spinner shows, while Standard and Localized keep the spinner's choice.
                switch (behavior){
                    case Standard:
                    case Localized:
                        element.setQuantityManagementType(quantityManagement);
                        break;
                    case Bounded:
                        element.setQuantityManagementType(TaskCategory.QuantityManagementType.Bounds.getValue());
                        break;
                }
                element.setBehaviorType(behavior);


                // The unit spinner's keys are quantity type numbers, so the value is stored
                // directly, e.g. key "2" stores 2, which also indexes the unit name below.
                element.setQuantityType(unitSpinner.getValue().asInt());
                int selectedPosition = unitSpinner.getSelectedPosition();
                // A position of -1 means no unit is selected and is stored as a null unit name.
                // Otherwise the name comes from task_unit_names at the stored quantity type.
                if(selectedPosition == -1)
                    element.setUnitName(null);
                else
                    element.setUnitName(context.getResources().getStringArray(R.array.task_unit_names)[element.getQuantityType()]);
                final FormFieldItem restrictToGroupField = form.findItemByName("restrictToGroup");
                // A restrict field with no value counts as false.
                element.setUpdateRestrictedToCreatorsGroup(restrictToGroupField.getValue() != null && restrictToGroupField.getValue().asBoolean());

                // Only a new, unmanaged category is copied into the database, and the managed copy
                // becomes selectedCategory; edits are already managed and leave selectedCategory
                // unchanged.
                if (!element.isManaged()) {
                    selectedCategory = database.copyToRealm(element);
                }
                // The analytics event is logged inside the transaction, before the commit, and
                // carries the unit name or a fixed text when there is none.
                Bundle params = new Bundle();
                if(element.getUnitName() == null)
                    params.putString("content_type", "nothing for unit category");
                else
                    params.putString("content_type", element.getUnitName());
                FCManager.getInstance().logEvent("detail_create_category", AnalyticsScreen.Tasks.getName(), params);
                database.commitTransaction();
            } catch (Exception e) {
                // Any exception inside the transaction, including valueOf on an unknown spinner
                // key, rolls back every change made since beginTransaction.
                LogUtil.errorWithThrowable(TaskCategoryDialog.class.getSimpleName(), "Creating/editing task category", e);
                database.cancelTransaction();
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Synced categories are only flagged deleted with new timestamps, while unsynced ones are
     * removed outright; either way the dialog goes back a page, even when the category was null,
     * invalid or unmanaged and nothing was written.
     */
    public final void deleteCategory(TaskCategory category) {
        if (category != null && category.isValid() && category.isManaged()) {
            RealmStore database = dataStore.getDatabase();
            database.beginTransaction();
            if (category.isSynced()) {
                category.setDeleted(true);
                final Date now = new Date();
                category.setUpdatedAt(now);
                category.setUpdateDate(now.getTime());
            } else
                category.delete(realm);
            database.commitTransaction();
        }
        goBack();
    }

    public TaskCategory getSelectedCategory()
    {
        return selectedCategory;
    }

    /**
     * True when at least one Task references the category by uniqueId; such categories get no
     * delete action in setupToolbar.
     */
    public final boolean isCategoryInUse(TaskCategory category) {
        return dataStore.getDatabase().where(Task.class).equalTo("category.uniqueId", category.getUniqueId()).count() > 0;
    }

    /**
     * Splits the categories into those with metrics for the root localisation, or with any metrics
     * when there is no localisation, sorted by name, and all the others.
     */
    public final void refreshList() {
        Localisation localisation = dataStore.getLocalisation();
        // Walks up the parents until the root, so metrics are matched against the top-level
        // localisation only.
        while (localisation != null && !localisation.isRoot()) {
            localisation = localisation.getParent();
        }
        List<TaskCategory> tempList = null;
        List<TaskCategory> tempList2;
        if (categories != null) {
            if (localisation != null) {
                tempList = categories.where().equalTo("metrics.localisation.uniqueId", localisation.getUniqueId()).sort("name", Sort.ASCENDING).findAll();
            } else {
                tempList = categories.where().isNotEmpty("metrics").sort("name", Sort.ASCENDING).findAll();
            }
            tempList2 = new ArrayList<>(categories);
            // Leaves the categories not matched above, in the order of the query results.
            tempList2.removeAll(tempList);
        } else {
            tempList = new ArrayList<>();
            tempList2 = new ArrayList<>();
        }

        // With matches, the adapter gets the matches first and the rest second; with none, the
        // rest is passed alone with null. E.g. 3 matches of 10 gives lists of 3 and 7, while 0
        // matches gives 10 and null.
        if (tempList.size() > 0) {
            categoryAdapter.updateCategories(tempList, tempList2);
        } else {
            categoryAdapter.updateCategories(tempList2, null);
        }
    }


    /**
     * Builds a fresh form from the settings store's category form, prefills it when a category is
     * given, then flips to page 1.
     */
    public final void showForm(final TaskCategory category) {
        final TaskWorkflow repository = dataStore.getTaskWorkflow();

        final Form settings = realm.getListener().getSettingsStore().taskCategoryForm();
        form = new FormController(context, this, settings, null);
        form.getAdapter().setFilter(new FormController.VisibilityFilter());

        final FormFieldItem nameField = form.findItemByName("name");
        // Fails when another category in the results has the same trimmed name ignoring case, so "
        // paint " clashes with "Paint"; the edited category is excluded so saving it under its own
        // name passes.
        nameField.addValidator(new FormFieldItem.Validator() {
            @Override
            public String validate(FormFieldItem field) {
                // Look for another category with the same name
                RealmQuery<TaskCategory> query = categories.where().equalTo("name", field.getValue().asString().trim(), Case.INSENSITIVE);
                if (editingCategory != null && editingCategory.isValid()) {
                    query.notEqualTo("uniqueId", editingCategory.getUniqueId());
                }
                if (query.count() > 0) {
                    return context.getString(R.string.task_category_create_name_already_exists_error);
                }
                return null;
            }
        });
        unitSpinner = (ProjectSpinner) form.findItemByName("unitName");
        quantityTypeSpinner = (ProjectSpinner)form.findItemByName("unitType");

        behaviorSpinner = (ProjectSpinner) form.findItemByName("behaviorType");
        // Behaviour choices depend on the author; the first one is preselected and a single choice
        // hides the spinner, while an empty list would make get(0) throw.
        final List<TaskCategory.BehaviorType> behaviors = repository.getBehaviorTypes(dataStore.getAuthor());
        List<String> behaviorsKeys = new ArrayList<>();
        List<CharSequence> behaviorValues = new ArrayList<>();
        for (final TaskCategory.BehaviorType behavior : behaviors){
            behaviorsKeys.add(behavior.name());
            behaviorValues.add(repository.getBehaviorDisplayName(behavior));
        }
        behaviorSpinner.setItems(behaviorsKeys, behaviorValues, false);
        behaviorSpinner.setValue(FieldValue.ofString(behaviors.get(0).name()));
        if (behaviors.size() == 1)
            behaviorSpinner.setVisible(false);

        //Setup specific groups (restrict to group filter)
        FormFieldItem restrictToGroupField = form.findItemByName("restrictToGroup");

        // Edit mode: a category referenced by tasks gets the form-wide read-only call and an
        // explicitly enabled name field before its stored values are filled in.
        if (category != null) { //Edit item
            if (isCategoryInUse(category)) {
                form.setAllReadOnly(false);
                nameField.setEnabled2(true); //Allow basic editing
            }
            nameField.setValue(FieldValue.ofString(category.getName()));
            behaviorSpinner.setValue(FieldValue.ofString(category.getBehaviorTypeEnum().name()));
            quantityTypeSpinner.setValue(FieldValue.ofString(category.getQuantityManagementTypeEnum().name()));
            String[] units = context.getResources().getStringArray(R.array.task_unit_names);
            int quantityValue = category.getQuantityType();
            // A stored quantity past the unit names falls back to unit 0, e.g. 7 with five names
            // shows the first unit.
            if (quantityValue >= units.length) {
                LogUtil.warn2(TaskCategoryDialog.class.getSimpleName(), "Unable to load unit name for value: " + quantityValue);
                quantityValue = 0;
            }
            unitSpinner.setValue(FieldValue.ofString(String.valueOf(quantityValue)));
            restrictToGroupField.setValue(FieldValue.ofBoolean(category.isUpdateRestrictedToCreatorsGroup()));
        }

        // Replaces any previous form view so only the current form is shown.
        formContainer.removeAllViews();
        formContainer.addView(form.createView(context));
        pageFlipper.setPage(1); // Go to second screen
        // The toolbar is rebuilt after the flip so the page 1 menu and doneMenuItem exist before
        // the done state is set from validation.
        setupViews();
        updateDoneMenuItem(form.applyToSections(true));
    }

    /**
     * Null-safe because doneMenuItem is absent on page 0 and before any toolbar has been built.
     */
    public final void updateDoneMenuItem(final boolean enabled) {
        final MenuItem item = doneMenuItem;
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    @Override
    public void dismiss() {
        // Returns early when the dialog is not showing, so a second call disposes and dismisses
        // nothing.
        if (!getDialog().isShowing()) {
            return;
        }
        final Disposable disposable = subscription;
        if (disposable != null) { //Stop loading categories
            disposable.dispose();
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_categories;
    }

    /**
     * Revalidates the form on every focus change, then refills the spinner that depends on the
     * changed one: behaviour decides the quantity management types, and the management type
     * decides the units.
     */
    @Override
    public void onItemFocusChanged(FormFieldItem field, boolean validityChanged) {
        updateDoneMenuItem(form.applyToSections(true));
        if (behaviorSpinner == field) {
            final TaskCategory.BehaviorType behavior = TaskCategory.BehaviorType.valueOf(field.getValue().asString());
            final List<TaskCategory.QuantityManagementType> quantityManagementTypes = dataStore.getTaskWorkflow().getQuantityManagementTypes(behavior);
            List<String> quantityManagementTypesKeys = new ArrayList<>();
            List<CharSequence> quantityManagementTypesValues = new ArrayList<>();
            for (final TaskCategory.QuantityManagementType quantityManagementType : quantityManagementTypes) {
                quantityManagementTypesKeys.add(quantityManagementType.name());
                quantityManagementTypesValues.add(dataStore.getTaskWorkflow().getQuantityDisplayName(quantityManagementType));
            }
            quantityTypeSpinner.setItems(quantityManagementTypesKeys, quantityManagementTypesValues, false);
            // The first management type is preselected, and a single option hides the spinner.
            quantityTypeSpinner.setValue(FieldValue.ofString(quantityManagementTypes.get(0).name()));
            if (quantityManagementTypes.size() == 1)
                quantityTypeSpinner.setVisible(false);
        } else if (quantityTypeSpinner == field) {
            final TaskCategory.QuantityManagementType type = TaskCategory.QuantityManagementType.valueOf(field.getValue().asString());
            switch (type) {
                // Bounds and None have no unit, so the unit spinner is hidden and reset to 0.
                case Bounds:
                case None:
                    unitSpinner.setVisible(false);
                    unitSpinner.setValue(FieldValue.ofInteger(0));
                    break;
                // Keeps the current unit if its key is still offered, else falls back to 0; e.g.
                // current "3" with keys "0" and "1" becomes 0. The spinner shows only with more
                // than one unit.
                case Quantitative:
                    FieldValue currentUnit = unitSpinner.getValue();
                    String sCurrentValue = currentUnit != null ? currentUnit.asString() : null;
                    final List<TaskCategory.QuantityType> quantityTypes = dataStore.getTaskWorkflow().getQuantityTypes(type);
                    List<String> quantityTypesKeys = new ArrayList<>();
                    List<CharSequence> quantityTypesValues = new ArrayList<>();
                    String[] units = context.getResources().getStringArray(R.array.task_unit_names);
                    for (final TaskCategory.QuantityType quantityType : quantityTypes) {
                        quantityTypesKeys.add("" + quantityType.getValue());
                        quantityTypesValues.add(units[quantityType.getValue()]);
                    }
                    unitSpinner.setItems(quantityTypesKeys, quantityTypesValues, false);
                    if (!quantityTypesKeys.contains(sCurrentValue)) {
                        unitSpinner.setValue(FieldValue.ofInteger(0)); // Default on first item if invalid value was selected
                    }
                    unitSpinner.setVisible(quantityTypes.size() > 1);
                    break;
            }
        }
    }

    @Override
    public void afterTextChanged(FormFieldItem field, Editable value) {
        updateDoneMenuItem(form.applyToSections(true));
    }

    /**
     * On page 0 the base class handles back; on page 1 it returns to the list and rebuilds the
     * toolbar for it.
     */
    @Override
    public void goBack() {
        hideKeyboard();
        if (pageFlipper.getPage() == 0) {
            super.goBack();
        } else {
            pageFlipper.setPage(pageFlipper.getPage() - 1);
            setupViews();
        }
    }

    /**
     * Skips even the base show handling when the query is null or invalid; otherwise each
     * emission, delivered on the main thread, goes to onCategoriesLoaded.
     */
    @Override
    public void onShow() {
        if (categories == null || !categories.isValid()) {
            LogUtil.warn2(TAG, "Trying to open dialog with a null or invalid category list");
            return;
        }
        super.onShow();
        subscription = categories.asFlowable().observeOn(AndroidSchedulers.mainThread()).subscribe(results -> onCategoriesLoaded(results));
    }

    /**
     * doneMenuItem is cleared first so an item from the previous page is never kept. Page 0 offers
     * add only outside mode 1 and when the author may manage tasks; page 1 offers delete only for
     * an edited category no task uses, plus done.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        doneMenuItem = null;
        if (pageFlipper.getPage() == 0 && mode != 1 &&
                dataStore.getTaskWorkflow().canManageTasks(dataStore.getAuthor())) {
            toolbar.inflateMenu(R.menu.menu_add);
        } else if (pageFlipper.getPage() == 1) {
            if (editingCategory != null && !isCategoryInUse(editingCategory)) {
                toolbar.inflateMenu(R.menu.menu_delete_white);
            }
            toolbar.inflateMenu(R.menu.menu_done);
        }

        doneMenuItem = toolbar.getMenu().findItem(R.id.action_done);
        MenuTinter.tint(context, toolbar.getMenu());
    }

    /**
     * Returning to page 0 drops the form and the editing category so the next showForm starts
     * clean; editingCategory must be set before showForm flips to page 1 for the edit title to
     * appear.
     */
    @Override
    public void onPageChanged(int newPage) {
        if (newPage == 0) {
            formContainer.removeAllViews();
            form = null;
            editingCategory = null;
            if (mode == 1) {
                setTitle(R.string.task_category_filter_title);
            } else {
                setTitle(R.string.dialog_tasks_categories_set_title);
            }
        } else if (newPage == 1) {
            if (editingCategory == null) {
                setTitle(R.string.task_category_create_title);
            } else {
                setTitle(R.string.action_edit);
            }
        }
    }

    /**
     * A failed save returns false and keeps the form open. After a successful edit the dialog
     * returns to the list; after a create it closes with the new category as selectedCategory.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                showForm(null);
                break;
            case R.id.action_done:
                if (!saveCategory()) {
                    return false;
                }
                if (editingCategory != null) {
                    goBack();
                } else {
                    dismiss();
                }
                break;
            case R.id.action_delete:
                deleteCategory(editingCategory);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Picking a child stores it, posts it (with a CategoryGroup first in mode 1) and closes the
     * dialog.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int group, int position, long id) {
        selectedCategory = ((TaskCategoryAdapter.CategoryItem) categoryAdapter.getChild(group, position)).category;
        if (mode == 1) {
            resultCallback.post(new CategoryGroup(selectedCategory.getName(), selectedCategory));
        }
        if(resultCallback != null)
            resultCallback.post(selectedCategory);
        dismiss();
        return true;
    }

    /**
     * A group row without a category acts as a header that toggles its expansion; one with a
     * category is picked like a child.
     */
    @Override
    public boolean onGroupClick(ExpandableListView list, View view, int groupIndex, long id) {
        TaskCategory selection = ((TaskCategoryAdapter.CategoryItem) categoryAdapter.getGroup(groupIndex)).category;
        if (selection == null) {
            if (listView.isGroupExpanded(groupIndex)) {
                listView.collapseGroup(groupIndex);
            } else {
                listView.expandGroup(groupIndex);
            }
        } else {
            selectedCategory = selection;
            if (mode == 1) {
                resultCallback.post(new CategoryGroup(selectedCategory.getName(), selectedCategory));
            }
            if(resultCallback != null)
                resultCallback.post(selectedCategory);
            dismiss();
        }
        return true;
    }

    /**
     * Long clicks open the edit form only when the author may apply the category; child and group
     * long clicks are always consumed, any other kind is not.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            int groupPosition = ExpandableListView.getPackedPositionGroup(id) / 1000;
            int childPosition = ExpandableListView.getPackedPositionChild(id);
            TaskCategoryAdapter.CategoryItem category = (TaskCategoryAdapter.CategoryItem) categoryAdapter.getChild(groupPosition, childPosition);
            if (category != null && category.category != null) {
                if (dataStore.getTaskWorkflow().canApplyCategory(dataStore.getAuthor(), category.category)) {
                    editingCategory = category.category;
                    showForm(editingCategory);
                }
            }
            return true;
        } else if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            int groupPosition = ExpandableListView.getPackedPositionGroup(id) / 1000;
            TaskCategoryAdapter.CategoryItem category = (TaskCategoryAdapter.CategoryItem) categoryAdapter.getGroup(groupPosition);
            if (category != null && category.category != null) {
                if (dataStore.getTaskWorkflow().canApplyCategory(dataStore.getAuthor(), category.category)) {
                    editingCategory = category.category;
                    showForm(editingCategory);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(FormFieldItem field, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onFocusChanged(FormFieldItem field, boolean hasFocus) {

    }

    @Override
    public void beforeTextChanged(FormFieldItem field, CharSequence s, int start, int count, int after) {

    }

    /** Rebuilds the toolbar for the current page (its menu follows the page). */
    public void setupViews() {
        initToolbar();
    }

    /** The callback runs when the dialog closes; getSelectedCategory then holds the pick. */
    public void setResultCallback(DialogInterface.OnDismissListener callback) {
        setOnDismissListener(callback);
    }
}
