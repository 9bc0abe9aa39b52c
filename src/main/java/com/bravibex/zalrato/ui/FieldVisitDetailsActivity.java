/*
 * A screen that shows one field-visit section, selected by a menu item id in the intent, and
 * stacks further fragments for reports, next meetings and attach/export over it. onCreate gets the
 * project context and its database, looks up the visit by uuid, and builds the first fragment
 * through a factory. The factory is given callbacks that open the stacked fragments. Each stacked
 * fragment is added to the back stack with a callback that pops back and reloads the diffusion
 * fragment. One EventBus is created per activity and shared with the fragments and both delegates.
 * While the activity is resumed, it watches the visit and finishes once the visit becomes invalid
 * or deleted.
 */
package com.bravibex.zalrato.ui;

import com.google.common.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.ui.delegates.ImportFileDelegate;
import com.bravibex.zalrato.ui.delegates.fieldvisits.GenerateReportDelegate;
import com.bravibex.zalrato.ui.dialogs.ConvenedNextMeetingFragment;
import com.bravibex.zalrato.ui.fragments.fieldvisit.diffusion.attachExport.AttachExportFragment;

import app.core.DiffusionActions;
import app.core.FCManager;
import app.core.FieldVisitFragment;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.RecipientsFragment;
import app.core.VisitAttendanceSheetFragment;
import app.core.VisitDiffusionFragment;
import app.core.ProjectController;

import java.util.ArrayList;

public class FieldVisitDetailsActivity extends ABaseActivity implements FieldVisitFragment.ActivityProvider {
    public static final String TAG = FieldVisitDetailsActivity.class.getSimpleName();
    /**
     * Created in onCreate. FAB clicks are posted on it, and it is passed to the fragment factory
     * and both delegates.
     */
    public EventBus eventBus;
    public FloatingActionButton fab;
    public FieldVisitFragment currentFragment;
    public ImportFileDelegate importDelegate;
    public ProjectContext dataStore;
    public RealmStore realm;
    public GenerateReportDelegate reportDelegate;
    public VisitEntity visit;
    public Disposable subscription;
    public Toolbar toolbar;

    /**
     * Targets of the DiffusionActions callbacks built in onCreate.
     */
    public static void onReportRequested(FieldVisitDetailsActivity visitActivity) {
        visitActivity.openReportFragment();
    }

    public static void onNextMeetingRequested(FieldVisitDetailsActivity visitActivity) {
        visitActivity.openNextMeetingFragment();
    }

    public static void onAttachExportRequested(FieldVisitDetailsActivity visitActivity) {
        visitActivity.openAttachExportFragment();
    }

    private void onFabClicked(View v) {
        eventBus.post(new FieldVisitActivity.FabClickEvent());
    }

    /**
     * Runs for each change the visit flowable emits while the activity is resumed.
     */
    private void finishIfInvalid(VisitEntity visit) {
        if (!visit.isValid() || visit.isDeleted()) {
            finish();
        }
    }

    @Override
    public ProjectController getPreferences() {
        return dataStore.getListener();
    }

    @Override
    public EventBus getEventBus() {
        return eventBus;
    }

    public final void openAttachExportFragment() {
        FieldVisitDetailsActivity activity = this;
        showFragment(AttachExportFragment.newInstance(visit.getUniqueId(), () -> activity.popToVisitFragment()));
    }

    public final void openNextMeetingFragment() {
        // Attendees are copied only when the current fragment is a VisitDiffusionFragment;
        // otherwise the meeting fragment gets an empty list.
        ArrayList attendees = new ArrayList<>();
        if (this.currentFragment instanceof VisitDiffusionFragment) {
            attendees.addAll(((VisitDiffusionFragment) this.currentFragment).getAttendees());
        }
        FieldVisitDetailsActivity activity = this;
        showFragment(ConvenedNextMeetingFragment.newInstance(attendees, () -> activity.popToVisitFragment()));
    }

    /**
     * visit must be non-null here, since its id becomes the visit_uuid argument. The FAB shows
     * only when getFilterCache().canEdit() is true and the fragment allows document actions.
     */
    public final void showFragment(final FieldVisitFragment visitFragment) {
        this.currentFragment = visitFragment;
        Bundle bundle = visitFragment.getArguments();
        // The fragment must already have an arguments bundle, because it is reused here rather
        // than created.
        bundle.putString("visit_uuid", visit.getUniqueId());
        visitFragment.setArguments(bundle);
        // Added on top and pushed on the back stack, so popToVisitFragment can return to the
        // section underneath.
        getSupportFragmentManager().beginTransaction().add(R.id.field_visit_detail_container, visitFragment, visitFragment.getTag())
                .addToBackStack(visitFragment.getTag()).commit();
        boolean hasSharing = dataStore.getListener().getFilterCache().canEdit();
        updateFabForFragment(hasSharing && visitFragment.allowsDocumentActions());
        // The toolbar stays hidden until popToVisitFragment shows it again.
        toolbar.setVisibility(View.GONE);
        generateReportIfReady(visitFragment);
    }

    public final void openReportFragment() {
        FieldVisitDetailsActivity visitDetailsActivity = this;
        showFragment(RecipientsFragment.create(visit.getUniqueId(), () -> visitDetailsActivity.popToVisitFragment()));
    }

