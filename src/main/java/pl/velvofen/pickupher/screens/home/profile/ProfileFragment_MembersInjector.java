/*
 * Writes a ProfilePresenter into ProfileFragment's mProfilePresenter field. It does this either
 * from a stored provider through injectMembers or directly through the static injectPresenter,
 * which DaggerProfileComponent calls.
 */
package pl.velvofen.pickupher.screens.home.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is queried on every call, so sharing depends on the provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.profile.ProfileFragment.mProfilePresenter")
  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.mProfilePresenter = presenter;
  }
}
