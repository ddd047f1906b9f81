package pl.velvofen.pickupher.screens.forgotpassword;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import f5.c_2;

/**
 * Provider that builds ForgotPasswordPresenter through the module, fetching FirebaseAuth from
 * authProvider on every get().
 */
@e_2
public final class ForgotPasswordPresenterFactory implements h_2<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;

  private final c_2<FirebaseAuth> authProvider;

  public ForgotPasswordPresenterFactory(ForgotPasswordModule module,
                                        c_2<FirebaseAuth> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return providePresenter(module, authProvider.get());
  }

  public static ForgotPasswordPresenterFactory create(ForgotPasswordModule module,
                                                      c_2<FirebaseAuth> authProvider) {
    return new ForgotPasswordPresenterFactory(module, authProvider);
  }

  /**
   * Static, so the component can build a presenter without creating a factory instance. The
   * module's own method does the construction.
   */
  public static ForgotPasswordPresenter providePresenter(ForgotPasswordModule instance,
                                                         FirebaseAuth auth) {
    return p_2.f(instance.providePresenter(auth));
  }
}
