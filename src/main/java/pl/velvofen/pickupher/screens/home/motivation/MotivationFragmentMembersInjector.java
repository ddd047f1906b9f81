package pl.velvofen.pickupher.screens.home.motivation;

import dagger.internal.j_2;

import f5.c_2;

import z4.g_2;

@dagger.internal.e_2
public final class MotivationFragmentMembersInjector implements g_2<MotivationFragment> {
  private final c_2<MainApproachesPresenter> presenterProvider;

  public MotivationFragmentMembersInjector(c_2<MainApproachesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MotivationFragment> create(
      c_2<MainApproachesPresenter> presenterProvider) {
    return new MotivationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MotivationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @j_2("pl.velvofen.pickupher.screens.home.motivation.MotivationFragment.mMainApproachesPresenter")
  public static void injectPresenter(MotivationFragment instance,
      MainApproachesPresenter presenter) {
    instance.mMainApproachesPresenter = presenter;
  }
}
