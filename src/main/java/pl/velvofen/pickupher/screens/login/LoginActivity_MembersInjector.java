/*
 * Assigns a LoginPresenter to LoginActivity.mLoginPresenter in one of two ways: injectMembers uses
 * a provider held here, while the static injectPresenter takes a ready instance, which is how
 * DaggerLoginComponent uses it.
 */
package pl.velvofen.pickupher.screens.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.login.LoginActivity.mLoginPresenter")
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.mLoginPresenter = presenter;
  }
}
