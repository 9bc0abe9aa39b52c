package app.core;

/**
 * Every view model built here shares the same repository instances and LaunchAction held by this
 * factory.
 */
public final class LoginViewModelFactory extends ModelProvider.ViewModelFactory {

    public final CreateUserSubscriptionRepository createUserSubscriptionRepository;

    public final ResetPasswordRepository resetPasswordRepository;

    public final LaunchAction type;

    public final LoginRepository loginRepository;

    public LoginViewModelFactory(LoginRepository loginRepository, CreateUserSubscriptionRepository createUserSubscriptionRepository, ResetPasswordRepository resetPasswordRepository, LaunchAction type) {
        super();
        Intrinsics.e(loginRepository, "loginRepository");
        Intrinsics.e(createUserSubscriptionRepository, "createUserSubscriptionRepository");
        Intrinsics.e(resetPasswordRepository, "resetPasswordRepository");
        Intrinsics.e(type, "type");
        this.loginRepository = loginRepository;
        this.createUserSubscriptionRepository = createUserSubscriptionRepository;
        this.resetPasswordRepository = resetPasswordRepository;
        this.type = type;
    }

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        Intrinsics.e(modelClass, "modelClass");
        return (T) new LoginViewModel(this.loginRepository, this.createUserSubscriptionRepository, this.resetPasswordRepository, this.type);
    }

}
