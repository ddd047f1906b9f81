package pl.velvofen.pickupher.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.utils.NewsletterPrompter;

/**
 * Each get builds a new NewsletterPrompter. The DoubleCheck wrapper in HomeComponentImpl keeps it
 * to one per component.
 */
@DaggerGenerated
public final class HomeModuleProvideLineProviderFactory implements Factory<NewsletterPrompter> {
  private final HomeModule module;

  private final Provider<RatePrefs> dateFormatterProvider;

  private final Provider<AppPrefs> timeSourceProvider;

  private final Provider<TermsDataManager> itemRepositoryProvider;

  public HomeModuleProvideLineProviderFactory(HomeModule module,
      Provider<RatePrefs> dateFormatterProvider, Provider<AppPrefs> timeSourceProvider,
      Provider<TermsDataManager> itemRepositoryProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public NewsletterPrompter get() {
    // Dependencies are fetched on every call. The item repository is the component's cached
    // TermsDataManager, so it is shared.
    return provideNewsletterPrompter(module, dateFormatterProvider.get(), timeSourceProvider.get(), itemRepositoryProvider.get());
  }

  public static HomeModuleProvideLineProviderFactory create(HomeModule module,
      Provider<RatePrefs> dateFormatterProvider, Provider<AppPrefs> timeSourceProvider,
      Provider<TermsDataManager> itemRepositoryProvider) {
    return new HomeModuleProvideLineProviderFactory(module, dateFormatterProvider, timeSourceProvider, itemRepositoryProvider);
  }

  /**
   * Static so it can be called without a factory instance. Throws if the module method returns
   * null.
   */
  public static NewsletterPrompter provideNewsletterPrompter(HomeModule instance,
      RatePrefs dateFormatter, AppPrefs timeSource, TermsDataManager itemRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsletterPrompter(dateFormatter, timeSource, itemRepository));
  }
}
