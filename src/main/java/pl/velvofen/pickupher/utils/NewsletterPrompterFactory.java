/*
 * Builds NewsletterPrompter objects for Dagger. create wraps three providers. get then takes one
 * value from each provider and passes them to newInstance, which calls the constructor directly.
 * newInstance also builds a prompter from ready values when there are no providers.
 */
package pl.velvofen.pickupher.utils;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.data.TermsDataManager;

/**
 * Dagger factory for NewsletterPrompter. Each get builds a new prompter from the current values
 * of the three providers.
 */
@DaggerGenerated
public final class NewsletterPrompterFactory implements Factory<NewsletterPrompter> {

    /**
     * The providers are only stored here. They are read on each get, so the values come from the
     * provider at call time.
     */
    private final Provider<RatePrefs> settingsProvider;
    private final Provider<AppPrefs> preferencesProvider;
    private final Provider<TermsDataManager> repositoryProvider;

    public NewsletterPrompterFactory(Provider<RatePrefs> settingsProvider,
                                      Provider<AppPrefs> preferencesProvider,
                                      Provider<TermsDataManager> repositoryProvider) {
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Argument order is settings, preferences, repository, matching the prompter's constructor.
     * Swapping them would wire the wrong dependency.
     */
    public static NewsletterPrompterFactory create(Provider<RatePrefs> settingsProvider,
                                                    Provider<AppPrefs> preferencesProvider,
                                                    Provider<TermsDataManager> repositoryProvider) {
        return new NewsletterPrompterFactory(settingsProvider, preferencesProvider, repositoryProvider);
    }

    public static NewsletterPrompter newInstance(RatePrefs settings,
                                                  AppPrefs preferences,
                                                  TermsDataManager repository) {
        return new NewsletterPrompter(settings, preferences, repository);
    }

    @Override
    public NewsletterPrompter get() {
        // The providers are called in constructor order: settings, then preferences, then
        // repository.
        return newInstance(settingsProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }
}
