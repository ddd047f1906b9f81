package pl.velvofen.pickupher.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.utils.NewsletterPrompter;
import pl.velvofen.pickupher.utils.RatingPrompter;

/**
 * Builds a new HomePresenter on every get. Keeping a single presenter is left to the DoubleCheck
 * wrapper in HomeComponentImpl.
 */
@DaggerGenerated
public final class HomeModulePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<AppPrefs> timeSourceProvider;

  private final Provider<RatingPrompter> loggerProvider;

  private final Provider<GirlDataManager> authRepositoryProvider;

  private final Provider<LineDataManager> settingsRepositoryProvider;

  private final Provider<MindsetDataManager> profileRepositoryProvider;

  private final Provider<TermsDataManager> itemRepositoryProvider;

  private final Provider<NewsletterPrompter> lineProviderProvider;

  private final Provider<TopLineDataManager> preferencesStoreProvider;

  /**
   * Holds providers rather than objects, so no dependency is created until get runs.
   */
  public HomeModulePresenterFactory(HomeModule module, Provider<AppPrefs> timeSourceProvider,
      Provider<RatingPrompter> loggerProvider, Provider<GirlDataManager> authRepositoryProvider,
      Provider<LineDataManager> settingsRepositoryProvider,
      Provider<MindsetDataManager> profileRepositoryProvider,
      Provider<TermsDataManager> itemRepositoryProvider,
      Provider<NewsletterPrompter> lineProviderProvider,
      Provider<TopLineDataManager> preferencesStoreProvider) {
    this.module = module;
    this.timeSourceProvider = timeSourceProvider;
    this.loggerProvider = loggerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.lineProviderProvider = lineProviderProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public HomePresenter get() {
    // Every dependency is fetched at each call. With unscoped providers, such as the settings and
    // preferences ones in HomeComponentImpl, each presenter built here gets new objects for those.
    return provideHomePresenter(module, timeSourceProvider.get(), loggerProvider.get(), authRepositoryProvider.get(), settingsRepositoryProvider.get(), profileRepositoryProvider.get(), itemRepositoryProvider.get(), lineProviderProvider.get(), preferencesStoreProvider.get());
  }

  public static HomeModulePresenterFactory create(HomeModule module,
      Provider<AppPrefs> timeSourceProvider, Provider<RatingPrompter> loggerProvider,
      Provider<GirlDataManager> authRepositoryProvider,
      Provider<LineDataManager> settingsRepositoryProvider,
      Provider<MindsetDataManager> profileRepositoryProvider,
      Provider<TermsDataManager> itemRepositoryProvider,
      Provider<NewsletterPrompter> lineProviderProvider,
      Provider<TopLineDataManager> preferencesStoreProvider) {
    return new HomeModulePresenterFactory(module, timeSourceProvider, loggerProvider, authRepositoryProvider, settingsRepositoryProvider, profileRepositoryProvider, itemRepositoryProvider, lineProviderProvider, preferencesStoreProvider);
  }

  /**
   * Static path used by get and callable without a factory. Throws if provideHomePresenter returns
   * null, so a presenter handed out is never null.
   */
  public static HomePresenter provideHomePresenter(HomeModule instance, AppPrefs timeSource,
      RatingPrompter logger, GirlDataManager authRepository,
      LineDataManager settingsRepositorySource, MindsetDataManager profileRepositorySource,
      TermsDataManager itemRepositorySource, NewsletterPrompter newsletterPrompter,
      TopLineDataManager preferencesStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(timeSource, logger, authRepository, settingsRepositorySource, profileRepositorySource, itemRepositorySource, newsletterPrompter, preferencesStore));
  }
}
