/*
 * Shows one form input in a dialog, with a header of state, author, date, counts and phase above
 * the field views built by FormController. The constructor connects a FormAutoSaver (presenter2)
 * to the controller (presenter), and if no input is given it creates one and announces it. While
 * the dialog is started, it watches the Realm input with a 250 ms debounce, rebinding the header
 * or dismissing once the input is invalid or deleted. Saver callbacks become UserFormInputEvent
 * posts on the EventBus. A menu offers delete, PDF share and lock, and taps on the header toggle
 * filters of the field list.
 */
package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.ui.forms.FormPropertyImageDelegate;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmObject;
import com.google.common.eventbus.EventBus;

public class FormDetailDialog extends FormDialog implements FormAutoSaver.FormListener, View.OnClickListener {
    public static final String TAG = FormDetailDialog.class.getSimpleName();

    public final Context context;
    public final ProjectController formSession;
    public final ProjectContext host;
    public final EventBus eventBus;
    public final FormPropertyImageDelegate imageDelegate;
    /**
     * The saver's listener is this dialog, so its onValuesChanged, onLockChanged, onStateChanged
     * and onInputCreated callbacks arrive here.
     */
    public final FormAutoSaver presenter2;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final FormHeaderViews headerViews;
    public final View bottomSeparator;

    /**
     * Wall-clock milliseconds of the last UPDATED post; resetDetails sets it back to 0, which lets
     * the next change post at once.
     */
    public long lastUpdateTime;
    /**
     * Id of the input subscribed last, kept so dismiss2 can still post DELETED once the Realm
     * object is invalid and its own fields can no longer be read.
     */
    public String lastFormId;

