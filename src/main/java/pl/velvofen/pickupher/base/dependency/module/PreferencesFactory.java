/*
 * Provides the SharedPreferences binding. get() takes the application from its provider and passes
 * it to DataModule.providePreferences, which wraps it in SecurePreferences; both RatePrefs and
 * AppPrefs depend on this binding.
 */
package pl.velvofen.pickupher.base.dependency.module;

import android.content.SharedPreferences;

import pl.velvofen.pickupher.PickUpHerApplication;

@dagger.internal.DaggerGenerated
public final class PreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
    private final DataModule dataModule;
    private final javax.inject.Provider<PickUpHerApplication> applicationProvider;

    public PreferencesFactory(DataModule dataModule, javax.inject.Provider<PickUpHerApplication> applicationProvider) {
        this.dataModule = dataModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call reads the application provider again and builds a new SecurePreferences.
        return proxyProvidePreferences(dataModule, applicationProvider.get());
    }

    public static PreferencesFactory create(DataModule dataModule, javax.inject.Provider<PickUpHerApplication> applicationProvider) {
        return new PreferencesFactory(dataModule, applicationProvider);
    }

    public static SharedPreferences proxyProvidePreferences(DataModule instance, PickUpHerApplication application) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferences(application));
    }
}
