package pl.velvofen.pickupher.screens.home.girls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class ProvideGirlsPresenterFactory implements Factory<GirlsPresenter> {
  private final GirlsModule module;

  private final Provider<GirlDataManager> repositoryProvider;

  private final Provider<RatingPrompter> utilsProvider;

  public ProvideGirlsPresenterFactory(
      GirlsModule module,
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> utilsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GirlsPresenter get() {
    return proxyProvideGirlsPresenter(module, repositoryProvider.get(), utilsProvider.get());
  }

  public static ProvideGirlsPresenterFactory create(
      GirlsModule module,
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> utilsProvider) {
    return new ProvideGirlsPresenterFactory(module, repositoryProvider, utilsProvider);
  }

  /**
   * Static entry point that lets a caller already holding both dependencies invoke the module
   * method without a factory instance.
   */
  public static GirlsPresenter proxyProvideGirlsPresenter(
      GirlsModule instance, GirlDataManager repository, RatingPrompter ratingPrompter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGirlsPresenter(repository, ratingPrompter));
  }
}
