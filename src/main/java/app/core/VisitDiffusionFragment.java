/*
 * Runs a field visit's diffusion screen, which has recipient and collaborator avatar rows,
 * attached exports, a preview button and a share action. onCreate builds the DiffusionViewModel
 * and observes attendees, PDF and share content with the fragment as owner, then starts loading.
 * onCreateView binds the views, builds the three lists and observes list, visibility and loading
 * state with the view's lifecycle. Clicks forward to DiffusionActions when it is set. Preview and
 * share both call generateReport, with true and false respectively. maxVisibleItems is computed
 * after the first layout and caps how many avatars each row shows.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.GeneratedDocument;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.ui.delegates.fieldvisits.GenerateReportDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VisitDiffusionFragment extends FieldVisitFragment {

    public RecyclerView recipientsList;
    public RecyclerView collaboratorsList;
    public RecyclerView exportsList;

    public View emptyRecipientsView;
    public View emptyCollaboratorsView;
    public View emptyExportsView;

    public View addRecipientsButton;
    public View addCollaboratorsButton;
    public View addExportButton;
    public View previewReportButton;
    public View loadingView;

    public AttendeeAvatarAdapter recipientsAdapter;
    public AttendeeAvatarAdapter collaboratorsAdapter;
    public DocumentsAdapter exportsAdapter;

    public DiffusionViewModel viewModel;

    public DiffusionActions actions;

    public ProjectContext context;

    public int maxVisibleItems;

    public ArrayList<VisitAttendee> attendees = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here, before onCreateView, because observeViewState
        // dereferences it.
        setHasOptionsMenu(true);
        setupViewModel();
        Analytics.getInstance().logScreen(getActivity(), "minutes_diffusion");
        CrashInitializer.initialize(getActivity(), null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_generate_report, menu);
        if (getContext() != null) {
            MenuTinter.tint(getContext(), menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_visit_diffusion, container, false);
        bindViews(view);
        setupRecyclerViews(view);
        setClickListeners(view);
        observeViewState();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is set in onCreate, so it is present by the time onDestroy runs.
        viewModel.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the share item is handled here; every other item goes to the superclass.
        if (itemId != R.id.action_share_document) {
            return super.onOptionsItemSelected(item);
        }
        shareDocument();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visit that is invalid or deleted closes the screen through the back action and skips
        // the menu refresh.
        if (!visit.isValid() || visit.isDeleted()) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return;
        }
        // The options menu is rebuilt only while attached to an activity.
        if (isAdded() && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDeleteDocument(GeneratedDocument document) {
        super.onDeleteDocument(document);
        // After the superclass handles the deletion, the adapter's current documents are pushed
        // back to the view model.
        if (viewModel != null)
            viewModel.updateExports(exportsAdapter.getDocuments());
    }

    public final void bindViews(View view) {
        emptyCollaboratorsView = view.findViewById(R.id.emptyStateCollaborators);
        addCollaboratorsButton = view.findViewById(R.id.addCollaborators);

        emptyRecipientsView = view.findViewById(R.id.emptyStateRecipients);
        addRecipientsButton = view.findViewById(R.id.addRecipients);

        emptyExportsView = view.findViewById(R.id.emptyStateExport);
        addExportButton = view.findViewById(R.id.addAnExport);

        previewReportButton = view.findViewById(R.id.btnPreviewReport);
        loadingView = view.findViewById(R.id.loadingView);
    }

    public final void chooseRecipients() {
        // While actions is null, these clicks do nothing.
        if (actions != null) {
            actions.onDiffusionRequested();
        }
    }

    public final void addExport() {
        if (actions != null) {
            actions.onAttachExportRequested();
        }
    }

    public final void inviteCollaborators() {
        Analytics.getInstance().logEvent("convened_meeting", AnalyticsScreen.MeetingMinutes.getLabel());

        if (actions != null) {
            actions.onNextMeetingRequested();
        }
    }

    public final void openPdf(File pdfPath) {
        Intent target = FileUriUtils.createViewIntent(context, pdfPath, "application/pdf");
        // When createViewIntent returns null, nothing is opened.
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
    }

    public final void setClickListeners(View view) {
        // The section button and the empty-state add button both lead to chooseRecipients.
        view.findViewById(R.id.btnChooseRecipients).setOnClickListener(this::onChooseRecipientsClicked);
        addRecipientsButton.setOnClickListener(this::onAddRecipientsClicked);

        view.findViewById(R.id.btnInviteCollaborators).setOnClickListener(this::onInviteCollaboratorsClicked);
        addCollaboratorsButton.setOnClickListener(this::onAddCollaboratorsClicked);

        addExportButton.setOnClickListener(this::onAddExportClicked);

        previewReportButton.setOnClickListener(this::onPreviewReportClicked);
    }

    public final void updateCollaboratorsVisibility(boolean hasData) {
        // The empty-state view and the add button share one visibility, which is always the
        // opposite of the list's.
        int emptyViewVisible = hasData ? View.GONE : View.VISIBLE;
        int dataVisible = hasData ? View.VISIBLE : View.GONE;

        emptyCollaboratorsView.setVisibility(emptyViewVisible);
        addCollaboratorsButton.setVisibility(emptyViewVisible);
        collaboratorsList.setVisibility(dataVisible);
    }

    public final void updateExportsVisibility(boolean hasData) {
        int emptyViewVisible = hasData ? View.GONE : View.VISIBLE;
        int dataVisible = hasData ? View.VISIBLE : View.GONE;

        // Unlike the other two sections, the exports add button is not toggled here and keeps its
        // visibility.
        emptyExportsView.setVisibility(emptyViewVisible);
        exportsList.setVisibility(dataVisible);
    }

    public final void updateRecipientsVisibility(boolean hasData) {
        int emptyViewVisible = hasData ? View.GONE : View.VISIBLE;
        int dataVisible = hasData ? View.VISIBLE : View.GONE;

        emptyRecipientsView.setVisibility(emptyViewVisible);
        addRecipientsButton.setVisibility(emptyViewVisible);
        recipientsList.setVisibility(dataVisible);
    }

    public final void shareMinutes(ShareContent shareContent) {

        // Sends all streams as one multi-attachment share with subject, body and addresses,
        // offered through a chooser.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sharingIntent.setType("application/*");
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareContent.getStreams());
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getSubject());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareContent.getText());
        // The emails are turned into a String array, the type that EXTRA_EMAIL takes.
        sharingIntent.putExtra(Intent.EXTRA_EMAIL, (String[]) shareContent.getEmails().toArray(new String[0]));
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        requireActivity().startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.action_share)));
    }

    public void reload() {
        // Repeats the start-then-load sequence of setupViewModel, and is skipped while the view
        // model does not exist yet.
        if (viewModel != null) {
            viewModel.startLoading();
            viewModel.load(context, visit);
        }
    }

    private void onAddRecipientsClicked(View view) {
        chooseRecipients();
    }

    private void onChooseRecipientsClicked(View view) {
        chooseRecipients();
    }

    private void onPreviewReportClicked(View view) {
        Analytics.getInstance().logEvent("report_preview", AnalyticsScreen.MeetingMinutes.getLabel());
        viewModel.generateReport(context, visit, true);
    }

    private void onAddExportClicked(View view) {
        addExport();
    }

    private void onAddCollaboratorsClicked(View view) {
        inviteCollaborators();
    }

    private void onInviteCollaboratorsClicked(View view) {
        inviteCollaborators();
    }

    private void showRecipients(List<LightAttendee> records) {
        submitLimited(records, recipientsAdapter);
    }

    private void showCollaborators(List<LightAttendee> records) {
        submitLimited(records, collaboratorsAdapter);
    }

    private void setLoadingVisible(Boolean isLoading) {
        // Unboxing a null value here would throw NullPointerException.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void setAttendees(List<VisitAttendee> records) {
        // Contents are replaced in place, so the list returned by getAttendees stays the same
        // object and shows the latest records.
        attendees.clear();
        attendees.addAll(records);
    }

    // Shows at most maxVisibleItems entries (all when it is 0) and passes the full count along
    public final void submitLimited(List<LightAttendee> list, AttendeeAvatarAdapter adapter) {
        // Example: with maxVisibleItems 4 and 10 attendees, 4 are shown; with 4 and 3, 3 are
        // shown; with 0 and 10, all 10 are shown. In each case the second argument is the list's
        // own size, 10 or 3.
        int max = maxVisibleItems != 0
                ? maxVisibleItems < list.size() ? maxVisibleItems : list.size()
                : list.size();
        ArrayList<LightAttendee> subList = new ArrayList<>();
        for (int index = 0; index < max; index++) {
            subList.add(list.get(index));
        }
        adapter.updateLightAttendees(subList, list.size());
    }

    private void showExports(List<GeneratedDocument> records) {
        exportsAdapter.setDocuments(records, null);
    }

    public void shareDocument() {
        // Unlike preview, generateReport gets false here, and a GenerateReportEvent with the
        // recipient attendees is posted on eventBus right after it.
        Analytics.getInstance().logEvent("diffusion_share", AnalyticsScreen.MeetingMinutes.getLabel());
        viewModel.generateReport(context, visit, false);
        // The server generates the report and sends it to the recipients (GenerateReportDelegate).
        eventBus.post(new GenerateReportDelegate.GenerateReportEvent(viewModel.getRecipientAttendees()));
    }

    public ArrayList<VisitAttendee> getAttendees() {
        return attendees;
    }

    public final void setupRecyclerViews(View view) {
        recipientsList = view.findViewById(R.id.rvReportRecipients);
        // Tapping the list area performs a click on the choose-recipients button.
        recipientsList.setOnClickListener((v) -> view.findViewById(R.id.btnChooseRecipients).performClick());
        recipientsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Both avatar adapters start empty and are filled later through submitLimited, by the
        // observers registered in observeViewState.
        recipientsAdapter = new AttendeeAvatarAdapter(context, new ArrayList<>(), this::onRecipientItemClicked);
        recipientsList.setAdapter(recipientsAdapter);

        collaboratorsList = view.findViewById(R.id.rvInviteCollaborators);
        LinearLayoutManager collaboratorsLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        collaboratorsList.setLayoutManager(collaboratorsLinearLayoutManager);
        collaboratorsAdapter = new AttendeeAvatarAdapter(context, new ArrayList<>(), this::onCollaboratorItemClicked);
        collaboratorsList.setAdapter(collaboratorsAdapter);

        // Runs on every global layout until the list has a non-zero width, then removes itself, so
        // the sizing happens once.
        collaboratorsList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = collaboratorsList.getWidth();
                if (width != 0) {
                    // First estimate n = width / photo width, then subtract padding on both sides
                    // of n photos and divide again, truncating each time. Example: width 1000,
                    // photo 100, padding 10 gives n = 10, then (1000 - 10*2*10) / 100 = 8.
                    maxVisibleItems = (int) (width / getResources().getDimension(R.dimen.visit_photo_width));
                    maxVisibleItems = (int) ((width - maxVisibleItems *
                            2 *
                            getResources().getDimension(R.dimen.visit_photo_padding)) /
                            getResources().getDimension(R.dimen.visit_photo_width));
                    // Rows that are already filled are submitted again so they follow the new
                    // limit.
                    submitLimited(recipientsAdapter.getAttendees(), recipientsAdapter);
                    submitLimited(collaboratorsAdapter.getAttendees(), collaboratorsAdapter);
                    collaboratorsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The cast requires loadingView's parent to use RelativeLayout parameters. The
                    // overlay height is set to the root view's height.
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
                    params.height = collaboratorsList.getRootView().getHeight();
                    loadingView.setLayoutParams(params);
                }
            }
        });


        exportsList = view.findViewById(R.id.rvAttachedExports);
        exportsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        exportsAdapter = new DocumentsAdapter(this, false);
        exportsList.setAdapter(exportsAdapter);
    }

    public final void setupViewModel() {
        // visit and repository are read here, during onCreate, to build the attendee repository
        // behind the factory.
        viewModel = new ViewModelProvider(this, new DiffusionViewModelFactory(
                new VisitAttendeesRepository(visit, repository)
        )).get(DiffusionViewModel.class);

        // These observers use the fragment as lifecycle owner, so they are not tied to the view
        // lifecycle used in observeViewState.
        viewModel.getAttendees().observe(this, this::setAttendees);

        viewModel.getPdfFile().observe(this, this::openPdf);

        viewModel.getShareContent().observe(this, this::shareMinutes);

        viewModel.startLoading();
        viewModel.load(context, visit);
    }

    private void observeViewState() {
        // These are registered on each onCreateView with the view lifecycle owner, so observers of
        // a destroyed view are dropped rather than piling up.
        viewModel.getRecipients().observe(getViewLifecycleOwner(), this::showRecipients);
        viewModel.getCollaborators().observe(getViewLifecycleOwner(), this::showCollaborators);
        viewModel.hasRecipients().observe(getViewLifecycleOwner(), this::updateRecipientsVisibility);
        viewModel.hasCollaborators().observe(getViewLifecycleOwner(), this::updateCollaboratorsVisibility);
        viewModel.hasExports().observe(getViewLifecycleOwner(), this::updateExportsVisibility);
        viewModel.getExports().observe(getViewLifecycleOwner(), this::showExports);
        viewModel.isLoading().observe(getViewLifecycleOwner(), this::setLoadingVisible);
    }

    private void onCollaboratorItemClicked(View view) {
        inviteCollaborators();
    }

    private void onRecipientItemClicked(View view) {
        chooseRecipients();
    }
}
