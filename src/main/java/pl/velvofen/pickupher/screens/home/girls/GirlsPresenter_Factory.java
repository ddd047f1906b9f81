package pl.velvofen.pickupher.screens.home.girls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class GirlsPresenter_Factory implements Factory<GirlsPresenter> {
  private final Provider<GirlDataManager> repositoryProvider;

  private final Provider<RatingPrompter> utilsProvider;

  public GirlsPresenter_Factory(
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GirlsPresenter get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static GirlsPresenter_Factory create(
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> utilsProvider) {
    return new GirlsPresenter_Factory(repositoryProvider, utilsProvider);
  }

  public static GirlsPresenter newInstance(GirlDataManager repository, RatingPrompter ratingPrompter) {
    return new GirlsPresenter(repository, ratingPrompter);
  }
}
