/*
 * Drives the home screen's add-project menu end to end under Robolectric, against the harness's
 * fake server seeded from a manager-project file. Each test gets a MainActivity from
 * ProjectGridJobsTest.home() and picks a menu entry with addMenu. It then walks the resulting
 * dialog or dialog fragment by clicking views and toolbar actions, polling AppHarness.settle until
 * the expected fragment, dialog state or server request appears. Results are checked in the
 * server's recorded requests and projects, in the grid's project list and in the local store. fill
 * and login type into form fields, current reads the fragment shown inside a dialog fragment, and
 * createStandalone is static so other tests can reuse it.
 */
package com.bravibex.zalrato.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.AppHarness;
import com.bravibex.zalrato.R;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bravibex.zalrato.core.feature.project.createProject.createProProject.CreateProProjectFragment;
import com.bravibex.zalrato.core.feature.project.createProject.operation.OperationFragment;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AddProjectMenuAdapter;
import app.core.BillingClientManager;
import app.core.ProductIds;
import app.core.SubscriptionFragment;
import app.core.FCManager;
import app.core.FillFormFragment;
import app.core.LoginFragment;
import app.core.PhaseListFragment;
import app.core.YourProjectsFragment;

/** The home grid's add menu, requesting, downloading and creating projects. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectJobsTest {
    /**
     * Built as a rule around each test from the seed file; app.server is where the tests read what
     * the app sent and saved.
     */
    @Rule
    public final AppHarness app = new AppHarness("src/test/resources/seed-manager-project.json");

    @After
    public void closeHome() {
        // Runs after every test, failed ones included, because @After runs either way, so the next
        // test does not start with this one's home screen still open.
        ProjectGridJobsTest.close();
    }

    @Test
    public void backupRestoreRequestReachesTheServer() {
        MainActivity activity = ProjectGridJobsTest.home();
        ProjectGridJobsTest.addMenu(activity, AddProjectMenuAdapter.TYPE_REQUEST_STANDALONE_PROJECT);
        // The request form is taken as the newest dialog shown, so it must be read right after
        // addMenu, before anything else opens a dialog.
        Dialog request = ShadowDialog.getLatestDialog();
        fill(request);
        Toolbar toolbar = request.findViewById(R.id.toolbar);
        // Fires the toolbar's first menu item by its id; the send action is taken to be that item,
        // since it is not looked up by its own id.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        // Waiting for the dialog to close comes first: requests().get(0) would throw an index
        // error if read before the request was recorded.
        assertTrue(AppHarness.settle(() -> !request.isShowing(), 5000));
        JsonObject sent = app.server.requests().get(0);
        // The path embeds the harness's device id, so the request must be made for this device.
        assertEquals("/api/devices/" + AppHarness.DEVICE_ID + "/request_project_access.json", sent.get("path").getAsString());
        JsonObject form = sent.getAsJsonObject("body").getAsJsonObject("form");
        assertEquals("standalone", form.get("project_type").getAsString());
        assertEquals("jane@site.test", form.get("user_email").getAsString());
    }

    @Test
    public void proProjectRequestFormReachesTheServer() {
        MainActivity activity = ProjectGridJobsTest.home();
        ProjectGridJobsTest.addMenu(activity, AddProjectMenuAdapter.TYPE_REQUEST_PROJECT_PRO);
        // Found by its fragment tag; the cast holds only while that tag names a DialogFragment.
        DialogFragment download = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DownloadProProjectDialog");
        // The fragment's view is created after its transaction runs, so requireView would throw if
        // called before this wait.
        assertTrue(AppHarness.settle(() -> download.getView() != null, 2000));
        download.requireView().findViewById(R.id.fillAForm).performClick();
        // The form replaces whatever sits in the dialog's fragmentContainer; fill must run only
        // after that swap, or it would miss the form's fields.
        assertTrue(AppHarness.settle(() -> download.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FillFormFragment, 2000));
        fill(download.getDialog());
        Toolbar toolbar = download.requireView().findViewById(R.id.toolbar);
        // The send action must already be enabled once every field is filled; a disabled item
        // would make the next call do nothing.
        assertTrue(toolbar.getMenu().findItem(R.id.action_send).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        assertTrue(AppHarness.settle(() -> !app.server.requests().isEmpty(), 5000));
        JsonObject form = app.server.requests().get(0).getAsJsonObject("body").getAsJsonObject("form");
        assertEquals("pro", form.get("project_type").getAsString());
        // Jane is fill's value for plain text fields, so it is what lands in project_name.
        assertEquals("Jane", form.get("project_name").getAsString());
        // Success is seen as the form leaving the container within three seconds.
        assertTrue(AppHarness.settle(() -> !(download.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FillFormFragment), 3000));
    }

    @Test
    public void managerProjectIsDownloadedAfterLogin() {
        MainActivity activity = ProjectGridJobsTest.home();
        ProjectGridJobsTest.addMenu(activity, AddProjectMenuAdapter.TYPE_REQUEST_PROJECT_PRO);
        DialogFragment download = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DownloadProProjectDialog");
        // The download dialog is expected to open on its LoginFragment first.
        assertTrue(AppHarness.settle(() -> current(download) instanceof LoginFragment, 2000));
        View login = current(download).requireView();
        ((EditText) login.findViewById(R.id.inputEmail)).setText("jane@site.test");
        ((EditText) login.findViewById(R.id.inputPassword)).setText("secret");
        View seeProject = login.findViewById(R.id.seeProject);
        // The button is polled rather than checked once, since enabling it may follow the text
        // changes later.
        assertTrue(AppHarness.settle(seeProject::isEnabled, 3000));
        seeProject.performClick();
        assertTrue(AppHarness.settle(() -> current(download) instanceof YourProjectsFragment, 5000));

        RecyclerView list = current(download).requireView().findViewById(R.id.recyclerView);
        // Only the manager's project not on the device yet is offered (then the need-help footer).
        assertTrue(AppHarness.settle(() -> list.getAdapter().getItemCount() == 2, 5000));
        // The list is laid out so view holders exist; findViewHolderForAdapterPosition returns
        // null for positions that are not bound.
        ProjectGridJobsTest.layout(list);
        assertTrue(ProjectGridJobsTest.texts(list).contains("Tower B"));
        // Position 0 is the offered project; the click goes to its projectContainer child, not to
        // the whole row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.projectContainer).performClick();
        Toolbar toolbar = download.requireView().findViewById(R.id.toolbar);
        // The send item is null-checked because the toolbar menu can change after the selection.
        assertTrue(AppHarness.settle(() -> toolbar.getMenu().findItem(R.id.action_send) != null && toolbar.getMenu().findItem(R.id.action_send).isEnabled(), 2000));
        toolbar.getMenu().performIdentifierAction(R.id.action_send, 0);
        // getProjects() is null-checked since the grid may not have loaded yet; three projects
        // shows the download was added.
        assertTrue(AppHarness.settle(() -> activity.gridFragment.getProjects() != null && activity.gridFragment.getProjects().size() == 3, 5000));
        // Either a null dialog or a hidden one counts as closed, covering both dismissal and
        // removal.
        assertTrue(AppHarness.settle(() -> download.getDialog() == null || !download.getDialog().isShowing(), 2000));
    }

    @Test
    public void proProjectIsCreatedInAnOperationAndDownloaded() throws Exception {
        MainActivity activity = ProjectGridJobsTest.home();
        // The store reports the user's essential subscription (what it answers on resume).
        Purchase purchase = new Purchase("{\"productId\":\"" + ProductIds.ESSENTIAL_ANNUAL + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", "signature");
        ((BillingClientManager) activity.subscriptionManager).processOwnedResult(new Purchase.PurchasesResult(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase)));
        // Without this subscription the flow ends on SubscriptionFragment, as the unpaid-user test
        // below shows.
        assertTrue(activity.subscriptionManager.hasActiveSubscription());

        ProjectGridJobsTest.addMenu(activity, AddProjectMenuAdapter.TYPE_CREATE_PROJECT);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt's negative button is the path that opens CreateProjectDialog in these tests.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Polled because the dialog fragment is added by a transaction that runs later.
        assertTrue(AppHarness.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("CreateProjectDialog") != null, 3000));
        DialogFragment create = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateProjectDialog");
        assertTrue(AppHarness.settle(() -> current(create) instanceof LoginFragment, 3000));
        // After login a paid user reaches CreateProProjectFragment, where the unpaid test lands on
        // SubscriptionFragment instead.
        login(current(create));
        assertTrue(AppHarness.settle(() -> current(create) instanceof CreateProProjectFragment, 5000));
        // Kept so later waits can check by identity that the same form instance comes back after
        // each picker.
        Fragment form = current(create);
        ((EditText) form.requireView().findViewById(R.id.inputProjectName)).setText("Tower C");

        // The operation and the phase are picked from their lists.
        form.requireView().findViewById(R.id.operationContainerLayout).performClick();
        assertTrue(AppHarness.settle(() -> current(create) instanceof OperationFragment, 3000));
        RecyclerView operations = current(create).requireView().findViewById(R.id.rvOperations);
        assertTrue(AppHarness.settle(() -> operations.getAdapter().getItemCount() > 0, 5000));
        // The back end's second operation has no id: it is not listed.
        assertEquals(1, operations.getAdapter().getItemCount());
        ProjectGridJobsTest.layout(operations);
        operations.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking an entry must bring back the same form, compared by reference.
        assertTrue(AppHarness.settle(() -> current(create) == form, 3000));
        form.requireView().findViewById(R.id.phaseContainerLayout).performClick();
        assertTrue(AppHarness.settle(() -> current(create) instanceof PhaseListFragment, 3000));
        RecyclerView phases = current(create).requireView().findViewById(R.id.rvItems);
        ProjectGridJobsTest.layout(phases);
        // Chooses the phase at adapter position 2, the third row, which must be bound after the
        // layout above.
        phases.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(AppHarness.settle(() -> current(create) == form, 3000));
        List<String> shown = ProjectGridJobsTest.texts(form.requireView());
        // The whole list of texts is the failure message, so a miss shows what the form did
        // display.
        assertTrue(shown.toString(), shown.contains("Tower A"));

        Toolbar toolbar = create.requireView().findViewById(R.id.toolbar);
        // Save must be enabled once name, operation and phase are all set.
        assertTrue(toolbar.getMenu().findItem(R.id.action_save).isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        // Saving ends in a confirmation alert, allowed up to eight seconds; its positive button is
        // pressed only once it is showing.
        assertTrue(AppHarness.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 8000));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.settle(() -> activity.gridFragment.getProjects().size() == 3, 8000));
        // The server holds the created project under id 1000; its name and operation_uid come from
        // the form and the picked operation.
        JsonObject created = app.server.project(1000);
        assertEquals("Tower C", created.get("name").getAsString());
        assertEquals("op-1", created.get("operation_uid").getAsString());
        // Creating the project must also mark the user's free project as used in the stored
        // profile.
        assertTrue(FCManager.getInstance().getRealmContext().getRealm().where(UserProfile.class).findFirst().getFreeProjectUsed());
    }

    @Test
    public void unpaidUserIsOfferedTheSubscriptionInsteadOfTheProjectForm() {
        MainActivity activity = ProjectGridJobsTest.home();
        ProjectGridJobsTest.addMenu(activity, AddProjectMenuAdapter.TYPE_CREATE_PROJECT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppHarness.settle(() -> activity.getSupportFragmentManager().findFragmentByTag("CreateProjectDialog") != null, 3000));
        DialogFragment create = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateProjectDialog");
        assertTrue(AppHarness.settle(() -> current(create) instanceof LoginFragment, 3000));
        login(current(create));
        // No subscription was processed in this test, so login leads to the subscription offer
        // instead of the form.
        assertTrue(AppHarness.settle(() -> current(create) instanceof SubscriptionFragment, 5000));
    }

    @Test
    public void standaloneProjectIsCreatedAfterItsPurchase() throws Exception {
        MainActivity activity = ProjectGridJobsTest.home();
        // The helper returns the saved Project read from the activity's projects store.
        Project saved = createStandalone(activity, "Garage", "Local works");
        assertTrue(AppHarness.settle(() -> activity.gridFragment.getProjects().size() == 3, 5000));
        assertEquals("Local works", saved.getDescription());
        assertTrue(saved.isStandalone());
    }

    /** Buys the plan (the store's answer is the test's own call: billing is unpaid) and saves a standalone project of that name. */
    static Project createStandalone(MainActivity activity, String name, String description) throws Exception {
        // The methods used below belong to BillingClientManager, so this requires that concrete
        // type behind subscriptionManager.
        BillingClientManager billing = (BillingClientManager) activity.subscriptionManager;
        // Turned on before onPurchasesUpdated delivers the purchase, which is then expected to
        // raise the alert clicked next.
        billing.setAcceptingUpdates(true);
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(
                new Purchase("{\"productId\":\"" + ProductIds.ESSENTIAL_ANNUAL + "\",\"purchaseToken\":\"token-2\",\"purchaseState\":0}", "signature")));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The always-false condition makes this a plain 200 ms wait; its result is ignored.
        AppHarness.settle(() -> false, 200);
        // getNextStartedActivity consumes the intent, so it can be read only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent starts a new ProjectActivity; setup runs it through create, start
        // and resume so its fields exist.
        ProjectActivity edit = Robolectric.buildActivity(ProjectActivity.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.projectCellName)).setText(name);
        ((EditText) edit.findViewById(R.id.projectCellDescription)).setText(description);
        // Sends a fake menu item with the save id straight to the handler, without any toolbar.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_project_save));
        // Saving finishes the editor; the write to the store is awaited separately below.
        assertTrue(edit.isFinishing());
        // The query is repeated for the return value; with duplicate names it returns the first
        // match.
        assertTrue(AppHarness.settle(() -> activity.projectsRealm.where(Project.class).equalTo("name", name).findFirst() != null, 5000));
        return activity.projectsRealm.where(Project.class).equalTo("name", name).findFirst();
    }

    /**
     * Types the email and password, then presses seeProject once it is enabled; the caller waits
     * for whatever fragment follows.
     */
    private static void login(Fragment loginFragment) {
        View login = loginFragment.requireView();
        ((EditText) login.findViewById(R.id.inputEmail)).setText("jane@site.test");
        ((EditText) login.findViewById(R.id.inputPassword)).setText("secret");
        View seeProject = login.findViewById(R.id.seeProject);
        assertTrue(AppHarness.settle(seeProject::isEnabled, 3000));
        seeProject.performClick();
    }

    private static Fragment current(DialogFragment dialog) {
        // Null until the child fragment transaction has run, which is why callers poll it inside
        // settle.
        return dialog.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Lays the dialog out and fills each text field of its forms as a user would. */
    static void fill(Dialog dialog) {
        // The decor view is measured at exactly 1080 by 4000 pixels and laid out, so the form's
        // fields are attached and sized before they are collected.
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Every EditText under the decor view is collected, nested forms included, and each one
        // gets text whatever its order.
        for (View v : ProjectGridJobsTest.views(root, EditText.class, new ArrayList<>())) {
            EditText field = (EditText) v;
            // The variation is masked from the same input type: TYPE_CLASS_TEXT |
            // TYPE_TEXT_VARIATION_EMAIL_ADDRESS gives class TEXT and variation EMAIL_ADDRESS, so
            // that field gets the email.
            int variation = field.getInputType() & InputType.TYPE_MASK_VARIATION;
            // The class is tested first, so a number field with a password variation still gets
            // 43, not secret.
            if ((field.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER || (field.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                field.setText("43");
            } else if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                field.setText("jane@site.test");
            } else if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                field.setText("secret");
            } else {
                // Any other field, plain name fields included, gets Jane.
                field.setText("Jane");
            }
        }
    }
}
