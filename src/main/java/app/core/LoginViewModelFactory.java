/*
 * ViewModelProvider factory that builds LoginViewModel instances from three repositories and a
 * LaunchAction it keeps for its whole lifetime.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {

    public final CreateUserSubscriptionRepository createUserSubscriptionRepository;

    public final ResetPasswordRepository resetPasswordRepository;

    public final LaunchAction type;

    public final LoginRepository loginRepository;

    public LoginViewModelFactory(LoginRepository loginRepository, CreateUserSubscriptionRepository createUserSubscriptionRepository, ResetPasswordRepository resetPasswordRepository, LaunchAction type) {
        super();
        // Each argument is checked here, so a null fails at construction rather than later inside
        // create.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(createUserSubscriptionRepository, "createUserSubscriptionRepository");
        Intrinsics.checkNotNullParameter(resetPasswordRepository, "resetPasswordRepository");
        Intrinsics.checkNotNullParameter(type, "type");
        this.loginRepository = loginRepository;
        this.createUserSubscriptionRepository = createUserSubscriptionRepository;
        this.resetPasswordRepository = resetPasswordRepository;
        this.type = type;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is used only for its null check. Every call returns a new LoginViewModel
        // sharing the same repositories, and because the cast is unchecked, requesting another
        // class fails with ClassCastException where the caller uses the result.
        return (T) new LoginViewModel(this.loginRepository, this.createUserSubscriptionRepository, this.resetPasswordRepository, this.type);
    }

}
