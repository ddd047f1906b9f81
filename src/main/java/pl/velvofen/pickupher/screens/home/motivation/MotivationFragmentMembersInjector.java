/*
 * Fills `MotivationFragment`'s presenter field with an instance from the supplied provider, either
 * through `injectMembers` or through the static `injectPresenter` that the component calls
 * directly.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
public final class MotivationFragmentMembersInjector implements MembersInjector<MotivationFragment> {
  private final Provider<MainApproachesPresenter> presenterProvider;

  public MotivationFragmentMembersInjector(Provider<MainApproachesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MotivationFragment> create(
      Provider<MainApproachesPresenter> presenterProvider) {
    return new MotivationFragmentMembersInjector(presenterProvider);
  }

  /**
   * Takes a new value from the provider on each call; whether it is the same presenter depends on
   * that provider.
   */
  @Override
  public void injectMembers(MotivationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class shares the fragment's
   * package.
   */
  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.motivation.MotivationFragment.mMainApproachesPresenter")
  public static void injectPresenter(MotivationFragment instance,
      MainApproachesPresenter presenter) {
    instance.mMainApproachesPresenter = presenter;
  }
}
