/*
 * Creates SearchPresenter straight from its @Inject constructor, reading AppPrefs from the
 * provider on each get.
 */
package pl.velvofen.pickupher.screens.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<AppPrefs> repositoryProvider;

  public SearchPresenterFactory(Provider<AppPrefs> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchPresenterFactory create(Provider<AppPrefs> repositoryProvider) {
    return new SearchPresenterFactory(repositoryProvider);
  }

  public static SearchPresenter newPresenter(AppPrefs repository) {
    return new SearchPresenter(repository);
  }

  @Override
  public SearchPresenter get() {
    // Each get builds a new presenter; nothing is cached.
    return newPresenter(repositoryProvider.get());
  }
}
