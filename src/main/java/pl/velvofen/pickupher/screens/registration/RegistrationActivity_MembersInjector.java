/*
 * Writes the presenter into RegistrationActivity's field. injectMembers takes a presenter from its
 * provider and passes it to the static setter. DaggerRegistrationComponent calls that setter
 * directly with its cached presenter.
 */
package pl.velvofen.pickupher.screens.registration;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<RegistrationPresenter> presenterProvider;

  public RegistrationActivity_MembersInjector(Provider<RegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<RegistrationPresenter> presenterProvider) {
    return new RegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectRegistrationPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.registration.RegistrationActivity.mRegistrationPresenter")
  public static void injectRegistrationPresenter(RegistrationActivity instance,
      RegistrationPresenter registrationPresenter) {
    // This is a direct field write, so mRegistrationPresenter must stay visible to this class in
    // the same package.
    instance.mRegistrationPresenter = registrationPresenter;
  }
}
