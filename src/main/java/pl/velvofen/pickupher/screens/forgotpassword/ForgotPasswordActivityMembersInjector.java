package pl.velvofen.pickupher.screens.forgotpassword;

import dagger.internal.e_2;
import dagger.internal.j_2;
import f5.c_2;
import z4.g_2;

/**
 * Sets the activity's presenter field. The field must be non-private for the direct assignment to
 * compile.
 */
@e_2
public final class ForgotPasswordActivityMembersInjector implements g_2<ForgotPasswordActivity> {
    private final c_2<ForgotPasswordPresenter> presenterProvider;

    public ForgotPasswordActivityMembersInjector(c_2<ForgotPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<ForgotPasswordActivity> create(c_2<ForgotPasswordPresenter> presenterProvider) {
        return new ForgotPasswordActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so the annotation's field path must match the real field name.
     */
    @j_2("pl.velvofen.pickupher.screens.forgotpassword.ForgotPasswordActivity.mForgotPasswordPresenter")
    public static void injectPresenter(ForgotPasswordActivity instance,
            ForgotPasswordPresenter presenter) {
        instance.mForgotPasswordPresenter = presenter;
    }
}
