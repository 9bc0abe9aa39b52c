package app.core;

public final class EmailValidationSubscriber<T> implements SingleOnSubscribe<Boolean> {
    public final String email;

    @Override
    public final void subscribe(SingleEmitter<Boolean> it) {
        Intrinsics.e(it, "it");
        boolean isValid = EmailValidator.isValid(email);
        it.onSuccess(isValid);
    }

    public EmailValidationSubscriber(String email) {
        this.email = email;
    }
}
