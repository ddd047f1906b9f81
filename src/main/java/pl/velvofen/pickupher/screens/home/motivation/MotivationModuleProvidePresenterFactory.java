package pl.velvofen.pickupher.screens.home.motivation;

import dagger.internal.p_2;

@dagger.internal.e_2
public final class MotivationModuleProvidePresenterFactory implements dagger.internal.h_2<MainApproachesPresenter> {
  private final MotivationModule module;

  public MotivationModuleProvidePresenterFactory(MotivationModule module) {
    this.module = module;
  }

  public static MotivationModuleProvidePresenterFactory create(MotivationModule module) {
    return new MotivationModuleProvidePresenterFactory(module);
  }

  public static MainApproachesPresenter providePresenter(MotivationModule instance) {
    return p_2.f(instance.providePresenter());
  }

  @Override
  public MainApproachesPresenter get() {
    return providePresenter(module);
  }
}
