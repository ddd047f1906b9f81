/*
 * Sets the presenter on a GirlsFragment in one of two ways. injectMembers takes a value from the
 * provider on each call, while the static injectGirlsPresenter is called by the component with its
 * own cached presenter.
 */
package pl.velvofen.pickupher.screens.home.girls;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GirlsFragment_MembersInjector implements MembersInjector<GirlsFragment> {
  private final Provider<GirlsPresenter> presenterProvider;

  /**
   * The provider is only held, not read, so nothing is created until injectMembers runs.
   */
  public GirlsFragment_MembersInjector(Provider<GirlsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GirlsFragment> create(Provider<GirlsPresenter> presenterProvider) {
    return new GirlsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GirlsFragment instance) {
    injectGirlsPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.girls.GirlsFragment.mGirlsPresenter")
  public static void injectGirlsPresenter(GirlsFragment instance, GirlsPresenter girlsPresenter) {
    // Writes presenter directly, so renaming that field means changing this line.
    instance.presenter = girlsPresenter;
  }
}
