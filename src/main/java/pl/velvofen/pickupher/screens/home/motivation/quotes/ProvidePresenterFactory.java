/*
 * Builds a QuotesPresenter by passing the AppPrefs from storageProvider to
 * QuotesModule.providePresenter. Each get asks the provider for AppPrefs again and returns
 * whatever the module returns.
 */
package pl.velvofen.pickupher.screens.home.motivation.quotes;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvidePresenterFactory implements Factory<QuotesPresenter> {
  private final QuotesModule module;

  private final Provider<AppPrefs> storageProvider;

  public ProvidePresenterFactory(QuotesModule module, Provider<AppPrefs> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public QuotesPresenter get() {
    return providePresenter(module, storageProvider.get());
  }

  public static ProvidePresenterFactory create(
      QuotesModule module, Provider<AppPrefs> storageProvider) {
    return new ProvidePresenterFactory(module, storageProvider);
  }

  /**
   * Static so a caller that already holds an AppPrefs can reach the module directly. A null from
   * the module throws NullPointerException here instead of reaching the fragment.
   */
  public static QuotesPresenter providePresenter(QuotesModule instance, AppPrefs storage) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(storage));
  }
}
