/*
 * Supplies a CoachPresenter on each get by taking AppPrefs from its provider and calling the
 * module's provides method through the static helper. The helper throws on a null result from the
 * module, so that failure appears at creation rather than later in the presenter's users.
 */
package pl.velvofen.pickupher.screens.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class CoachModule_ProvidePresenterFactory implements Factory<CoachPresenter> {
  private final CoachModule module;

  private final Provider<AppPrefs> repositoryProvider;

  public CoachModule_ProvidePresenterFactory(CoachModule module,
      Provider<AppPrefs> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoachPresenter get() {
    // Nothing is cached here; DaggerCoachComponent wraps this factory in DoubleCheck to reuse a
    // single presenter.
    return provideCoachPresenter(module, repositoryProvider.get());
  }

  public static CoachModule_ProvidePresenterFactory create(CoachModule module,
      Provider<AppPrefs> repositoryProvider) {
    return new CoachModule_ProvidePresenterFactory(module, repositoryProvider);
  }

  public static CoachPresenter provideCoachPresenter(CoachModule instance, AppPrefs repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoachPresenter(repository));
  }
}
