/*
 * Factory that creates a new WikiInfoPresenter on every get, using the @Inject constructor and an
 * AppPrefs taken from the given provider. It keeps no presenter between calls, so each get gives a
 * separate instance.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class WikiInfoPresenterFactory implements Factory<WikiInfoPresenter> {
  private final Provider<AppPrefs> repositoryProvider;

  public WikiInfoPresenterFactory(Provider<AppPrefs> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WikiInfoPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static WikiInfoPresenterFactory create(Provider<AppPrefs> repositoryProvider) {
    return new WikiInfoPresenterFactory(repositoryProvider);
  }

  public static WikiInfoPresenter newInstance(AppPrefs repository) {
    return new WikiInfoPresenter(repository);
  }
}
