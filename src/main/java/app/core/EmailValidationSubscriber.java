/*
 * Single source that, on each subscription, runs EmailValidator.isValid on the captured email and
 * emits the result once through onSuccess, on whichever thread subscribes.
 */
package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationSubscriber<T> implements SingleOnSubscribe<Boolean> {
    public final String email;

    @Override
    public final void subscribe(SingleEmitter<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        boolean isValid = EmailValidator.isValid(email);
        it.onSuccess(isValid);
    }

    public EmailValidationSubscriber(String email) {
        this.email = email;
    }
}
