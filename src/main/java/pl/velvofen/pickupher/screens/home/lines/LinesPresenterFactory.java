package pl.velvofen.pickupher.screens.home.lines;

import app.prefs.AppPrefs;

import f5.c_2;

import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;

@dagger.internal.e_2
public final class LinesPresenterFactory implements dagger.internal.h_2<LinesPresenter> {
  private final c_2<LineDataManager> favoritesRepositoryProvider;

  private final c_2<AppPrefs> preferencesProvider;

  private final c_2<RatingPrompter> navigatorProvider;

  private final c_2<TopLineDataManager> topLinesRepositoryProvider;

  private final c_2<UserDataRepository> remoteSourceProvider;

  public LinesPresenterFactory(c_2<LineDataManager> favoritesRepositoryProvider,
      c_2<AppPrefs> preferencesProvider, c_2<RatingPrompter> navigatorProvider,
      c_2<TopLineDataManager> topLinesRepositoryProvider,
      c_2<UserDataRepository> remoteSourceProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.topLinesRepositoryProvider = topLinesRepositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static LinesPresenterFactory create(
      c_2<LineDataManager> favoritesRepositoryProvider,
      c_2<AppPrefs> preferencesProvider,
      c_2<RatingPrompter> navigatorProvider,
      c_2<TopLineDataManager> topLinesRepositoryProvider,
      c_2<UserDataRepository> remoteSourceProvider) {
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
