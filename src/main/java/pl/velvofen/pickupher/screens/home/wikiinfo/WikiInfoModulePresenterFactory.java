/*
 * Adapts WikiInfoModule.providePresenter to a Factory. get pulls AppPrefs from the repository
 * provider and asks the module for a new presenter each time. Caching is left to the caller, which
 * wraps this factory in DoubleCheck.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class WikiInfoModulePresenterFactory implements Factory<WikiInfoPresenter> {
  private final WikiInfoModule module;

  private final Provider<AppPrefs> repositoryProvider;

  public WikiInfoModulePresenterFactory(WikiInfoModule module,
      Provider<AppPrefs> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WikiInfoPresenter get() {
    return providePresenter(module, repositoryProvider.get());
  }

  public static WikiInfoModulePresenterFactory create(WikiInfoModule module,
      Provider<AppPrefs> repositoryProvider) {
    return new WikiInfoModulePresenterFactory(module, repositoryProvider);
  }

  public static WikiInfoPresenter providePresenter(WikiInfoModule instance, AppPrefs repository) {
    // A null return from the module method is rejected with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository));
  }
}
