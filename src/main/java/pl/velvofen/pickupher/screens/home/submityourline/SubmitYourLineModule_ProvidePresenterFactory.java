package pl.velvofen.pickupher.screens.home.submityourline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.data.UserLineSubmitter;

import app.prefs.AppPrefs;

/**
 * Presenter factory for the module path. It passes the submitter and preferences into
 * SubmitYourLineModule.providePresenter.
 */
@DaggerGenerated
public final class SubmitYourLineModule_ProvidePresenterFactory implements Factory<SubmitYourLinePresenter> {
  private final SubmitYourLineModule module;

  private final javax.inject.Provider<UserLineSubmitter> userLineRepositoryProvider;

  private final javax.inject.Provider<AppPrefs> preferencesProvider;

  public SubmitYourLineModule_ProvidePresenterFactory(SubmitYourLineModule module,
      javax.inject.Provider<UserLineSubmitter> userLineRepositoryProvider,
      javax.inject.Provider<AppPrefs> preferencesProvider) {
    this.module = module;
    this.userLineRepositoryProvider = userLineRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SubmitYourLineModule_ProvidePresenterFactory create(SubmitYourLineModule module,
      javax.inject.Provider<UserLineSubmitter> userLineRepositoryProvider,
      javax.inject.Provider<AppPrefs> preferencesProvider) {
    return new SubmitYourLineModule_ProvidePresenterFactory(module, userLineRepositoryProvider, preferencesProvider);
  }

  /**
   * The static form calls the module without needing a factory instance. The instance get below
   * feeds it values from the providers.
   */
  public static SubmitYourLinePresenter providePresenter(SubmitYourLineModule instance,
      UserLineSubmitter userLineRepository, AppPrefs preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userLineRepository, preferences));
  }

  /**
   * Pulls fresh values from both providers on every call. How often this actually runs is set by
   * the wrapper in DaggerSubmitYourLineComponent.
   */
  @Override
  public SubmitYourLinePresenter get() {
    return providePresenter(module, userLineRepositoryProvider.get(), preferencesProvider.get());
  }
}
