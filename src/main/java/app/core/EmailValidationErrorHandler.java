/*
 * Error callback for the email validation Single. It ignores the Throwable and logs the email that
 * failed, tagged with EmailVerificationViewModel's simple class name.
 */
package app.core;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationErrorHandler<T> implements Consumer<Throwable> {
    public final String email;

    @Override
    public final void accept(Throwable throwable) {
        String TAG = EmailVerificationViewModel.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(TAG, "EmailVerificationViewModel::class.java.simpleName");
        LogUtil.info2(TAG, "Could not validate email :" +  email);
    }

    public EmailValidationErrorHandler(String email) {
        this.email = email;
    }

}
