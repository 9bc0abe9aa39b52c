/*
 * Drives a login, account-creation and password-reset screen: it checks the typed credentials,
 * calls the login, reset and subscription repositories through RxJava, and publishes each outcome
 * through LiveData fields that the view observes. The launch type passed to the constructor is
 * copied into currentType by applyScreenType, and the validation and post-login steps branch on
 * currentType. A successful login either finishes at once or, when updatePurchases has stored
 * completed purchases, first registers each purchase with the subscription repository. Responses
 * are observed on the Android main thread, which is where setValue on LiveData may be called.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import android.text.TextUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoginViewModel extends ResourceStore {

    public final LoginRepository loginRepository;
    public final CreateUserSubscriptionRepository createUserSubscriptionRepository;
    public final ResetPasswordRepository resetPasswordRepository;

    /**
     * Launch type fixed at construction; applyScreenType always restores currentType to this
     * value.
     */
    public final LaunchAction authType;

    /**
     * Mode read by validation, session checks and the post-login step; it starts as UNDEFINED, but
     * the constructor calls applyScreenType before anything reads it.
     */
    public LaunchAction currentType;

    /**
     * Completed purchases stored by updatePurchases; when this list is non-empty, a successful
     * login registers them before the result is published.
     */
    public List<Purchase> purchases = new ArrayList<>();
    /**
     * Last typed credentials, stored by onCredentialsChanged and re-emitted by retryCredentials.
     */
    public String email = "";
    public String password = "";

    /**
     * Holds the latest login or reset subscription, whichever started last; onCleared disposes it.
     */
    public Disposable loginDisposable;
    /**
     * Because verifyPurchases assigns this inside its loop, it references only the subscription
     * for the last purchase in the list.
     */
    public Disposable purchaseDisposable;

    public final MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();

    /**
     * Exposed as getLoading; set to true only after a successful login in LOGIN_WITH_ACCOUNT mode.
     */
    public final MutableLiveData<Boolean> loginInProgress = new MutableLiveData<>();

    public final MutableLiveData<UserSession> session = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasSubscription = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accountRequired = new MutableLiveData<>();

    /**
     * String resource id of the message for a failed or erroring login.
     */
    public final MutableLiveData<Integer> errorMessageId = new MutableLiveData<>();

    public final MutableLiveData<Boolean> requestInProgress = new MutableLiveData<>();

    public final MutableLiveData<Boolean> continueEnabled = new MutableLiveData<>();

    /**
     * Each pair holds whether the input passed and a string resource id for the message;
     * validateEmail leaves the id null for a valid address.
     */
    public final MutableLiveData<Pair<Boolean, Integer>> emailValidation = new MutableLiveData<>();
    public final MutableLiveData<Pair<Boolean, Integer>> passwordValidation = new MutableLiveData<>();

    public final MutableLiveData<ResetPasswordResponse> resetResult = new MutableLiveData<>();
    /**
     * String resource id of the message for a failed or erroring password reset.
     */
    public final MutableLiveData<Integer> errorTitleId = new MutableLiveData<>();

    public final MutableLiveData<Integer> actionTitleId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> userIdentity = new MutableLiveData<>();

    /**
     * Receives the email of a saved session in checkExistingSession.
     */
    public final MutableLiveData<String> passwordTitleId = new MutableLiveData<>();
    public final MutableLiveData<Integer> noAccountMessageId = new MutableLiveData<>();
    /**
     * Carries a string resource id that applyScreenType sets for LOGIN_WITH_ACCOUNT and
     * CREATE_PRO_PROJECT.
     */
    public final MutableLiveData<Integer> noAccountTitleVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> canSubmitEmail = new MutableLiveData<>();

    public final MutableLiveData<Integer> showNoAccountHint = new MutableLiveData<>();
    /** Whether the reset-password link shows. */
    public final MutableLiveData<Boolean> resetPasswordVisible = new MutableLiveData<>();

    /**
     * Pair of (email, password) re-emitted by retryCredentials.
     */
    public final MutableLiveData<Pair<String, String>> credentialsEvent = new MutableLiveData<>();



    public LoginViewModel(LoginRepository loginRepository,
                          CreateUserSubscriptionRepository createUserSubscriptionRepository,
                          ResetPasswordRepository resetPasswordRepository,
                          LaunchAction type) {
        super();

        this.loginRepository = loginRepository;
        this.createUserSubscriptionRepository = createUserSubscriptionRepository;
        this.resetPasswordRepository = resetPasswordRepository;

        this.authType = type;

        this.currentType = LaunchAction.UNDEFINED;

        // This call must come before checkExistingSession and showAccountHints, because both read
        // currentType and would otherwise see UNDEFINED.
        applyScreenType();

        checkExistingSession();
        showAccountHints();
    }

    public final LiveData<Boolean> getAccountRequired() {
        return this.accountRequired;
    }

    public final LiveData<UserSession> getSession() {
        return this.session;
    }

    public final LiveData<Boolean> getHasSubscription() {
        return this.hasSubscription;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loginInProgress;
    }

    public final LiveData<ResetPasswordResponse> getResetResult() {
        return this.resetResult;
    }

    public final LiveData<Pair<Boolean, Integer>> getEmailValidation() {
        return this.emailValidation;
    }

    public final LiveData<Boolean> getContinueEnabled() {
        return this.continueEnabled;
    }

    public final LiveData<Pair<Boolean, Integer>> getPasswordValidation() {
        return this.passwordValidation;
    }

    public final LiveData<Boolean> getRequestInProgress() {
        return this.requestInProgress;
    }

    /**
     * Publishes the saved session's email and sets userIdentity when the session has not expired
     * and its isSignOut flag is true, unless the mode is LOGIN_WITH_ACCOUNT or CREATE_ACCOUNT.
     * With no stored session nothing is published.
     */
    public final void checkExistingSession() {
        UserSession currentSession = this.getCurrentSession();

        if (currentSession != null) {
            SessionUserProfile sessionUserProfile = new SessionUserProfile();

            // Expiry is computed from the time the session was saved and its lifetime in seconds.
            boolean isSessionExpired = sessionUserProfile.isSessionExpired(currentSession.getSavedTimeStamp(), currentSession.getExpireInSecond());
            boolean hasActiveSession = !isSessionExpired && currentSession.isSignOut();

            LaunchAction currentType = this.currentType;

            if (hasActiveSession && currentType != LaunchAction.LOGIN_WITH_ACCOUNT && currentType != LaunchAction.CREATE_ACCOUNT) {
                this.passwordTitleId.setValue(currentSession.getEmail());
                this.userIdentity.setValue(true);
            }
        }
    }

    public final UserSession getCurrentSession() {
        return this.loginRepository.getUserSession();
    }

    /**
     * Requires at least eight characters, including one lower-case letter, one upper-case letter
     * and one digit, with every character a letter, a digit or a non-word character. For example
     * "Abcdefg1" passes and "abcdefg1" fails for lack of an upper-case letter. "Abc_efg1" also
     * fails, because an underscore is a word character but is neither a letter nor a digit.
     */
    public final boolean isPasswordValid(String password) {
        Intrinsics.checkNotNullParameter(password, "password");

        Pattern pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\W\\d]{8,}$");

        Matcher passwordMatcher = pattern.matcher(password);

        return passwordMatcher.matches();
    }

    /**
     * Raises requestInProgress, then calls the login repository. On success with stored purchases,
     * the result is passed to verifyPurchases. On success without purchases, it publishes the
     * response, clears the flag and runs the mode-specific step. An unsuccessful response
     * publishes its message id, and a stream error publishes the message of LoginResult.UNDEFINED.
     */
    public final void login(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        this.requestInProgress.setValue(true);

        this.loginDisposable = loginRepository
                .login(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginResponse>() {
                    @Override
                    public final void accept(LoginResponse it) {
                        if (it != null) {
                            Boolean result = it.getSuccess();
                            // A null success flag throws here instead of being read as false.
                            Intrinsics.checkNotNull(result);

                            if (result) {
                                if ((!purchases.isEmpty())) {
                                    verifyPurchases(it);
                                }
                                else {
                                    loginResult.setValue(it);
                                    requestInProgress.setValue(false);

                                    updateSessionState(it.getUser());
                                }

                                // The return keeps the success path from falling through to the
                                // error publishing below.
                                return;
                            }
                        }

                        errorMessageId.setValue(it.getMessageResId());
                        requestInProgress.setValue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        errorMessageId.setValue(LoginResult.UNDEFINED.getMessageId());
                        requestInProgress.setValue(false);
                    }
                });
    }

    /**
     * In CREATE_ACCOUNT mode the full strength rules apply; every other mode only requires a
     * non-empty password. For example, "abc" yields (true, required-value message) in
     * LOGIN_WITH_ACCOUNT mode but (false, rules message) in CREATE_ACCOUNT mode. The message id is
     * always set, even when the check passes.
     */
    public final void validatePassword(String password) {
        switch (this.currentType) {
            case CREATE_ACCOUNT:
                this.passwordValidation.setValue(new Pair<>(isPasswordValid(password), R.string.user_profile_password_validation_rules));
                break;

            default:
                this.passwordValidation.setValue(new Pair<>(password.length() > 0, R.string.form_error_value_required));
                break;
        }
    }

    /**
     * Final step after a login is accepted, chosen by currentType. CHAT and DOWNLOAD_PRO_PROJECT
     * publish only when the response carried a user session. CREATE_PRO_PROJECT posts an event on
     * the shared event bus instead of changing LiveData. Any other mode does nothing.
     */
    public final void updateSessionState(UserSession userSession) {
        switch (this.currentType) {
            case LOGIN_WITH_ACCOUNT:
                this.loginInProgress.setValue(true);
                break;

            case CHAT:
                if (userSession != null) {
                    this.session.setValue(userSession);
                }

                break;

            case DOWNLOAD_PRO_PROJECT:
                if (userSession != null) {
                    this.hasSubscription.setValue(true);
                }

                break;

            case CREATE_ACCOUNT:
                this.accountRequired.setValue(true);
                break;

            // The project creation dialog that asked for the login goes on with the creation.
            case CREATE_PRO_PROJECT:
                FCManager.getInstance().getEventBus().post(new SuccessLoginForCreateProjectEvent());
                break;

            default:
                break;

        }
    }

    /**
     * Follows the same pattern as login: the flag is raised, and a successful response is
     * published to resetResult. A failed response publishes its message id to errorTitleId, and a
     * stream error publishes the UNDEFINED message. The subscription is stored in loginDisposable,
     * so starting a reset replaces the reference to a running login and the reverse.
     */
    public final void resetPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");

        this.requestInProgress.setValue(true);

        this.loginDisposable = this.resetPasswordRepository
                .resetPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResetPasswordResponse>() {
                    @Override
                    public final void accept(ResetPasswordResponse resetResponse) {
                        if (resetResponse != null) {
                            Boolean bool = resetResponse.getSuccess();
                            Intrinsics.checkNotNull(bool);

                            if (bool) {
                                resetResult.setValue(resetResponse);
                                requestInProgress.setValue(false);

                                return;
                            }
                        }

                        errorTitleId.setValue(resetResponse.getMessageResId());
                        requestInProgress.setValue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        errorTitleId.setValue(LoginResult.UNDEFINED.getMessageId());
                        requestInProgress.setValue(false);
                    }
                });
    }

    /**
     * Re-emits the stored credentials only when an email was typed. It then re-applies the screen
     * type, which resets currentType to authType and republishes that mode's titles.
     */
    public final void retryCredentials() {
        if (!TextUtils.isEmpty(this.email)) {
            this.credentialsEvent.setValue(new Pair<>(this.email, this.password));
        }

        this.applyScreenType();
    }

    /**
     * For each stored purchase, it sends the purchase token, first SKU, original JSON and
     * signature to createSubscription. Each successful call publishes the login response, clears
     * requestInProgress and runs updateSessionState, so with two successful purchases these run
     * twice. A failed call runs only updateSessionState.
     */
    public final void verifyPurchases(LoginResponse loginResponse) {
        for (Purchase it : this.purchases) {
            CreateUserSubscriptionRepository repository = this.createUserSubscriptionRepository;
            String purchaseToken = it.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "it.purchaseToken");

            // Kotlin's first throws if the purchase lists no SKU.
            Object firstSku = CollectionsKt.first(it.getSkus());
            Intrinsics.checkNotNullExpressionValue(firstSku, "it.skus.first()");

            String sku = (String) firstSku;
            String originalJson = it.getOriginalJson();
            Intrinsics.checkNotNullExpressionValue(originalJson, "it.originalJson");

            String signature = it.getSignature();
            Intrinsics.checkNotNullExpressionValue(signature, "it.signature");

            this.purchaseDisposable = repository
                    .createSubscription(purchaseToken, sku, originalJson, signature)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GenericResponse>() {
                        @Override
                        public final void accept(GenericResponse response) {
                            loginResult.setValue(loginResponse);
                            requestInProgress.setValue(false);

                            updateSessionState(loginResponse.getUser());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable error) {
                            updateSessionState(loginResponse.getUser());
                        }
                    });
        }

    }

    /**
     * Sets currentType back to the launch type and publishes the texts for that mode.
     * CREATE_ACCOUNT and LOGIN_WITH_ACCOUNT share the log-in action title, and only
     * CREATE_PRO_PROJECT hides the reset link and disables email submission. Modes without a case
     * publish nothing.
     */
    public final void applyScreenType() {
        this.currentType = this.authType;

        switch (this.authType) {
            case DOWNLOAD_PRO_PROJECT:
                this.actionTitleId.setValue(R.string.pro_project_see_projects);
                break;

            case CHAT:
                this.actionTitleId.setValue(R.string.support_action_continue);
                break;

            case CREATE_ACCOUNT:
                this.actionTitleId.setValue(R.string.action_log_in);
                break;

            case LOGIN_WITH_ACCOUNT:
                this.actionTitleId.setValue(R.string.action_log_in);
                this.noAccountTitleVisible.setValue(R.string.user_profile_enter_password);
                break;

            // Pro-project creation hides the no-account title and starts with submit disabled.
            case CREATE_PRO_PROJECT:
                this.noAccountTitleVisible.setValue(R.string.user_profile_no_account_title);
                this.noAccountMessageId.setValue(R.string.user_profile_no_account_message);

                this.resetPasswordVisible.setValue(false);
                this.canSubmitEmail.setValue(false);
                break;

            default:
                break;

        }
    }

    /**
     * Stores the credentials, validates both, and then derives two flags from the results. For
     * example, in LOGIN_WITH_ACCOUNT mode with a valid email and an empty password, canSubmitEmail
     * becomes true and continueEnabled becomes false. A valid password would make both true.
     */
    public final void onCredentialsChanged(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        this.email = email;
        this.password = password;

        this.validateEmail(email);
        this.validatePassword(password);

        Pair<Boolean, Integer> emailValues = this.emailValidation
                .getValue();

        Boolean isEmailValid = emailValues != null ? emailValues.getFirst() : null;
        // This check holds after validateEmail, which has just set a pair whose first value comes
        // from a primitive boolean.
        Intrinsics.checkNotNull(isEmailValid);

        // Email submission is allowed for any valid address except in CREATE_ACCOUNT mode.
        this.canSubmitEmail.setValue(isEmailValid && this.currentType != LaunchAction.CREATE_ACCOUNT);

        MutableLiveData<Boolean> continueLive = this.continueEnabled;
        Pair<Boolean, Integer> emailValuesLive = this.emailValidation
                .getValue();

        // A missing pair or flag counts as false, and the password result is read only when the
        // email passed.
        boolean emailOk = emailValuesLive != null && emailValuesLive.getFirst() != null ? emailValuesLive.getFirst() : false;

        boolean passwordOk = false;
        if (emailOk) {
            Pair<Boolean, Integer> passwordValuesLive = this.passwordValidation
                    .getValue();

            passwordOk = passwordValuesLive != null && passwordValuesLive.getFirst() != null ? passwordValuesLive.getFirst() : false;
        }

        continueLive.setValue(emailOk && passwordOk);
    }

    /**
     * Disposes only loginDisposable, which covers the latest login or reset subscription.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        Disposable disposable = this.loginDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    /**
     * When the repository reports an active payment, the stored list is left unchanged. Otherwise
     * it is replaced by the purchases whose state is 1, so an input with none of these leaves it
     * empty.
     */
    public final void updatePurchases(List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        if (!this.createUserSubscriptionRepository.isPaying()) {
            this.purchases.clear();

            ArrayList<Purchase> destination = new ArrayList<>();

            for (Purchase it : purchases) {
                // keep only completed purchases (state 1)
                if (it.getPurchaseState() == 1) destination.add(it);
            }

            for (Purchase it : destination) {
                this.purchases.add(it);
            }
        }

    }

    /**
     * Publishes the no-account message only in CREATE_ACCOUNT and LOGIN_WITH_ACCOUNT modes; the
     * constructor calls this after currentType is set.
     */
    public final void showAccountHints() {
        if (this.currentType == LaunchAction.CREATE_ACCOUNT || this.currentType == LaunchAction.LOGIN_WITH_ACCOUNT) {
            this.showNoAccountHint.setValue(R.string.user_profile_no_account_message);
        }
    }

    /**
     * An empty string gets the required-value message and any other rejected address gets the
     * invalid-address message. A valid address gets a null id. The first value of the pair is
     * always what EmailValidator returned.
     */
    public final void validateEmail(String email) {
        boolean emailValid = EmailValidator.isValid(email);

        Integer errorId;
        if (email.length() == 0) {
            errorId = R.string.form_error_value_required;
        }
        else if (!emailValid) {
            errorId = R.string.author_create_mail_invalid_alert_message;
        }
        else {
            errorId = null;
        }

        this.emailValidation.setValue(new Pair<>(emailValid, errorId));
    }

    public final LiveData<Integer> getActionTitleId() {
        return this.actionTitleId;
    }

    public final LiveData<Integer> getNoAccountMessageId() {
        return this.noAccountMessageId;
    }

    public final LiveData<String> getPasswordTitleId() {
        return this.passwordTitleId;
    }

    public final LiveData<Pair<String, String>> getCredentialsEvent() {
        return this.credentialsEvent;
    }

    public final LiveData<Integer> getShowNoAccountHint() {
        return this.showNoAccountHint;
    }

    public final LiveData<Integer> getErrorMessageId() {
        return this.errorMessageId;
    }

    public final LiveData<Integer> getErrorTitleId() {
        return this.errorTitleId;
    }

    public final LiveData<Boolean> getUserIdentity() {
        return this.userIdentity;
    }

    public final LiveData<Boolean> getCanSubmitEmail() {
        return this.canSubmitEmail;
    }

    public final LiveData<Integer> getNoAccountTitleVisible() {
        return this.noAccountTitleVisible;
    }

    public final LiveData<LoginResponse> getLoginResult() {
        return this.loginResult;
    }

    /**
     * Static helpers that take the view model as an argument and return its purchase list or one
     * of its LiveData fields, or forward to updateSessionState and verifyPurchases.
     */
    public static final List access$getPurchases(LoginViewModel $this) {
        return $this.purchases;
    }

    public static final MutableLiveData access$getErrorMessageLiveData(LoginViewModel $this) {
        return $this.errorMessageId;
    }

    public static final MutableLiveData access$getErrorTitleLiveData(LoginViewModel $this) {
        return $this.errorTitleId;
    }

    public static final MutableLiveData access$getLoginResultLiveData(LoginViewModel $this) {
        return $this.loginResult;
    }

    public static final MutableLiveData access$getResetResultLiveData(LoginViewModel $this) {
        return $this.resetResult;
    }

    public static final MutableLiveData access$getRequestInProgressLiveData(LoginViewModel $this) {
        return $this.requestInProgress;
    }

    public static final void access$updateSessionState(LoginViewModel $this, UserSession userSession) {
        $this.updateSessionState(userSession);
    }

    public static final void access$verifyPurchases(LoginViewModel $this, LoginResponse loginResponse) {
        $this.verifyPurchases(loginResponse);
    }


}
