/*
 * Holds the email screen state as LiveData and drives two RxJava pipelines. verifyEmail sends the
 * address to the repository's lookupDataCenter and posts loading, the result or an error.
 * validateEmailDebounced checks the address format locally and posts a Boolean after a delay.
 * setRepository must be called before verifyEmail, and each pipeline keeps its Disposable so
 * onCleared can stop work that outlives the screen.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class EmailVerificationViewModel extends ViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emailValid = new MutableLiveData<>();
    public final MutableLiveData<CheckEmailResponse> verificationResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set through setRepository and null until then.
     */
    public DataCenterLookup repository;
    public Disposable emailDisposable;
    public Disposable validationDisposable;

    @Override
    public void onCleared() {
        super.onCleared();
        // Either disposable may still be null if its pipeline never ran.
        if (emailDisposable != null) {
            emailDisposable.dispose();
        }
        if (validationDisposable != null) {
            validationDisposable.dispose();
        }
    }

    /**
     * verifyEmail method to verify an email to be entered. It communicates the error
     * and result through live data variables defined
     *
     * @param emailString (String) email address string
     */

    public final void verifyEmail(String emailString) {
        Intrinsics.checkNotNullParameter(emailString, "email");
        // Loading is raised before the call and lowered in both the success and the error
        // callback.
        loading.postValue(true);
        // Without a repository this throws before anything subscribes, leaving loading set to
        // true.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailVerificationRepository");
        }
        emailDisposable = repository.lookupDataCenter(emailString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckEmailResponse>() {
                    @Override
                    public final void accept(CheckEmailResponse et) {
                        loading.postValue(false);
                        Boolean success = et.getSuccess();
                        // A response with a null success flag posts neither a result nor an error;
                        // it only clears loading.
                        if(success != null)
                        {
                            if (success) {

                                verificationResult.postValue(et);
                            } else {
                                errorMessage.postValue(et.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // Throwable.getMessage may return null, and that null is then posted as
                        // the error value.
                        errorMessage.postValue(throwable.getMessage());

                        loading.postValue(false);
                    }
                });
    }

    /**emailValidator lambda to validate an email on subscription
     *
     * @param email (String)
     * @return Single of type Boolean
     */
    public final Single<Boolean> validateEmail(String email) {
        // Nothing runs until subscription, and each subscriber triggers its own isValid call.
        Single<Boolean> emailValidator = Single.create((SingleOnSubscribe<Boolean>) new EmailValidationSubscriber(email));
        Intrinsics.checkNotNullExpressionValue(emailValidator, "Single.create {\n        \u2026uccess(isValid)\n        }");
        return emailValidator;
    }


    public final LiveData<String> getErrorMessageLiveData() {
        return errorMessage;
    }

    public final LiveData<CheckEmailResponse> getVerificationResult() {
        return verificationResult;
    }

    public final LiveData<Boolean> getEmailValid() {
        return emailValid;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final void setRepository(DataCenterLookup repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }


    public final void validateEmailDebounced(String email) {

        // Validation runs on the io scheduler, and delay holds the result for three seconds; by
        // default delay emits on the computation scheduler, which postValue tolerates. Failures go
        // to EmailValidationErrorHandler, which only logs them and leaves emailValid unchanged.
        validationDisposable = validateEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(3L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean valid) {
                        emailValid.postValue(valid);
                    }
                }, new EmailValidationErrorHandler(email));

    }
}
