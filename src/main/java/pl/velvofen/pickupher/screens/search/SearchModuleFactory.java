/*
 * Builds SearchPresenter through a SearchModule and reads AppPrefs from its provider on each get.
 * Every call yields a new presenter unless the caller caches it.
 */
package pl.velvofen.pickupher.screens.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class SearchModuleFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<AppPrefs> repositoryProvider;

  public SearchModuleFactory(SearchModule module, Provider<AppPrefs> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchModuleFactory create(SearchModule module,
      Provider<AppPrefs> repositoryProvider) {
    return new SearchModuleFactory(module, repositoryProvider);
  }

  public static SearchPresenter provideSearchPresenter(SearchModule instance, AppPrefs repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPresenter(repository));
  }

  @Override
  public SearchPresenter get() {
    // The repository is fetched at call time, not at construction.
    return provideSearchPresenter(module, repositoryProvider.get());
  }
}
