/*
 * Builds `LinesPresenter` instances for the dependency graph from five providers. `create` wraps
 * the providers in a factory, and `get` pulls a value from each provider and passes them to
 * `newInstance`. `newInstance` calls the presenter's constructor in the same argument order.
 */
package pl.velvofen.pickupher.screens.home.lines;

import app.prefs.AppPrefs;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;

@dagger.internal.DaggerGenerated
public final class LinesPresenterFactory implements dagger.internal.Factory<LinesPresenter> {
  private final Provider<LineDataManager> favoritesRepositoryProvider;

  private final Provider<AppPrefs> preferencesProvider;

  private final Provider<RatingPrompter> ratingPrompterProvider;

  private final Provider<TopLineDataManager> topLinesRepositoryProvider;

  private final Provider<UserDataRepository> remoteSourceProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until `get` is called.
   */
  public LinesPresenterFactory(Provider<LineDataManager> favoritesRepositoryProvider,
      Provider<AppPrefs> preferencesProvider, Provider<RatingPrompter> ratingPrompterProvider,
      Provider<TopLineDataManager> topLinesRepositoryProvider,
      Provider<UserDataRepository> remoteSourceProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.ratingPrompterProvider = ratingPrompterProvider;
    this.topLinesRepositoryProvider = topLinesRepositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static LinesPresenterFactory create(
      Provider<LineDataManager> favoritesRepositoryProvider,
      Provider<AppPrefs> preferencesProvider,
      Provider<RatingPrompter> ratingPrompterProvider,
      Provider<TopLineDataManager> topLinesRepositoryProvider,
      Provider<UserDataRepository> remoteSourceProvider) {
    return new LinesPresenterFactory(favoritesRepositoryProvider, preferencesProvider, ratingPrompterProvider, topLinesRepositoryProvider, remoteSourceProvider);
  }

  /**
   * Builds a presenter from ready values, so callers with concrete objects can bypass the
   * providers.
   */
  public static LinesPresenter newInstance(LineDataManager favoritesRepository,
      AppPrefs preferences, RatingPrompter ratingPrompter, TopLineDataManager topLinesRepository,
      UserDataRepository remoteSource) {
    return new LinesPresenter(favoritesRepository, preferences, ratingPrompter, topLinesRepository, remoteSource);
  }

  /**
   * Each call resolves every provider again and returns a new presenter; any reuse depends on the
   * providers and the component that owns this factory.
   */
  @Override
  public LinesPresenter get() {
    return newInstance(favoritesRepositoryProvider.get(), preferencesProvider.get(), ratingPrompterProvider.get(), topLinesRepositoryProvider.get(), remoteSourceProvider.get());
  }
}
