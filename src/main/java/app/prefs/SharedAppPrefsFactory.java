/*
 * Builds SharedAppPrefs instances for dependency injection from two providers. get asks each
 * provider for a value on every call and constructs a new SharedAppPrefs, so any reuse of
 * instances depends on the providers and the scope around this factory. create only wraps the
 * providers; newInstance builds an instance from plain values.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class SharedAppPrefsFactory implements Factory<SharedAppPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppPrefs.LoginListener> loginListenerProvider;

  public SharedAppPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppPrefs.LoginListener> loginListenerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginListenerProvider = loginListenerProvider;
  }

  @Override
  public SharedAppPrefs get() {
    // Both providers are queried once per call, with no caching in this factory.
    return newInstance(preferencesProvider.get(), loginListenerProvider.get());
  }

  public static SharedAppPrefsFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppPrefs.LoginListener> loginListenerProvider) {
    return new SharedAppPrefsFactory(preferencesProvider, loginListenerProvider);
  }

  public static SharedAppPrefs newInstance(SharedPreferences preferences,
      AppPrefs.LoginListener loginListener) {
    return new SharedAppPrefs(preferences, loginListener);
  }
}
