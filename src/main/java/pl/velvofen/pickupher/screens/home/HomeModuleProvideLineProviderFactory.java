/*
 * Builds a NewsletterPrompter from rate preferences, user settings and a TermsDataManager. It
 * resolves each provider in get and passes the results through
 * HomeModule.provideNewsletterPrompter, with a null check on the result.
 */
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

  /**
   * In HomeComponentImpl, both preference providers read from AppComponent on each call, so
   * whether those objects are shared depends on AppComponent.
   */
  private final Provider<RatePrefs> ratePrefsProvider;

  private final Provider<AppPrefs> userSettingsProvider;

  private final Provider<TermsDataManager> termsDataManagerProvider;

  /**
   * Stores the three providers without calling them.
   */
  public HomeModuleProvideLineProviderFactory(HomeModule module,
      Provider<RatePrefs> ratePrefsProvider, Provider<AppPrefs> userSettingsProvider,
      Provider<TermsDataManager> termsDataManagerProvider) {
    this.module = module;
    this.ratePrefsProvider = ratePrefsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.termsDataManagerProvider = termsDataManagerProvider;
  }

  @Override
  public NewsletterPrompter get() {
    // Dependencies are fetched on every call. The terms data manager is the component's cached
    // TermsDataManager, so it is shared.
    return provideNewsletterPrompter(module, ratePrefsProvider.get(), userSettingsProvider.get(), termsDataManagerProvider.get());
  }

  /**
   * HomeComponentImpl passes its cached termsDataManagerProvider here. Passing an unwrapped one
   * would give the prompter a different TermsDataManager from the presenter's.
   */
  public static HomeModuleProvideLineProviderFactory create(HomeModule module,
      Provider<RatePrefs> ratePrefsProvider, Provider<AppPrefs> userSettingsProvider,
      Provider<TermsDataManager> termsDataManagerProvider) {
    return new HomeModuleProvideLineProviderFactory(module, ratePrefsProvider, userSettingsProvider, termsDataManagerProvider);
  }

  public static NewsletterPrompter provideNewsletterPrompter(HomeModule instance,
      RatePrefs ratePrefs, AppPrefs userSettings, TermsDataManager termsDataManager) {
    // A null from the module becomes a NullPointerException, so callers never receive a null
    // prompter.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsletterPrompter(ratePrefs, userSettings, termsDataManager));
  }
}
