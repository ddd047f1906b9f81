/*
 * Turns `MotivationModule.providePresenter` into a factory: `get` calls the module each time, and
 * a null result throws instead of being injected.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class MotivationModuleProvidePresenterFactory implements dagger.internal.Factory<MainApproachesPresenter> {
  private final MotivationModule module;

  public MotivationModuleProvidePresenterFactory(MotivationModule module) {
    this.module = module;
  }

  public static MotivationModuleProvidePresenterFactory create(MotivationModule module) {
    return new MotivationModuleProvidePresenterFactory(module);
  }

  /**
   * `checkNotNullFromProvides` enforces that the module never returns null.
   */
  public static MainApproachesPresenter providePresenter(MotivationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }

  @Override
  public MainApproachesPresenter get() {
    return providePresenter(module);
  }
}