    /**
     * Finishes when the fragment needs a visit and none was loaded. Once a visit exists, one
     * GenerateReportDelegate is created and registered for the screen (one report a request).
     */
    public final void generateReportIfReady(FieldVisitFragment fragment) {
        if (visit == null && fragment.requiresVisit()) {
            LogUtil.error2(TAG, "Unable to find visit");
            finish();
            return;
        }
        if (visit != null && reportDelegate == null) {
            reportDelegate = new GenerateReportDelegate(this, eventBus, dataStore, visit);
            reportDelegate.register();
        }
    }

    /**
     * Acts only when the back stack holds at least one entry. It restores the toolbar, then reloads any
     * VisitDiffusionFragment and makes it current again.
     */
    public final void popToVisitFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStackImmediate();
            toolbar.setVisibility(View.VISIBLE);
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof VisitDiffusionFragment) {
                    ((VisitDiffusionFragment) f).reload();
                    // After the loop, currentFragment is the last VisitDiffusionFragment found.
                    // With none, it keeps pointing at the fragment that was popped.
                    currentFragment = (FieldVisitFragment) f;
                }
            }
        }
    }

    public final void showInitialFragment(FieldVisitFragment visitFragment) {
        if (visitFragment != null) {
            currentFragment = visitFragment;
            // Replaced without a back-stack entry, so back from the first section leaves the
            // activity. A null fragment from the factory logs the menu item id and finishes.
            getSupportFragmentManager().beginTransaction().replace(R.id.field_visit_detail_container, visitFragment).commit();
            boolean hasSharing = dataStore.getListener().getFilterCache().canEdit();
            updateFabForFragment(hasSharing && visitFragment.allowsDocumentActions());
            generateReportIfReady(visitFragment);
        } else {
            LogUtil.error2(TAG, "Cannot find a fragment for entry: " + getIntent().getIntExtra("com.bravibex.zalrato.fieldvisit.menuitem_id", 0));
            finish();
        }
    }

    public final void updateFabForFragment(boolean visible) {
        // The attendance sheet hides the FAB whatever the edit right says.
        if (currentFragment instanceof VisitAttendanceSheetFragment) {
            setFabVisible(false);
        } else {
            setFabVisible(visible);
        }
    }

    public final void setFabVisible(boolean visible) {
        if (fab != null) {
            fab.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RealmStore getRepository() {
        return this.realm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles file-pick codes first, then the import delegate receives the same
        // result.
        super.onActivityResult(requestCode, resultCode, data);
        if (importDelegate != null) importDelegate.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order. First it closes a showing report progress. Then it is
        // swallowed while a visible fragment allows saving. Then it pops a stacked fragment.
        // Otherwise it falls back to the default back handling.
        if (reportDelegate != null && reportDelegate.cancelProgressIfShowing()) {
            return;
        }
        if (currentFragment != null && currentFragment.isVisible() && currentFragment.allowsSaving()) {
            return;
        }
        if (currentFragment != null && getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            popToVisitFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataStore = FCManager.getInstance().getProjectContext();
        // Without a project context, the activity closes before any view or bus is created.
        // onDestroy still copes, because realm and the delegates stay null.
        if (dataStore == null) {
            finish();
            return;
        }
        this.realm = dataStore.getDatabase();
        eventBus = new EventBus("FieldVisitEventBus");
        setContentView(R.layout.activity_field_visit_details);
        importDelegate = new ImportFileDelegate(this, eventBus);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(this::onFabClicked);
        }
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(intent.getCharSequenceExtra("com.bravibex.zalrato.fieldvisit.details_title"));
        }
        if (getIntent().hasExtra("visit_uuid")) {
            String visitUuid = getIntent().getStringExtra("visit_uuid");
            // A missing extra or an unknown uuid leaves visit null. generateReportIfReady then
            // finishes only for fragments that require a visit.
            this.visit = (VisitEntity) realm.where(VisitEntity.class).equalTo("uniqueId", visitUuid).findFirst();
        }
        // A missing menu item id reads as 0.
        showInitialFragment(FieldVisitActivity.FragmentFactory.create(intent.getIntExtra("com.bravibex.zalrato.fieldvisit.menuitem_id", 0), intent.getExtras(), getEventBus(), getDocumentIntents(), new DiffusionActions() {
            @Override
            public void onNextMeetingRequested() {
                FieldVisitDetailsActivity.onNextMeetingRequested(FieldVisitDetailsActivity.this);
            }

            @Override
            public void onAttachExportRequested() {
                FieldVisitDetailsActivity.onAttachExportRequested(FieldVisitDetailsActivity.this);
            }

            @Override
            public void onDiffusionRequested() {
                FieldVisitDetailsActivity.onReportRequested(FieldVisitDetailsActivity.this);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            // Closes the database handle taken in onCreate and unregisters both delegates from the
            // bus.
            realm.close();
        }
        if (reportDelegate != null) {
            reportDelegate.unregister();
        }
        if (importDelegate != null) {
            importDelegate.unregister();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposed here and recreated in onResume, so the visit is observed only while the screen
        // is resumed.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visit deleted while paused finishes at once. Otherwise changes are delivered on the UI
        // thread through runOnUiThread, and each one is checked again.
        if (visit != null && (!visit.isValid() || visit.isDeleted())) {
            finish();
        } else if (visit != null) {
            subscription = RealmObject.asFlowable(visit)
                    .observeOn(Schedulers.from(this::runOnUiThread))
                    .subscribe(FieldVisitDetailsActivity.this::finishIfInvalid);
        }
    }

    @Override
    public ProjectContext getDocumentIntents() {
        return dataStore;
    }
}
