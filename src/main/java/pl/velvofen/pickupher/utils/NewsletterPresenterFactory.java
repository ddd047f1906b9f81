package pl.velvofen.pickupher.utils;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.data.TermsDataManager;

/**
 * Dagger factory for NewsletterPresenter. Each get builds a new presenter from the current values
 * of the three providers.
 */
@DaggerGenerated
public final class NewsletterPresenterFactory implements Factory<NewsletterPresenter> {

    private final Provider<RatePrefs> settingsProvider;
    private final Provider<AppPrefs> preferencesProvider;
    private final Provider<TermsDataManager> repositoryProvider;

    public NewsletterPresenterFactory(Provider<RatePrefs> settingsProvider,
                                      Provider<AppPrefs> preferencesProvider,
                                      Provider<TermsDataManager> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Argument order is settings, preferences, repository, matching the presenter's constructor.
     * Swapping them would wire the wrong dependency.
     */
    public static NewsletterPresenterFactory create(Provider<RatePrefs> settingsProvider,
                                                    Provider<AppPrefs> preferencesProvider,
                                                    Provider<TermsDataManager> repositoryProvider) {
        return new NewsletterPresenterFactory(settingsProvider, preferencesProvider, repositoryProvider);
    }

    public static NewsletterPresenter newInstance(RatePrefs settings,
                                                  AppPrefs preferences,
                                                  TermsDataManager repository) {
        return new NewsletterPresenter(settings, preferences, repository);
    }

    @Override
    public NewsletterPresenter get() {
        return newInstance(settingsProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }
}
