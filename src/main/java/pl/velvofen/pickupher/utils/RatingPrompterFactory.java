/*
 * Supplies RatingPrompter instances for dependency injection. Each get call pulls a RatePrefs and
 * an AppPrefs from their providers and passes them to the RatingPrompter constructor, so each call
 * yields a new prompter.
 */
package pl.velvofen.pickupher.utils;

import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class RatingPrompterFactory implements Factory<RatingPrompter> {
  private final Provider<RatePrefs> preferencesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public RatingPrompterFactory(Provider<RatePrefs> preferencesProvider, Provider<AppPrefs> appPrefsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public RatingPrompter get() {
    // The providers are queried here rather than in the constructor, so the dependencies are
    // resolved only when an instance is requested.
    return newRatingPrompter(preferencesProvider.get(), appPrefsProvider.get());
  }

  /**
   * This only wraps the two providers, and nothing is resolved until get is called.
   */
  public static RatingPrompterFactory create(Provider<RatePrefs> preferencesProvider, Provider<AppPrefs> appPrefsProvider) {
    return new RatingPrompterFactory(preferencesProvider, appPrefsProvider);
  }

  /**
   * Creates a {@link RatingPrompter} from its dependencies.
   */
  public static RatingPrompter newRatingPrompter(RatePrefs preferences, AppPrefs appPrefs) {
    return new RatingPrompter(preferences, appPrefs);
  }
}
