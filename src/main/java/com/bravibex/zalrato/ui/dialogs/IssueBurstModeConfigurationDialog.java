/*
 * Lets the user set defaults held in an issue workflow state: a library item, a due date and a
 * phase, plus switches for popup display, photos, punchlist type and critical. The edited state
 * goes to a listener on dismissal. The constructor reads the state and whether the workflow allows
 * CLOSE, builds chosen-value rows in displayItems and a fixed three-slot items list, and binds
 * them to a FilterAdapter. Tapping a row opens a library browser, a calendar or a phase picker on
 * the dialog's own bus, and Guava delivers the picked LibraryItem, Date or Phase to the matching
 * @Subscribe method. Each switch writes its flag into settings at once, and saveSettings hands the
 * state over and leaves the bus.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Phase;

import app.core.IssueFilterDelegate;
import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.DateFilterItem;
import app.core.GroupFilter;
import app.core.FilterAdapter;
import app.core.IssueCategorySelectionEvent;
import app.core.IssueFilter;
import app.core.LibraryBrowser;
import app.core.MenuTinter;
import app.core.PhaseFilterDialog;
import app.core.PhaseItem;
import app.core.ProjectContext;
import app.core.AccessControl;
import app.core.ProjectController;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public class IssueBurstModeConfigurationDialog extends BaseDialog
        implements FilterAdapter.Listener, AdapterView.OnItemClickListener {

    public static final String TAG = IssueBurstModeConfigurationDialog.class.getSimpleName();
    @BindView(R.id.list)
    public ListView mDefaultValueList;
    @BindView(R.id.toggleLabel)
    public TextView mToggleLabel;
    @BindView(R.id.toggleSwitch)
    public SwitchCompat mPopupAllowSwitch;
    public final ProjectContext project;
    /**
     * Changed in place by the switches and pickers; this same object is passed to onSave.
     */
    public final IssueFilter.IssueWorkflowState settings;
    public final List<GroupFilter> displayItems = new ArrayList<>();
    public final FilterAdapter adapter;
    public final ProjectController settingsManager;
    public final EventBus eventBus;
    public final IssueBurstSettingsListener listener;
    /**
     * Short date style in the default locale, used to label due-date rows.
     */
    public final DateFormat dateFormat;
    public List<GroupFilter> items;
    @BindView(R.id.togglePictureLabel)
    public TextView mTogglePictureLabel;
    @BindView(R.id.togglePictureSwitch)
    public SwitchCompat mPictureAllowSwitch;
    @BindView(R.id.changeToLabel)
    public TextView mChangeToLabel;
    @BindView(R.id.displayDivider)
    public View mDisplayDivider;
    @BindView(R.id.toggleSwitchIssueType)
    public SwitchCompat mToggleSwitchIssueType;
    @BindView(R.id.criticalDivider)
    public View mCriticalDivider;
    @BindView(R.id.criticalLabel)
    public TextView mCriticalLabel;
    @BindView(R.id.toggleSwitchCritical)
    public SwitchCompat mToggleSwitchCritical;
    @BindView(R.id.lastDivider)
    public View mLastDivider;
    /**
     * True when the workflow's actions include CLOSE. It selects the activity_limit_date_solved
     * label over activity_limit_date_fixed for the due-date row and the calendar title.
     */
    public final boolean canClose;

    public IssueBurstModeConfigurationDialog(Context context,
                                             ProjectContext project,
                                             ProjectController settingsManager,
                                             IssueBurstSettingsListener listener) {

        super(context);

        setTitle(R.string.entity_issues);
        ButterKnife.bind(this, contentView);

        this.project = project;
        this.settingsManager = settingsManager;
        settings = settingsManager.getIssueWorkflow().getState();
        // Empty subtitle for issueType 0 and the punchlist title for any other value;
        // onPunchlistToggled applies the same rule.
        setSubtitle((settings.issueType == 0
                ? ""
                : context.getString(R.string.issue_type_punchlist_title)));

        eventBus = new EventBus(TAG);
        eventBus.register(this);

        this.listener = listener;
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        // Computed before populateItems, which reads it to label the due-date row.
        canClose    =
                settingsManager.getIssueWorkflow().
                        getActions().
                        contains(IssueFilterDelegate.IssueWorkflowRight.CLOSE)
                        ? true
                        : false;
        // Must run before the adapter is built, since it assigns items, and after binding, since
        // it sets up the switches.
        populateItems();


        adapter = new FilterAdapter(items, project.getProject().getPhase());
        adapter.setListener(this);
        adapter.setItems(displayItems);
        mDefaultValueList.setAdapter(adapter);
        mDefaultValueList.setOnItemClickListener(this);

        mToggleLabel.setVisibility((View.VISIBLE));
        mPopupAllowSwitch.setVisibility((View.VISIBLE));
        mTogglePictureLabel.setVisibility((View.VISIBLE));
        mPictureAllowSwitch.setVisibility((View.VISIBLE));
        // These access checks run after populateItems, whose updateChangeToLabel makes the label
        // visible. So without write access, the label and the type switch end up hidden.
        mChangeToLabel.setVisibility(AccessControl.hasIssueWriteAccess(settingsManager.getAuthor()) ?
                View.VISIBLE :
                View.GONE);
        mToggleSwitchIssueType.setVisibility(AccessControl.hasIssueWriteAccess(settingsManager.getAuthor()) ?
                View.VISIBLE :
                View.GONE);
        mCriticalDivider.setVisibility(View.VISIBLE);
        mCriticalLabel.setVisibility(View.VISIBLE);
        mToggleSwitchCritical.setVisibility(View.VISIBLE);
        mLastDivider.setVisibility(View.VISIBLE);

    }


    /**
     * Like the other switch handlers, it logs an event and keeps the value in settings only; the
     * listener sees it at dismissal.
     */
    private void onDisplayChanged(CompoundButton compoundButton, boolean isChecked) {
        Analytics.getInstance().logEvent("display_snagging", AnalyticsScreen.Issues.getName());
        settings.popupAllowed = isChecked;
    }

    private void onPhotoAllowChanged(CompoundButton compoundButton, boolean isChecked) {
        Analytics.getInstance().logEvent("photo_snagging", AnalyticsScreen.Issues.getName());
        settings.photoAllowed = isChecked;
    }


    /**
     * Keeps the label opposite to the switch: checked offers removing from the punchlist,
     * unchecked offers adding to it. The subtitle is then recomputed from the new issueType.
     */
    private void onPunchlistToggled(CompoundButton compoundButton, boolean isChecked) {
        Analytics.getInstance().logEvent("punchlist_snagging", AnalyticsScreen.Issues.getName());
        // issueType: 1 = punchlist, 0 = regular issue
        if (isChecked) {
            settings.issueType = 1;
            mChangeToLabel.setText(context.getString(R.string.issue_remove_from,
                    context.getString(R.string.issue_type_punchlist)));
        } else {
            settings.issueType = 0;
            mChangeToLabel.setText(context.getString(R.string.issue_add_to,
                    context.getString(R.string.issue_type_punchlist)));
        }
        setSubtitle((settings.issueType == 0
                ? ""
                : context.getString(R.string.issue_type_punchlist_title)));
    }

    private void onCriticalChanged(CompoundButton compoundButton, boolean isChecked) {
        settings.critical = isChecked;
        Analytics.getInstance().logEvent("critical_snagging",
                                         AnalyticsScreen.Issues.getName());

    }


    /**
     * Matches by filter type and overwrites every entry of that type, appending only when none
     * matched. For example, with displayItems [library item, date, phase], a new date item
     * replaces index 1 and the size stays 3.
     */
    public final void addOrReplaceItem(GroupFilter item) {

        boolean replaced = false;

        for (int i = 0; i < displayItems.size(); i++) {
            if (item.getType().equals(displayItems.get(i).getType())) {
                displayItems.set(i, item);
                replaced = true;
            }
        }

        if (!replaced) {
            displayItems.add(item);
        }
    }


    /**
     * Shows the divider and label and picks the text from issueType: 0 offers adding, any other
     * value offers removing, matching onPunchlistToggled.
     */
    public final void updateChangeToLabel() {
        mDisplayDivider.setVisibility(View.VISIBLE);
        mChangeToLabel.setVisibility(View.VISIBLE);
        if(settings.issueType == 0) {
            mChangeToLabel.setText(context.getString(R.string.issue_add_to,
                    context.getString(R.string.issue_type_punchlist)));
        }
        else {
            mChangeToLabel.setText(context.getString(R.string.issue_remove_from,
                    context.getString(R.string.issue_type_punchlist)));
        }
    }

    public final void populateItems() {

        // Placeholder for slot 0 of items, built even when settings.libraryItem is null; it is
        // listed as a chosen row only when an item is stored.
        IssueCategorySelectionEvent categoryItem =
                new IssueCategorySelectionEvent(context.getString(R.string.filter_issue_example),
                        settings.libraryItem);

        if (settings.libraryItem != null) {
            displayItems.add(categoryItem);
        }

        // The two branches differ only in label. getIssueStatuses().get(0) needs a non-empty
        // status list; on an empty list it throws IndexOutOfBoundsException.
        DateFilterItem dueDateItem =
                canClose?
                new DateFilterItem(context.getString(R.string.activity_limit_date_solved),
                        0,
                        settingsManager.getIssueStatuses().get(0),
                        null, null):
                new DateFilterItem(context.getString(R.string.activity_limit_date_fixed),
                        0,
                        settingsManager.getIssueStatuses().get(0),
                        null, null);

        if (settings.dueDate != null) {
            // A stored due date becomes a row labelled with its short formatted text and carrying
            // the date itself.
            DateFilterItem selectedDueDateItem = new DateFilterItem(dateFormat.format(settings.dueDate), 0,
                    settingsManager.getIssueStatuses().get(0),
                    settings.dueDate, null);
            displayItems.add(selectedDueDateItem);
        }

        // A null phase means no override, so the project's phase is shown; saveSettings returns it
        // to null when it is left unchanged.
        if (settings.phase == null) {
            settings.phase = Phase.fromInt(project.getProject().getPhase());
        }

        PhaseItem phaseItem = new PhaseItem(context.getString(R.string.phase_title));
        PhaseItem phaseBurstItem = new PhaseItem("", settings.phase);
        displayItems.add(phaseBurstItem);

        // Order must match the slots 0, 1 and 2 that onLibraryItemSelected, onDateSelected and
        // onPhaseSelected overwrite.
        items = Arrays.asList(categoryItem, dueDateItem, phaseItem);

        // Stored values are applied before any listener is attached, so loading them logs nothing
        // and runs no handler.
        mPopupAllowSwitch.setChecked(settings.isPopupAllowed());
        mPictureAllowSwitch.setChecked(settings.photoAllowed);
        mToggleSwitchIssueType.setChecked((settings.issueType != 0));
        mToggleLabel.setText(context.getString(R.string.project_settings_after_snaging_open_activity));

        mPopupAllowSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            this.onDisplayChanged(compoundButton, isChecked);
        });
        mPictureAllowSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            this.onPhotoAllowChanged(compoundButton, isChecked);
        });

        mToggleSwitchIssueType.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            this.onPunchlistToggled(compoundButton,isChecked);
        });

        // Needed because the type switch was checked before its listener existed, so
        // onPunchlistToggled never set the label text.
        updateChangeToLabel();

        mToggleSwitchCritical.setChecked(settings.critical);

        mToggleSwitchCritical.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            this.onCriticalChanged(compoundButton , isChecked);
        });

    }


    @Override
    public void onItemRemoved(GroupFilter filter) {
        // Removing the library item or the date clears that setting. Removing the phase resets it
        // to the project's phase and re-adds a row, so a phase row is always listed.
        switch (filter.getType()) {

            case LIBRARY_ITEM: {
                settings.libraryItem = null;
                displayItems.remove(filter);
            }
            break;
            case DATE: {
                settings.dueDate = null;
                displayItems.remove(filter);
            }
            break;

            case PHASE: {
                displayItems.remove(filter);
                settings.phase = Phase.fromInt(project.getProject().getPhase());
                displayItems.add(new PhaseItem("", settings.phase));
                adapter.setItems(displayItems);
            }
            break;
        }
    }

    /**
     * Stores null when the phase equals the project's phase. For example, with project phase 2 and
     * a selected phase whose getPhase() is 2, null is saved. It then calls the listener and
     * unregisters, after which picker events no longer reach this dialog.
     */
    public final void saveSettings() {

        if (settings.phase != null && settings.phase.getPhase() == project.getProject().getPhase()) {
            settings.phase = null;
        }

        listener.onSave(settings);

        eventBus.unregister(this);
    }


    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onDismissed() {
        // Saving runs before the base class finishes dismissal.
        saveSettings();
        super.onDismissed();
    }

    @Subscribe
    public void onDateSelected(Date dueDate) {
        Analytics.getInstance().logEvent("fix_deadline_snagging",
                AnalyticsScreen.Issues.getName());
        settings.dueDate = dueDate;
        DateFilterItem dueDateItem =
                new DateFilterItem(dateFormat.format(dueDate), 0,
                                    settingsManager.getIssueStatuses().get(0), dueDate, null);
        addOrReplaceItem(dueDateItem);
        adapter.setItems(displayItems);
        items.set(1, dueDateItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GroupFilter item = (GroupFilter) parent.getItemAtPosition(position);
        BaseDialog dialog = null;
        switch (item.getType()) {
            case LIBRARY_ITEM: {
                // Only rows whose item class is Issue open the browser; any other class leaves
                // dialog null, and nothing opens.
                if (item.getItemClass().equals(Issue.class)) {
                    dialog = new LibraryBrowser(context, project, eventBus,
                            65587, true, false);
                }
            }
            break;

            case DATE: {
                // The calendar starts at the stored due date and gets the same solved or fixed
                // title as the row, chosen by canClose.
                dialog = new CalendarViewDialog(context, project, eventBus)
                        .withDate(settings.dueDate);
                if(canClose) {
                    dialog.setTitle(R.string.activity_limit_date_solved);
                }
                else {
                    dialog.setTitle(R.string.activity_limit_date_fixed);
                }
            }
            break;
            case PHASE: {
                dialog = new PhaseFilterDialog(context, project, eventBus, null);
            }
            break;
        }

        if (dialog != null) {
            dialog.show2();
        }

    }

    @Subscribe
    public void onLibraryItemSelected(LibraryItem selectedLibraryItem) {
        Analytics.getInstance().logEvent("company_snagging", AnalyticsScreen.Issues.getName());
        settings.libraryItem = selectedLibraryItem;

        IssueCategorySelectionEvent item =
                                new IssueCategorySelectionEvent("", selectedLibraryItem);

        addOrReplaceItem(item);
        items.set(0, item);
        adapter.setItems(displayItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Returns false for any item other than Done, so it is reported as not handled.
        boolean handled = true;

        switch (menuItem.getItemId()) {

            case R.id.action_done:
                dismissDialog();
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Subscribe
    public void onPhaseSelected(Phase selectedPhase) {
        Analytics.getInstance().logEvent("phase_snagging", AnalyticsScreen.Issues.getName());
        settings.phase = selectedPhase;
        PhaseItem phaseItem = new PhaseItem("", selectedPhase);
        addOrReplaceItem(phaseItem);
        adapter.setItems(displayItems);
        items.set(2, phaseItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show2() {
        super.show2();
        refreshContent();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Inflates into the base class's menuToolbar, not the toolbar argument; onMenuItemClick
        // handles its Done item.
        this.menuToolbar.inflateMenu(R.menu.menu_done);
        MenuTinter.tintMenu(context, this.menuToolbar.getMenu());
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the form dialog, which binds only the list, first label and first switch.
        return R.layout.dialog_issue_default_value;
    }


    /**
     * Receives the edited state once per saveSettings call, with an unchanged phase already set to
     * null.
     */
    public interface IssueBurstSettingsListener {
        void onSave(IssueFilter.IssueWorkflowState settings);
    }

}
