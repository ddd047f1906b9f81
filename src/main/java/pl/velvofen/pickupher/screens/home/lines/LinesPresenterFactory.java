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

  private final Provider<RatingPrompter> navigatorProvider;

  private final Provider<TopLineDataManager> topLinesRepositoryProvider;

  private final Provider<UserDataRepository> remoteSourceProvider;

  public LinesPresenterFactory(Provider<LineDataManager> favoritesRepositoryProvider,
      Provider<AppPrefs> preferencesProvider, Provider<RatingPrompter> navigatorProvider,
      Provider<TopLineDataManager> topLinesRepositoryProvider,
      Provider<UserDataRepository> remoteSourceProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.topLinesRepositoryProvider = topLinesRepositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static LinesPresenterFactory create(
      Provider<LineDataManager> favoritesRepositoryProvider,
      Provider<AppPrefs> preferencesProvider,
      Provider<RatingPrompter> navigatorProvider,
      Provider<TopLineDataManager> topLinesRepositoryProvider,
      Provider<UserDataRepository> remoteSourceProvider) {
    return new LinesPresenterFactory(favoritesRepositoryProvider, preferencesProvider, navigatorProvider, topLinesRepositoryProvider, remoteSourceProvider);
  }

  public static LinesPresenter newInstance(LineDataManager favoritesRepository,
      AppPrefs preferences, RatingPrompter navigator, TopLineDataManager topLinesRepository,
      UserDataRepository remoteSource) {
    return new LinesPresenter(favoritesRepository, preferences, navigator, topLinesRepository, remoteSource);
  }

  @Override
  public LinesPresenter get() {
    return newInstance(favoritesRepositoryProvider.get(), preferencesProvider.get(), navigatorProvider.get(), topLinesRepositoryProvider.get(), remoteSourceProvider.get());
  }
}
