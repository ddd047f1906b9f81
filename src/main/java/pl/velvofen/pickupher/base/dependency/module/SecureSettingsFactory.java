/*
 * Provides AppPrefs. get() takes SharedPreferences and a LoginListener from their providers and
 * passes both to DataModule.provideSecureSettings, which builds SharedAppPrefs. In DataModule both
 * inputs trace back to the application: one wraps it in SecurePreferences, and the other is the
 * application itself.
 */
package pl.velvofen.pickupher.base.dependency.module;

import android.content.SharedPreferences;

import app.prefs.AppPrefs;
import app.prefs.AppPrefs.LoginListener;

@dagger.internal.DaggerGenerated
public final class SecureSettingsFactory implements dagger.internal.Factory<AppPrefs> {
    private final DataModule dataModule;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;
    private final javax.inject.Provider<LoginListener> applicationProvider;

    public SecureSettingsFactory(DataModule dataModule, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<LoginListener> applicationProvider) {
        this.dataModule = dataModule;
        this.preferencesProvider = preferencesProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppPrefs get() {
        // The preferences are obtained before the listener, in Java's left-to-right argument
        // order, and neither is kept after the call.
        return proxyProvideSecureSettings(dataModule, preferencesProvider.get(), applicationProvider.get());
    }

    public static SecureSettingsFactory create(DataModule dataModule, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<LoginListener> applicationProvider) {
        return new SecureSettingsFactory(dataModule, preferencesProvider, applicationProvider);
    }

    public static AppPrefs proxyProvideSecureSettings(DataModule instance, SharedPreferences preferences, LoginListener listener) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSecureSettings(preferences, listener));
    }
}
