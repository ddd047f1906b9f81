/*
 * Creates a QuotesPresenter by calling its constructor with the AppPrefs from storageProvider.
 * Unlike ProvidePresenterFactory it skips QuotesModule and the null check, and every get returns a
 * new instance.
 */
package pl.velvofen.pickupher.screens.home.motivation.quotes;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuotesPresenterFactory implements Factory<QuotesPresenter> {
  private final Provider<AppPrefs> storageProvider;

  public QuotesPresenterFactory(Provider<AppPrefs> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public QuotesPresenter get() {
    return newInstance(storageProvider.get());
  }

  public static QuotesPresenterFactory create(Provider<AppPrefs> storageProvider) {
    return new QuotesPresenterFactory(storageProvider);
  }

  public static QuotesPresenter newInstance(AppPrefs storage) {
    return new QuotesPresenter(storage);
  }
}
