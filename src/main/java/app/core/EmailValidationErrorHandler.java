package app.core;

public final class EmailValidationErrorHandler<T> implements Consumer<Throwable> {
    public final String email;

    @Override
    public final void accept(Throwable throwable) {
        String TAG = EmailVerificationViewModel.class.getSimpleName();
        Intrinsics.d(TAG, "EmailVerificationViewModel::class.java.simpleName");
        LogUtil.log(TAG, "Could not validate email :" +  email);
    }

    public EmailValidationErrorHandler(String email) {
        this.email = email;
    }

}