    public FormDetailDialog(Context context, final ProjectContext host, RealmStore database, EventBus eventBus,
                            Form form, UserFormInput input, final boolean readOnly) {
        super(context, null);

        // Casting context to Activity means any non-Activity context throws ClassCastException
        // here.
        Analytics.getInstance().trackScreen((Activity) context, "forms_detail");

        this.setStyle(0, 0);

        this.context = context;
        this.host = host;
        this.eventBus = eventBus;
        this.formSession = host.getListener();

        Author author = formSession.getAuthor();
        imageDelegate = new FormPropertyImageDelegate(host, database, eventBus);
        presenter2 = new FormAutoSaver(host, database, formSession, readOnly);
        presenter2.setListener(this);
        // The controller must exist before the null-input branch below, because that branch gives
        // it the new input and computes the workflow state from it.
        presenter = new FormController(context, presenter2, form, input, imageDelegate, author);

        // With no input, one is created inside a transaction, handed to the controller, given its
        // computed state, synced and announced with an ADDED event.
        if (input == null) {
            database.beginTransaction();

            // Force create
            try {
                input = presenter2.createFormInput(false);
                presenter.setInput(input);
                input.setState(formSession.getFormWorkflow().computeState(presenter));
                database.syncObjects(host, UserFormInput.class);
                onInputCreated(input);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Force creating form data", e);
                database.commitTransaction();
            }
        }

        // The delegate and saver receive the controller only after the optional creation, so both
        // see whatever input it ended up holding.
        imageDelegate.setFormSession(presenter);
        presenter2.setForm(presenter);

        View rootView = contentView;

        // The header views use this dialog as their click listener, so taps on the state icon and
        // the count labels reach onClick.
        headerViews = new FormHeaderViews(host, eventBus, headerContainer.findViewById(R.id.form_input_cell), this);
        bottomSeparator = headerContainer.findViewById(R.id.form_input_cell_sep_bot);

        ViewGroup formContainer = (ViewGroup) rootView.findViewById(R.id.form_container);
        formContainer.removeAllViews();

        // input stays null here only if createFormInput threw; otherwise the locator decides
        // whether every field is read-only.
        if (input != null) {
            presenter.setAllReadOnly(formSession.getLocator().isReadOnly(input));
        }

        formContainer.addView(presenter.createView(dialogContext));

        setTitle(presenter.getTitle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_form;
    }

    @Override
    public void onDialogAttached(Dialog dialog) {
        super.onDialogAttached(dialog);

        // A tap outside the dialog cancels it, and the cancel is routed to dismiss2 so the DELETED
        // check there runs.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(di -> {
            onDialogCancelled(di);
        });
    }

    @Override
    public void onStart() {
        final UserFormInput input = presenter.getInput();
        // An input that exists but is no longer valid stops start-up before super.onStart, so
        // nothing subscribes; a null input starts normally with no subscription.
        if (input != null && !input.isValid()) {
            return;
        }

        super.onStart();

        if (input != null) {
            subscribeInput(input);
        }

        presenter.scheduleScrollToTop();
    }

    private void onDialogCancelled(DialogInterface dialog) {
        dismiss2();
    }

    public final void subscribeInput(UserFormInput input) {
        // Clearing first keeps at most one Realm subscription. The debounce turns a burst of
        // changes within 250 ms into one updateDetails call on the main thread.
        disposables.clear();
        lastFormId = input.getUniqueId();
        disposables.add(RealmObject
                .asFlowable(input)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateDetails)
        );
    }

    private void updateDetails(final UserFormInput input) {
        // A watched input that became invalid or deleted closes the dialog instead of being bound.
        if (!input.isValid() || input.isDeleted()) {
            dismiss2();
        } else {
            showDetails(input);
        }
    }

    public final void showDetails(final UserFormInput input) {
        if (headerViews != null) {
            // With no usable input, the header and its bottom separator are hidden. Otherwise
            // resetDetails runs first, so bind reloads the author even if it has not changed.
            if (input == null || !input.isValid()) {
                headerViews.getRoot().setVisibility(View.GONE);
                bottomSeparator.setVisibility(View.GONE);
                return;
            } else {
                resetDetails();
                headerViews.getRoot().setVisibility(View.VISIBLE);
                bottomSeparator.setVisibility(View.VISIBLE);
            }

            headerViews.bind(formSession.getFormWorkflow(), input, getPresenter(), host.getListener().getLocalisation());
        }
    }

    /**
     * The Long is the timer's tick and is ignored; the keyboard is left alone while the activity
     * is finishing.
     */
    private void hideKeyboard(Long l) {
        // Hide keyboard
        Activity a = (Activity) context;
        if (a != null) {
            if (!a.isFinishing()) {
                KeyboardUtils.hide(a.getWindow().getDecorView());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping drops the Realm subscription, unregisters the image delegate and cancels the
        // saver before the keyboard is scheduled to hide.
        disposables.clear();
        imageDelegate.unregister();
        presenter2.cancel();

        // Hide the keyboard after a short delay
        Observable
                .timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(BackgroundSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::hideKeyboard);
    }

    @Override
    public void onValuesChanged(final UserFormInput input) {
        if (input.isValid()) {
            // Send at most one update every 250 ms
            final long now = System.currentTimeMillis();
            // Throttle example: after a post at t=1000, a change at t=1200 is dropped (gap 200),
            // and one at t=1251 posts. Dropped changes are not sent later.
            if (now - lastUpdateTime > 250) {
                eventBus.post(new UserFormInputEvent(input.getUniqueId(), UserFormInputEvent.Type.UPDATED, input));
                lastUpdateTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onLockChanged(final UserFormInput input) {
        // A lock change clears focus and then goes through the same 250 ms throttle as value
        // changes, so it may post nothing.
        if (input.isValid()) {
            // Reset focus
            presenter.clearFocus();
            // Partial update
            onValuesChanged(input);
        }
    }

    @Override
    public void onStateChanged(UserFormInput input) {
        if (input.isValid()) {
            // State changes are posted on every valid call, with no throttle.
            eventBus.post(new UserFormInputEvent(input.getUniqueId(), UserFormInputEvent.Type.STATE_CHANGED, input));
        }
    }

    @Override
    public void onInputCreated(UserFormInput input) {
        if (input.isValid()) {
            // Also called from the constructor right after a new input is created.
            eventBus.post(new UserFormInputEvent(input.getUniqueId(), UserFormInputEvent.Type.ADDED, input));
        }
    }

    @Override
    public void dismiss2() {
        // Does nothing unless hostDialog is currently showing.
        if (hostDialog.isShowing()) {
            super.dismiss2();

            final UserFormInput input = presenter.getInput();

            // DELETED is posted with lastFormId only when the current input became invalid or
            // deleted. If no input was ever subscribed, lastFormId is null and nothing is posted.
            if (input != null && (!input.isValid() || input.isDeleted())) {
                if (lastFormId != null) {
                    eventBus.post(new UserFormInputEvent(lastFormId, UserFormInputEvent.Type.DELETED, null));
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the dots item opens the action sheet, but every item click is reported as handled.
        if (item.getItemId() == R.id.action_dots) {
            final View bottomSheetView = LayoutInflater.from(host)
                    .inflate(R.layout.dialog_form_menu, null);

            final ActionSheetDialog bottomSheetDialog = new ActionSheetDialog(context) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);

                    // action_delete
                    final View actionDeleteView = findViewById(R.id.action_delete);

                    final ProjectController session = getFormSession(FormDetailDialog.this);

                    // Delete is hidden when the locator refuses deletion or the controller reports
                    // the form as locked.
                    if (!session.getLocator().canDelete(presenter.getInput()) ||
                            presenter.isLocked()) {
                        actionDeleteView.setVisibility(View.GONE);
                    }

                    actionDeleteView.setOnClickListener(v -> onDeleteClicked(v));
                    // action_share
                    findViewById(R.id.action_share).setOnClickListener(v -> onShareClicked(v));
                    // action_lock_form
                    final View actionLockFormView = findViewById(R.id.action_lock_form);

                    // Lock is hidden under the same two conditions as delete, using canLock
                    // instead of canDelete.
                    if (!session.getLocator().canLock(presenter.getInput()) ||
                            presenter.isLocked()) {
                        actionLockFormView.setVisibility(View.GONE);
                    }

                    actionLockFormView.setOnClickListener(v -> onLockClicked(v));
                }

                // Each sheet action runs its dialog-level method and then closes the sheet.
                private void onDeleteClicked(View v) {
                    deleteForm();
                    dismiss();
                }

                private void onShareClicked(View v) {
                    shareForm();
                    dismiss();
                }

                private void onLockClicked(View v) {
                    showLockDialog();
                    dismiss();
                }
            };

            bottomSheetDialog.setContentView(bottomSheetView);
            final FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            // When the sheet contains a view with id design_bottom_sheet, its behaviour is forced
            // to expanded so the whole menu shows at once.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            bottomSheetDialog.show();
        }
        return true;
    }

    /**
     * Static accessor the anonymous sheet subclass uses to reach formSession.
     */
    public static ProjectController getFormSession(FormDetailDialog gp) {
        return gp.formSession;
    }

    public final void showLockDialog() {
        // With no input there is nothing to lock, so the saver loses its form and the dialog
        // closes. Otherwise only the positive button of the confirmation leads to onLockConfirmed.
        if (presenter.getInput() == null) {
            presenter2.setForm(null);
            dismiss2();
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setTitle(ResourceHelper.getString(dialogContext, R.string.form_lock));
            builder.setMessage(ResourceHelper.getString(dialogContext, R.string.form_lock_warning))
                .setPositiveButton(ResourceHelper.getString(dialogContext, R.string.form_lock_confirm), (dialog, which) -> {
                    onLockConfirmed(dialog, which);
                })
                .setNegativeButton(ResourceHelper.getString(dialogContext, R.string.action_cancel), null);

            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Confirming tracks the event and asks the saver to save; requestSave locks the input first.
     */
    private void onLockConfirmed(DialogInterface dialog, int which) {
        Analytics.getInstance().trackEvent("lock", AnalyticsScreen.Forms.getLabel());
        presenter2.requestSave();
    }

    /**
     * Forgets what the header shows (its author and the last update time), so the next bind fills
     * it again from the input.
     */
    public void resetDetails() {
        lastUpdateTime = 0;
        if (headerViews != null) {
            headerViews.lastAuthor = null;
        }
    }

    /**
     * Three outcomes: no input detaches the saver and closes the dialog. A deletable input
     * detaches the saver and posts DELETED without closing the dialog here. An input the locator
     * refuses only has its header cache reset.
     */
    public final void deleteForm() {
        Analytics.getInstance().trackEvent("delete", AnalyticsScreen.Forms.getLabel());

        final UserFormInput input = presenter.getInput();
        if (input == null) {
            presenter2.setForm(null);
            dismiss2();
        } else if (formSession.getLocator().canDelete(input)) {
            presenter2.setForm(null);
            // This DELETED post passes true as its last argument, while the one in dismiss2 passes
            // null.
            eventBus.post(new UserFormInputEvent(input.getUniqueId(), UserFormInputEvent.Type.DELETED, true));
        } else {
            resetDetails();
        }
    }

    public final void shareForm() {
        Analytics.getInstance().trackEvent("share", AnalyticsScreen.Forms.getLabel());

        // exportPdf may return null, and createShareIntent may also return null; in either case
        // nothing is shared.
        File file = host.getModuleHolder().exportPdf(presenter);
        if (file != null) {
            Intent intent = FileUriUtils.createShareIntent(host,
                    file, "application/pdf");
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK is added before the intent is started from host.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                host.startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // While the form is incomplete, a tap on the state icon or the nonconformities label
        // toggles the NONCONFORMITIES filter. A tap on the required-fields label toggles REQUIRED
        // whether or not the form is complete. On a complete form the other two taps do nothing.
        // Choosing the filter already applied clears it.
        if (!presenter.isComplete() &&
                v.getId() != R.id.requiredFields) {
            if (presenter.getFilter() != null && "NONCONFORMITIES".equals(presenter.getFilter().getId())) {
                presenter.setFilter(null);
            } else {
                presenter.setFilter(new FormController.ItemFilter() {
                    @Override
                    public String getId() {
                        return "NONCONFORMITIES";
                    }

                    @Override
                    public List<FormAdapter.Item> filter(List<FormAdapter.Item> items) {
                        // Walks the items once. Each -30 item is remembered as lastSection and
                        // added just before the first kept field that follows it. -31 items are
                        // added while currentSection is set. Example: [-30 A, editable x,
                        // non-editable y, -31 B] gives [A, y, B]. A non-editable field before any
                        // -30 is kept on its own.
                        final List<FormAdapter.Item> tmpItems = new ArrayList<>();

                        FormAdapter.Item lastSection = null;
                        boolean pendingSection = false;
                        boolean currentSection = false;

                        for (final FormAdapter.Item item : items) {
                            switch (item.getType()) {
                                case -30:
                                    lastSection = item;
                                    currentSection = pendingSection = true;
                                    break;
                                case -31:
                                    if (currentSection) {
                                        tmpItems.add(item);
                                    }
                                    pendingSection = false;
                                    currentSection = false;
                                    break;
                                default:
                                    // Every item other than -30 and -31 must hold a FormFieldItem, or
                                    // this cast fails.
                                    if (!((FormFieldItem) item.getItem()).isEditable()) {
                                        if (pendingSection) {
                                            currentSection = true;
                                            pendingSection = false;
                                            tmpItems.add(lastSection);
                                        }
                                        tmpItems.add(item);
                                    }
                                    break;
                            }
                        }

                        return tmpItems;
                    }
                });
            }
        } else if (v.getId() == R.id.requiredFields) {
            if (presenter.getFilter() != null && "REQUIRED".equals(presenter.getFilter().getId())) {
                presenter.setFilter(null);
            } else {
                presenter.setFilter(new FormController.ItemFilter() {
                    @Override
                    public String getId() {
                        return "REQUIRED";
                    }

                    @Override
                    public List<FormAdapter.Item> filter(List<FormAdapter.Item> items) {
                        // Same walk as the NONCONFORMITIES filter, but it keeps fields whose
                        // isRequired is true instead of fields that are not editable.
                        final List<FormAdapter.Item> tmpItems = new ArrayList<>();

                        FormAdapter.Item lastSection = null;
                        boolean pendingSection = false;
                        boolean currentSection = false;

                        for (final FormAdapter.Item item : items) {
                            switch (item.getType()) {
                                case -30:
                                    lastSection = item;
                                    currentSection = pendingSection = true;
                                    break;
                                case -31:
                                    if (currentSection) {
                                        tmpItems.add(item);
                                    }
                                    pendingSection = false;
                                    currentSection = false;
                                    break;
                                default:
                                    if (((FormFieldItem)item.getItem()).isRequired()) {
                                        if (pendingSection) {
                                            currentSection = true;
                                            pendingSection = false;
                                            tmpItems.add(lastSection);
                                        }
                                        tmpItems.add(item);
                                    }
                                    break;
                            }
                        }
                        return tmpItems;
                    }
                });
            }
        }
    }

    @Override
    public void inflateToolbarMenu(Toolbar toolbar) {
        // The dots menu is inflated into menuToolbar only when there is an input for its actions
        // to work on.
        if (presenter.getInput() != null) {
            menuToolbar.inflateMenu(R.menu.menu_dots);
        }
    }

    /**
     * Holds references to the header's views and fills them from one input; lastAuthor lets bind
     * skip reloading the name and photo when the author is unchanged.
     */
    public static class FormHeaderViews {
        public final ProjectContext session;
        public final View root;
        public final ImageView lockedIcon;
        public final ImageView stateIcon;
        public final PhotoImageView userPhoto;
        public final TextView userNameView, formIdView, layerNameView, dateView;
        public final LocationJoiner separatorFormatter;
        // Required fields
        public final TextView requiredFieldsView;
        // Nonconformities
        public final TextView nonConformitiesView;
        // Compliance
        public final View complianceLayout;
        public final TextView complianceDateView;
        // Phase
        public final TextView phaseView;

        public final EventBus eventBus;

        // Refresh cache
        public Author lastAuthor;

        public FormHeaderViews(final ProjectContext session, EventBus eventBus,
                               View root, View.OnClickListener listener) {
            // Joins the parts of the layer line with a bullet between spaces.
            this.separatorFormatter = new LocationJoiner(" \u2022 ", true);
            this.session = session;
            this.eventBus = eventBus;
            this.root = root;

            this.lockedIcon = (ImageView) root.findViewById(R.id.formLockedIcon);
            this.stateIcon = (ImageView) root.findViewById(R.id.formStateView);
            // The state icon, the required-fields label and the nonconformities label share one
            // listener, which tells them apart by view id.
            this.stateIcon.setOnClickListener(listener);
            this.formIdView = (TextView) root.findViewById(R.id.formId);
            this.layerNameView = (TextView) root.findViewById(R.id.layerName);
            this.userPhoto = (PhotoImageView) root.findViewById(R.id.userPhoto);

            AvatarUtils.configure(userPhoto);

            this.userNameView = (TextView) root.findViewById(R.id.userName);
            this.dateView = (TextView) root.findViewById(R.id.dateView);

            this.requiredFieldsView = (TextView) root.findViewById(R.id.requiredFields);
            this.requiredFieldsView.setOnClickListener(listener);
            this.nonConformitiesView = (TextView) root.findViewById(R.id.nonConformities);
            this.nonConformitiesView.setOnClickListener(listener);
            this.complianceLayout = root.findViewById(R.id.formComplianceLayout);
            this.complianceDateView = (TextView) root.findViewById(R.id.complianceDate);
            this.phaseView = (TextView) root.findViewById(R.id.phase);

            // Measures the photo once with unspecified specs, so it has a measured size before the
            // first layout pass.
            this.userPhoto.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }

        public void bind(CellStates<UserFormInput> workflows, final UserFormInput input,
                         final FormController controller, Localisation localisation) {

            // A null or invalid input leaves whatever the header showed before.
            if (input == null || !input.isValid()) {
                return;
            }

            stateIcon.setImageResource(workflows.getState(input).getIcon());
            lockedIcon.setVisibility(input.isLocked() ? View.VISIBLE : View.GONE);

            // The shown date is the update time, or the creation time when the input was never
            // updated.
            final Date date = input.getUpdatedAt() != null ? input.getUpdatedAt() : input.getCreatedAt();
            dateView.setText(SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(date));

            // User
            final Author author = input.getUpdatedBy() != null ?
                    input.getUpdatedBy() :
                    input.getCreatedBy();

            // The name and photo are reloaded only when the author differs by equals from the
            // cached one, or when nothing is cached. A null author clears the name and shows the
            // default user icon.
            if (lastAuthor == null || !lastAuthor.equals(author)) {
                if (author == null) {
                    userNameView.setText(null);
                    userPhoto.setImageResource(R.drawable.ic_user);
                } else {
                    userNameView.setText(author.getNameOrEmail());
                    ImageLoader.load(session, author, userPhoto, R.drawable.ic_user);

                    final RoundedImageView underlyingImageView = (RoundedImageView) userPhoto.getUnderlyingImageView();
                    // The photo is drawn as an oval unless the listener reports a square avatar
                    // for this author.
                    underlyingImageView.setOval(!session.getListener().hasSquareAvatar(author));
                }
            }

            // Cached even when null, so the next bind with the same author skips the reload.
            lastAuthor = author;

            // An index of -1 hides the id view; any other value is shown as a plain number.
            if (input.getIndex() != -1l) {
                formIdView.setText(String.valueOf(input.getIndex()));
                formIdView.setVisibility(View.VISIBLE);
            } else {
                formIdView.setVisibility(View.GONE);
            }

            layerNameView.setText(separatorFormatter.format(input, localisation));

            // Field counts
            final int requiredCount = controller.getVisibleCount();
            if (requiredCount > 0) {
                final int completedRequiredCount = controller.countInvalid();
                requiredFieldsView.setText(session.getResources().getQuantityString(
                        R.plurals.forms_required_fields_count_label,
                        requiredCount,
                        completedRequiredCount,
                        requiredCount));
                requiredFieldsView.setVisibility(View.VISIBLE);
            } else {
                requiredFieldsView.setVisibility(View.GONE);
            }

            // Nonconformities count
            final int nonConformitiesCount = controller.countIncomplete();
            // A count of zero hides the label; any other count is shown through its plural string.
            if (nonConformitiesCount == 0) {
                nonConformitiesView.setVisibility(View.GONE);
            } else {
                nonConformitiesView.setText(session.getResources().getQuantityString(
                        R.plurals.forms_nonconformities_count_label,
                        nonConformitiesCount,
                        nonConformitiesCount));
                nonConformitiesView.setVisibility(View.VISIBLE);
            }

            // Compliance date
            if (input.getState() == LayerWorkflow.FormState.DONE.getValue() &&
                    input.getCompliancyDate() != null) {
                final String cd = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(input.getCompliancyDate());
                complianceLayout.setVisibility(View.VISIBLE);
                complianceDateView.setText(session.getResources().getString(R.string.forms_compliance_date, cd));
            } else {
                complianceLayout.setVisibility(View.GONE);
            }

            // Phase
            final Phase phase = Phase.fromInt(input.getPhase());
            // Phase.UNDEFINED shows an empty phase label.
            if (phase != Phase.UNDEFINED) {
                phaseView.setText(phase.getDescription());
            } else {
                phaseView.setText("");
            }
        }

        public View getRoot() {
            return root;
        }
    }
}
