/*
 * Provides RatePrefs. get() takes the SharedPreferences from its provider and passes it to
 * DataModule.providePreferenceStore, which wraps it in SharedRatePrefs, so consumers asking for
 * RatePrefs receive that wrapper.
 */
package pl.velvofen.pickupher.base.dependency.module;

import android.content.SharedPreferences;

import app.prefs.RatePrefs;

@dagger.internal.DaggerGenerated
public final class PreferenceStoreFactory implements dagger.internal.Factory<RatePrefs> {
    private final DataModule dataModule;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PreferenceStoreFactory(DataModule dataModule, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.dataModule = dataModule;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public RatePrefs get() {
        // Each call reads the preferences provider again and makes a new wrapper.
        return proxyProvidePreferenceStore(dataModule, preferencesProvider.get());
    }

    public static PreferenceStoreFactory create(DataModule dataModule, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(dataModule, preferencesProvider);
    }

    public static RatePrefs proxyProvidePreferenceStore(DataModule instance, SharedPreferences preferences) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(preferences));
    }
}
