/*
 * Shows a dialog that asks for an author's password, checks it locally against the author's stored
 * hash, and on a match starts sign-in and purchase restore. On a mismatch it first refreshes the
 * project's groups from the server, reloads or refreshes the author from Realm in the callback,
 * and checks the password a second time; a second mismatch, or a refresh error while the task is
 * not cancelled, puts an error on the password field. While shown, a managed author is observed
 * through Realm flowables so the labels and avatar shape follow database changes, and an invalid
 * or deleted author closes the dialog. A separate link offers a password reset by email after a
 * confirmation dialog. dismissDialog tears down the spinner, subscriptions, login, fetch task and
 * any Realm store opened during the reload.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrato.image.PhotoImageView;
import com.zalrato.image.RoundedImageView;
import com.bravibex.zalrato.FCADApplication;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.ui.ABaseActivity;

import app.core.Analytics;
import app.core.ApiCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.AvatarUtils;
import app.core.BaseDialog;
import app.core.RealmStore;
import io.reactivex.disposables.CompositeDisposable;
import app.core.ZalraToApi;
import app.core.HashUtil;
import app.core.ImageLoader;
import app.core.LogUtil;
import io.realm.RealmResults;
import io.realm.RealmObject;
import app.core.ProjectContext;
import app.core.PurchaseRestorer;
import app.core.RealmContextWrapper;
import app.core.ResetPasswordRepository;
import app.core.ResetPasswordRepositoryImpl;
import app.core.ResetPasswordResponse;
import app.core.AppToast;

import java.security.NoSuchAlgorithmException;

public class AuthorConnectDialog extends BaseDialog {

    private static final String TAG = AuthorConnectDialog.class.getSimpleName();
    /**
     * Resolved once in the constructor so the static refresh callback can show the same text
     * without a context lookup.
     */
    private final String wrongPasswordMessage;

    private ResetPasswordRepository passwordService;
    /**
     * Kept so startFetch can refuse a second refresh while one runs and so dismissDialog can
     * cancel it.
     */
    private AsyncTask fetchTask;
    private PurchaseRestorer loginTask;
    private CompositeDisposable subscriptions;

    private Author author;
    private RealmContextWrapper dataProvider;
    /**
     * Set only when the callback reloads an unmanaged author; dismissDialog closes it and sets it
     * back to null.
     */
    private RealmStore authorStore;

    @BindView(R.id.authorPassword)  EditText mEditText;
    @BindView(R.id.authorAvatar)    PhotoImageView mAuthorAvatar;
    @BindView(R.id.authorName)      TextView mAuthorName;
    @BindView(R.id.authorEmail)     TextView mAuthorEmail;
    @BindView(R.id.showPassword)   ImageView mShowPassword;
    @BindView(R.id.clearPassword)   ImageView mClearPassword;

    private AlertDialog alertDialog;
    private ProgressDialog progressDialog;

    /**
     * Stays null until an entered password matches, then holds its salted hex hash.
     */
    private String hashedPassword;

    public AuthorConnectDialog(Context context, RealmContextWrapper dataProvider, Author author) {
        super(context);
        // Must run before the bound view fields are touched below.
        ButterKnife.bind(this, contentView);
        this.dataProvider = dataProvider;
        this.author = author;
        this.passwordService = new ResetPasswordRepositoryImpl();
        this.subscriptions = new CompositeDisposable();

        wrongPasswordMessage = context.getString(R.string.author_password_wrong);
        mAuthorAvatar.measure(0, 0);
        AvatarUtils.initAvatar(mAuthorAvatar);

        mShowPassword.setOnClickListener(this::togglePasswordVisibility);

        mClearPassword.setOnClickListener(this::clearPassword);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit removes the wrong-password error left by an earlier attempt.
                mEditText.setError(null);
            }
        });

        TextView resetButton = (TextView) contentView.findViewById(R.id.authorResetPassword);
        // Without an email there is nothing to reset, so the link keeps its layout text and gets
        // no click listener.
        if (!TextUtils.isEmpty(author.getEmail())) {
            SpannableString underlinedText = new SpannableString(this.context.getString(R.string.user_reset_password));
            underlinedText.setSpan(new UnderlineSpan(), 0, underlinedText.length(), 0);
            resetButton.setText(underlinedText);
            resetButton.setOnClickListener(view -> showResetPasswordDialog(author, view));
        }

        // A single spinner is shared by the reset request, the group refresh and the login.
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(this.context.getString(R.string.generic_wait_message));

        setTitle(R.string.author_connect_title);
    }

    private void togglePasswordVisibility(View v) {
        // Identity check against the shared singleton; any other method, including none, falls to
        // the else branch and the text becomes masked.
        if (mEditText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
             mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mShowPassword.setImageResource(R.drawable.ic_password_visible);
        } else {
             mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mShowPassword.setImageResource(R.drawable.ic_password_hide);
        }
         // Puts the cursor back at the end after the text is shown or masked again.
         mEditText.setSelection(mEditText.getText().length());
    }

    private void clearPassword(View v) {
        mEditText.getText().clear();
    }

    private void showResetPasswordDialog(Author author, View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.user_action_reset_password)
                .setMessage(context.getString(R.string.user_action_reset_password_confirmation, author.getEmail()))
                .setPositiveButton(R.string.authors_setup_password_password_confirmation_label,
                        (d, which) -> confirmPasswordReset(author, d, which))
                .setNegativeButton(R.string.action_cancel, null);

        alertDialog.create().show();
    }

    /**
     * The dialog button arguments are unused; the result arrives on the main thread and the
     * disposable is kept so dismissDialog can drop it.
     */
    private void confirmPasswordReset(Author author, DialogInterface d, int which) {
        progressDialog.show();
        subscriptions.add(passwordService.resetPassword(author.getEmail())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResetResult, this::handleResetError));
    }

    private void handleResetResult(ResetPasswordResponse r) {
        onResult(r.getSuccess());
    }

    /**
     * Every error is reported as a failed request by passing null.
     */
    private void handleResetError(Throwable t) {
        onResult(null);
    }

    private void onResult(Boolean wasSuccessful) {
        progressDialog.dismiss();
        // Both null (request error) and false (server refused) show the failure toast.
        if (wasSuccessful != null && wasSuccessful) {
            AppToast.make(context, context.getString(R.string.project_account_forgottenpassword_success_message), AppToast.ToastType.SUCCESS)
                    .show();
        } else {
            AppToast.make(dataProvider, dataProvider.getString(R.string.generic_request_failure), AppToast.ToastType.ERROR)
                    .show();
        }
    }

    private void onAuthorUpdated(Author author) {
        // Runs on each emission of the observed author.
        if (!author.isValid() || author.isDeleted()) {
            dismissDialog();
        } else {
            bindAuthor(author);
        }
    }

    private void onGroupsChanged(RealmResults changes) {
        // Group changes can change who owns the project, which decides the avatar shape.
        if (author.isValid() && !author.isDeleted()) {
            updateAvatarShape(author);
        }
    }

    private void onConnectClicked(View view) {
        verifyPassword(false);
    }

    @Override
    public AlertDialog createDialog() {
        // Buttons get null listeners here; showDialog attaches the Connect listener to the shown
        // button, so a click does not close the dialog by itself. Not cancelable, so only Cancel
        // or dismissDialog closes it.
        alertDialog = new AlertDialog.Builder(context)
                .setInverseBackgroundForced(true)
                .setView(contentView)
                .setCancelable(false)
                .setPositiveButton(R.string.author_connect_title, null)
                .setNegativeButton(R.string.action_cancel, null)
                .create();
        return alertDialog;
    }

    @Override
    public void showDialog() {
        // An invalid or deleted author is never shown.
        if (!author.isValid() || author.isDeleted()) {
            return;
        }
        super.showDialog();
        // For a managed author the flowable callbacks do the binding; an unmanaged one is bound
        // once here.
        if (author.isManaged()) {
            subscriptions.add(RealmObject.asFlowable(author).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAuthorUpdated));
            subscriptions.add(author.getGroups().asFlowable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onGroupsChanged));
        } else {
            bindAuthor(author);
            updateAvatarShape(author);
        }
        // The button exists only after the dialog is shown, so this must follow
        // super.showDialog().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this::onConnectClicked);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (subscriptions != null) {
            subscriptions.clear();
        }
        if (loginTask != null) {
            loginTask.disposeSubscriptions();
        }
        if (fetchTask != null) {
            // cancel(false) lets a running task finish, but marks it cancelled so
            // AuthorRefreshCallback.onError leaves the closed dialog alone.
            fetchTask.cancel(false);
        }
        if (authorStore != null) {
            try {
                authorStore.close();
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Closing author store", e);
            }
            authorStore = null;
        }
    }

    private void startLogin() {
        // The context must be an ABaseActivity, otherwise this cast throws.
        ABaseActivity activity = (ABaseActivity) context;
        RealmStore database = ((FCADApplication) activity.getApplication()).getZendeskSdk().getDatabase();

        // The restorer closes this dialog through dismissDialog when it completes.
        loginTask = new PurchaseRestorer(database, activity, this::dismissDialog);
        loginTask.signInAndRestore(author.getEmail(), mEditText.getText().toString());
        progressDialog.show();
    }

    private void startFetch() {
        // Only starts when no task exists or the last one finished, so repeated Connect taps
        // during a refresh start nothing new.
        if (fetchTask == null || fetchTask.getStatus() == AsyncTask.Status.FINISHED) {
            progressDialog.show();

            final ProjectContext projectCtx;
            // Reuses the provider when it already is a ProjectContext, otherwise wraps it with the
            // author's project.
            if (dataProvider instanceof ProjectContext) {
                projectCtx = (ProjectContext) dataProvider;
            } else {
                projectCtx = new ProjectContext(author.project, dataProvider);
            }

            fetchTask = ZalraToApi.forBaseUrl(projectCtx.getHostname())
                    .updateGroups(projectCtx, new AuthorRefreshCallback(this));
        }
    }

    // Checks the entered password; on mismatch, refreshes the author once before reporting an error.
    private void verifyPassword(boolean isAfterFetch) {
        // Trace: a first tap calls this with false; a mismatch starts a fetch whose success calls
        // it with true; a second mismatch shows the error. Exceptions, hashing included, are only
        // logged.
        try {
            String hashedEnteredPassword = hashPassword(mEditText.getText().toString());
            // TextUtils.equals tolerates a null stored password, which simply counts as a mismatch
            // and leads to a refresh.
            if (TextUtils.equals(author.getPassword(), hashedEnteredPassword)) {
                hashedPassword = hashedEnteredPassword;
                startLogin();
            } else {
                if (isAfterFetch) {
                    // The spinner was opened by startFetch.
                    progressDialog.dismiss();
                    mEditText.setError(wrongPasswordMessage);
                } else {
                    startFetch();
                }
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Entering password", e);
        }
    }

    public String getHashedPassword() {
        return hashedPassword;
    }

    private String hashPassword(final String password) throws NoSuchAlgorithmException {
        // The salt is appended after the password before hashing.
        String passAndSalt = password + new String(Analytics.salt);
        // The digest bytes are turned into a hex string, which is the form compared with
        // author.getPassword().
        return HashUtil.toHex(HashUtil.digest(64 + 28, passAndSalt)).toString();
    }

    private void bindAuthor(Author author) {
        mAuthorName.setText(author.getNameOrEmail());
        mAuthorEmail.setText(author.getEmail());
        ImageLoader.loadAvatar(dataProvider, author, mAuthorAvatar, R.drawable.ic_user);
    }

    private void updateAvatarShape(Author author) {
        // Inside a project the owner gets a non-oval avatar and everyone else an oval one; without
        // a project context it is always oval.
        if (dataProvider instanceof ProjectContext) {
            ProjectContext projectCtx = (ProjectContext) dataProvider;
            RoundedImageView iv = (RoundedImageView) mAuthorAvatar.getUnderlyingImageView();
            iv.setOval(!projectCtx.getListener().isOwnedBy(author));
        } else {
            RoundedImageView iv = (RoundedImageView) mAuthorAvatar.getUnderlyingImageView();
            iv.setOval(true);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_author_connect;
    }

    /**
     * Receives the dialog as the first argument of each callback, which lets it reach the dialog's
     * private fields.
     */
    public static class AuthorRefreshCallback extends ApiCallback<AuthorConnectDialog, Object, Exception, Object> {

        public AuthorRefreshCallback(AuthorConnectDialog authorConnectDialog) {
            super(authorConnectDialog);
        }

        @Override
        public void onSuccess(AuthorConnectDialog authorDialog, Object pushUpdate) {
            // Reload the author from the local database by its unique id.
            if (!authorDialog.author.isManaged()) {
                // An unmanaged author is looked up again by unique id in a freshly opened Realm;
                // the store is kept on the dialog so it can be closed on dismiss.
                String authorId = authorDialog.author.getUniqueId();
                Project project = authorDialog.author.project;
                RealmContextWrapper dataProvider = new ProjectContext(project, authorDialog.dataProvider);
                try {
                    RealmStore realm = dataProvider.getRealm();
                    authorDialog.authorStore = realm;
                    Author actual = realm.where(Author.class).equalTo("uniqueId", authorId).findFirst();
                    authorDialog.author = realm.insertOrUpdate(actual);
                    // The project is copied from the previous object because startFetch and later
                    // reloads read author.project.
                    authorDialog.author.project = project;
                } catch (Exception exc) {
                    LogUtil.errorWithThrowable(TAG, "Unable to get the author \"" + authorDialog.author.getNameOrEmail() + "\"", exc);
                }
            } else {
                // A managed author just needs its Realm refreshed to see the fetched data.
                authorDialog.author.getRealm().refresh();
            }
            // Runs whether or not the reload above succeeded, so the second check may still use
            // the old data.
            authorDialog.verifyPassword(true);
        }

        @Override
        public void onError(AuthorConnectDialog authorDialog, Exception exc) {
            // After dismissDialog the task is cancelled, so a late error does not touch the closed
            // dialog.
            if (authorDialog.fetchTask != null && !authorDialog.fetchTask.isCancelled()) {
                authorDialog.progressDialog.dismiss();
                authorDialog.mEditText.setError(authorDialog.wrongPasswordMessage);
            }
        }
    }

}
