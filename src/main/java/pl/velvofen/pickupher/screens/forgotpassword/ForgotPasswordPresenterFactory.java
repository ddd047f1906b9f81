/*
 * Dagger factory that produces the presenter through ForgotPasswordModule.providePresenter, taking
 * FirebaseAuth from its provider on each get.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;

  private final Provider<FirebaseAuth> authProvider;

  public ForgotPasswordPresenterFactory(ForgotPasswordModule module,
                                        Provider<FirebaseAuth> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Has no caching of its own; a new presenter comes back on each call, and reuse comes only
    // from the DoubleCheck wrapper that ForgotPasswordComponent puts around this factory.
    return providePresenter(module, authProvider.get());
  }

  public static ForgotPasswordPresenterFactory create(ForgotPasswordModule module,
                                                      Provider<FirebaseAuth> authProvider) {
    return new ForgotPasswordPresenterFactory(module, authProvider);
  }

  public static ForgotPasswordPresenter providePresenter(ForgotPasswordModule instance,
                                                         FirebaseAuth auth) {
    // Throws if the module's method returns null; otherwise it returns that presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(auth));
  }
}
