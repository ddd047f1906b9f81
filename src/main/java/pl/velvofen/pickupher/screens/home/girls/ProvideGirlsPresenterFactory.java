/*
 * Creates GirlsPresenter by calling GirlsModule.provideGirlsPresenter with values taken from the
 * two providers. get itself makes a new presenter on every call; the component wraps this factory
 * in DoubleCheck so that the presenter is built once.
 */
package pl.velvofen.pickupher.screens.home.girls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class ProvideGirlsPresenterFactory implements Factory<GirlsPresenter> {
  /**
   * The module instance is kept so its method can be called; the component passes the one from its
   * Builder.
   */
  private final GirlsModule module;

  private final Provider<GirlDataManager> repositoryProvider;

  private final Provider<RatingPrompter> ratingPrompterProvider;

  public ProvideGirlsPresenterFactory(
      GirlsModule module,
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> ratingPrompterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ratingPrompterProvider = ratingPrompterProvider;
  }

  @Override
  public GirlsPresenter get() {
    return proxyProvideGirlsPresenter(module, repositoryProvider.get(), ratingPrompterProvider.get());
  }

  public static ProvideGirlsPresenterFactory create(
      GirlsModule module,
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> ratingPrompterProvider) {
    return new ProvideGirlsPresenterFactory(module, repositoryProvider, ratingPrompterProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null presenter never reaches the fragment.
   */
  public static GirlsPresenter proxyProvideGirlsPresenter(
      GirlsModule instance, GirlDataManager repository, RatingPrompter ratingPrompter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGirlsPresenter(repository, ratingPrompter));
  }
}
