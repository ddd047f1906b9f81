/*
 * Creates SharedRatePrefs for dependency injection. get pulls a SharedPreferences from the
 * provider and builds a new instance on every call; create wraps a provider in a factory;
 * newInstance builds directly from a given SharedPreferences.
 */
package app.prefs;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class SharedRatePrefsFactory implements Factory<SharedRatePrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SharedRatePrefsFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedRatePrefs get() {
    return newInstance(preferencesProvider.get());
  }

  public static SharedRatePrefsFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedRatePrefsFactory(preferencesProvider);
  }

  public static SharedRatePrefs newInstance(SharedPreferences preferences) {
    return new SharedRatePrefs(preferences);
  }
}
