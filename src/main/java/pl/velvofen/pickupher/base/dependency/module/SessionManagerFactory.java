/*
 * Feeds the RatePrefs and AppPrefs providers into UtilityModule so that RatingPrompter can be
 * injected. Both inputs come from DataModule, which builds them over one shared SecurePreferences
 * store. The static create wires the providers, and the static proxy runs the module step on given
 * instances.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.utils.RatingPrompter;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;

/**
 * Yields RatingPrompter through UtilityModule.provideRatingPrompter. Despite the class
 * name, the product is a RatingPrompter built from RatePrefs and AppPrefs.
 */
@dagger.internal.DaggerGenerated
public final class SessionManagerFactory implements dagger.internal.Factory<RatingPrompter> {
    private final UtilityModule utilityModule;
    private final javax.inject.Provider<RatePrefs> preferenceStoreProvider;
    private final javax.inject.Provider<AppPrefs> settingsProvider;

    public SessionManagerFactory(UtilityModule utilityModule, javax.inject.Provider<RatePrefs> preferenceStoreProvider, javax.inject.Provider<AppPrefs> settingsProvider) {
        this.utilityModule = utilityModule;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RatingPrompter get() {
        // The rate store is read before the settings, in Java's left-to-right argument order, and
        // neither result is kept.
        return proxyProvideSessionManager(utilityModule, preferenceStoreProvider.get(), settingsProvider.get());
    }

    public static SessionManagerFactory create(UtilityModule utilityModule, javax.inject.Provider<RatePrefs> preferenceStoreProvider, javax.inject.Provider<AppPrefs> settingsProvider) {
        return new SessionManagerFactory(utilityModule, preferenceStoreProvider, settingsProvider);
    }

    public static RatingPrompter proxyProvideSessionManager(UtilityModule instance, RatePrefs preferenceStore, AppPrefs settings) {
        // If provideRatingPrompter returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRatingPrompter(preferenceStore, settings));
    }
}
