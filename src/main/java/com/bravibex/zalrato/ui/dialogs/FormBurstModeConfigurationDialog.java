/*
 * Lets the user pick defaults held in a form workflow state (a form template, a phase, and whether
 * a form pops up) and hands that state to a listener when the dialog is dismissed. The constructor
 * reads the state from the controller and builds two row lists: displayItems holds the chosen
 * values, and the fixed-position items list holds one row per filter kind. Both lists go to a
 * FilterAdapter shown in the list view. Tapping a row opens a picker on the dialog's own event
 * bus, and the picked Form or Phase arrives in a @Subscribe method that writes it into settings
 * and refreshes the rows. On dismiss, saveSettings passes the state to the listener and leaves the
 * bus.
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
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Phase;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.GroupFilter;
import app.core.FilterAdapter;
import app.core.FormPickerDialog;
import app.core.FormSelectionEvent;
import app.core.FormWorkflow;
import app.core.MenuTinter;
import app.core.PhaseFilterDialog;
import app.core.ProjectContext;
import app.core.UserFormInputParams;
import app.core.ProjectController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

public class FormBurstModeConfigurationDialog extends BaseDialog
        implements FilterAdapter.Listener, AdapterView.OnItemClickListener {

    /**
     * Also used as the name of the dialog's private event bus.
     */
    public static final String TAG = FormBurstModeConfigurationDialog.class.getSimpleName();
    @BindView(R.id.list)
    public ListView mDefaultValueList;
    @BindView(R.id.toggleLabel)
    public TextView mToggleLabel;
    @BindView(R.id.toggleSwitch)
    public SwitchCompat mPopupAllowSwitch;
    public final ProjectContext project;
    /**
     * Taken from the controller's form workflow and changed in place by the switch and every
     * picker result; this same object is what onSave receives.
     */
    public final FormWorkflow.FormWorkflowState settings;
    /**
     * addOrReplaceItem keeps at most one row per filter type here. A phase row is present from
     * populateItems onward, because removing it re-adds a fresh one.
     */
    public final List<GroupFilter> displayItems = new ArrayList<>();
    public final FilterAdapter adapter;
    public final ProjectController settingsManager;
    public final EventBus eventBus;
    public final FormBurstSettingsListener listener;
    /**
     * Fixed-size list from Arrays.asList, so set works but add or remove would throw
     * UnsupportedOperationException; the slots are fixed by TEMPLATE_INDEX and PHASE_INDEX.
     */
    public List<GroupFilter> items;
    /**
     * These indexes must match the order passed to Arrays.asList in populateItems: template first,
     * phase second.
     */
    public static int TEMPLATE_INDEX = 0;
    public static int PHASE_INDEX = 1;


    public FormBurstModeConfigurationDialog(Context context,
                                            ProjectContext project,
                                            ProjectController settingsManager,
                                            FormBurstSettingsListener listener) {

        super(context);

        setTitle(R.string.entity_forms);
        // Binding must come before populateItems, which writes to the bound switch and label.
        ButterKnife.bind(this, contentView);

        this.project = project;
        this.settingsManager = settingsManager;
        settings = settingsManager.getFormWorkflow().getState();
        // A bus of its own, handed to each picker dialog; Guava delivers each posted event to the
        // @Subscribe method whose parameter type matches it.
        eventBus = new EventBus(TAG);
        eventBus.register(this);

        this.listener = listener;
        // Must run before the adapter is built, since it assigns items.
        populateItems();


        adapter = new FilterAdapter(items, project.getProject().getPhase());
        adapter.setListener(this);
        adapter.setItems(displayItems);
        mDefaultValueList.setAdapter(adapter);
        mDefaultValueList.setOnItemClickListener(this);

        mToggleLabel.setVisibility((View.VISIBLE));
        mPopupAllowSwitch.setVisibility((View.VISIBLE));
    }

    /**
     * Records the flag in settings and logs an analytics event; nothing reaches the listener until
     * dismissal.
     */
    private void onPopupAllowChanged(CompoundButton compoundButton, boolean isChecked) {
        Analytics.getInstance().logEvent("display_snagging", AnalyticsScreen.Forms.getName());
        settings.popupAllowed = isChecked;
    }


    /**
     * Matches by filter type, not equality, and does not stop at the first hit, so every entry of
     * that type is overwritten; the item is appended only when none matched. For example, with
     * displayItems [template, phase], a new phase item replaces index 1 and the size stays 2.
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

    public final void populateItems() {

        // Placeholder row for the template slot, kept in items even when no template is stored.
        FormSelectionEvent formTemplateItem = new FormSelectionEvent(context.getString(R.string.filter_form_template), new String[]{settings.templateId});

        if (settings.templateId != null) {

            FormSelectionEvent selectedTemplateItem = new FormSelectionEvent(settings.templateName, new String[]{settings.templateId});
            displayItems.add(selectedTemplateItem);
        }

        // A null phase means no override, so the project's current phase is shown; saveSettings
        // turns it back into null when it is left unchanged.
        if (settings.phase == null) {
            settings.phase = Phase.fromInt(project.getProject().getPhase());
        }

        UserFormInputParams phaseItem = new UserFormInputParams(context.getString(R.string.phase_title));
        UserFormInputParams phaseBurstItem = new UserFormInputParams("", settings.phase);
        displayItems.add(phaseBurstItem);

        // Order must match TEMPLATE_INDEX (0) and PHASE_INDEX (1).
        items = Arrays.asList(formTemplateItem, phaseItem);

        // The stored value is applied before the listener is attached, so loading it logs no
        // event.
        mPopupAllowSwitch.setChecked(settings.isPopupAllowed());
        mToggleLabel.setText(context.getString(R.string.project_settings_after_snaging_open_form));
        mPopupAllowSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            this.onPopupAllowChanged(compoundButton, isChecked);
        });
    }

    /**
     * Stores null when the phase equals the project's phase, so the saved state carries only a
     * differing phase. For example, with project phase 3 and a selected phase whose getPhase() is
     * 3, null is saved. It then calls the listener and unregisters, after which picker events no
     * longer reach this dialog.
     */
    public final void saveSettings() {

        if (settings.phase != null && settings.phase.getPhase() == project.getProject().getPhase()) {
            settings.phase = null;
        }

        listener.onSave(settings);

        eventBus.unregister(this);
    }


    @Override
    public void onItemRemoved(GroupFilter filter) {
        // Removing the template clears both its id and its name. Removing the phase instead resets
        // it to the project's phase and adds a new row, so the phase is never left empty.
        switch (filter.getType()) {

            case FORM_TEMPLATE: {
                settings.templateId = null;
                settings.templateName = null;
                displayItems.remove(filter);
            }
            break;
            case PHASE: {
                displayItems.remove(filter);
                settings.phase = Phase.fromInt(project.getProject().getPhase());
                displayItems.add(new UserFormInputParams("", settings.phase));
                adapter.setItems(displayItems);
            }
            break;
        }
    }


    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onDismissed() {
        // Saving runs before the base class finishes dismissal, so the listener sees the final
        // state.
        saveSettings();
        super.onDismissed();
    }

    @Subscribe
    public void onFormTemplateSelected(Form selectedForm) {
        Analytics.getInstance().logEvent("template_snagging", AnalyticsScreen.Forms.getName());
        FormSelectionEvent formTemplateItem = new FormSelectionEvent(selectedForm.getTitle(),
                new String[]{selectedForm.getUniqueId()});
        settings.templateId = formTemplateItem.getIds()[0];
        settings.templateName = selectedForm.getTitle();
        addOrReplaceItem(formTemplateItem);
        items.set(TEMPLATE_INDEX, formTemplateItem);
        adapter.setItems(displayItems);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's type picks the picker; any other type leaves dialog null, and nothing opens.
        GroupFilter item = (GroupFilter) parent.getItemAtPosition(position);
        BaseDialog dialog = null;
        switch (item.getType()) {

            case FORM_TEMPLATE: {
                // The picker gets this dialog's bus, which is how its selection comes back to
                // onFormTemplateSelected.
                dialog = new FormPickerDialog(context, project, eventBus);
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
        Analytics.getInstance().logEvent("phase_snagging", AnalyticsScreen.Forms.getName());
        settings.phase = selectedPhase;
        UserFormInputParams phaseItem = new UserFormInputParams("", selectedPhase);
        addOrReplaceItem(phaseItem);
        adapter.setItems(displayItems);
        items.set(PHASE_INDEX, phaseItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show2() {
        super.show2();
        refreshContent();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Inflates into the base class's menuToolbar, not the toolbar argument; the Done item it
        // adds is handled by onMenuItemClick.
        this.menuToolbar.inflateMenu(R.menu.menu_done);
        MenuTinter.tintMenu(context, this.menuToolbar.getMenu());
    }

    @Override
    public int getLayoutResId() {
        // Same layout as the issue dialog; this class binds only its list, first label and first
        // switch.
        return R.layout.dialog_issue_default_value;
    }


    /**
     * Receives the edited state once per saveSettings call, with an unchanged phase already set to
     * null.
     */
    public interface FormBurstSettingsListener {
        void onSave(FormWorkflow.FormWorkflowState settings);
    }
}
