/*
 * Sets the presenter field of a HomeActivity from a Provider of HomePresenter. injectMembers asks
 * the provider for one presenter on each call and passes it to the static injectPresenter, which
 * HomeComponentImpl also calls directly. Whether repeated calls share a presenter depends on the
 * provider passed in.
 */
package pl.velvofen.pickupher.screens.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeActivityMembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider) {
    return new HomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.HomeActivity.mHomePresenter")
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.mHomePresenter = presenter;
  }
}
