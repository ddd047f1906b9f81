/*
 * Wraps the module's providePresenter method as a factory. Each get pulls values from the data
 * manager and preferences providers and calls the module, so caching is left to the DoubleCheck
 * wrapper in DaggerRandomLineComponent.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.LineDataManager;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class RandomLineModule_ProvidePresenterFactory
    implements Factory<RandomLinePresenter> {
  private final RandomLineModule module;

  private final Provider<LineDataManager> repositoryProvider;

  private final Provider<AppPrefs> sessionProvider;

  public RandomLineModule_ProvidePresenterFactory(
      RandomLineModule module,
      Provider<LineDataManager> repositoryProvider,
      Provider<AppPrefs> sessionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Called by the component's initialize; it only stores the module and providers and calls none
   * of them.
   */
  public static RandomLineModule_ProvidePresenterFactory create(
      RandomLineModule module,
      Provider<LineDataManager> repositoryProvider,
      Provider<AppPrefs> sessionProvider) {
    return new RandomLineModule_ProvidePresenterFactory(
        module, repositoryProvider, sessionProvider);
  }

  public static RandomLinePresenter proxyProvidePresenter(
      RandomLineModule instance, LineDataManager lineDataManager, AppPrefs appPrefs) {
    // A null returned by providePresenter throws NullPointerException here rather than reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(lineDataManager, appPrefs));
  }

  @Override
  public RandomLinePresenter get() {
    return proxyProvidePresenter(
        module, repositoryProvider.get(), sessionProvider.get());
  }
}
