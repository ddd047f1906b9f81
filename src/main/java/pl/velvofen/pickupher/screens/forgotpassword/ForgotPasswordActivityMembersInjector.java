/*
 * Dagger members injector that fills ForgotPasswordActivity's presenter field. injectMembers takes
 * one presenter from its provider per call and hands it to the static injectPresenter.
 * ForgotPasswordComponent also calls injectPresenter directly, passing its own scoped presenter.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.MembersInjector;

@DaggerGenerated
public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {
    private final Provider<ForgotPasswordPresenter> presenterProvider;

    public ForgotPasswordActivityMembersInjector(Provider<ForgotPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordPresenter> presenterProvider) {
        return new ForgotPasswordActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("pl.velvofen.pickupher.screens.forgotpassword.ForgotPasswordActivity.mForgotPasswordPresenter")
    public static void injectPresenter(ForgotPasswordActivity instance,
            ForgotPasswordPresenter presenter) {
        // Assigns the field directly, so it must stay visible within this package.
        instance.mForgotPasswordPresenter = presenter;
    }
}
