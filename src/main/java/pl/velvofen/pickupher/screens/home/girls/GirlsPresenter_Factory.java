/*
 * Creates GirlsPresenter through its injectable constructor. get reads both providers and builds a
 * new presenter on every call, and newInstance does the same from values already in hand. Nothing
 * is cached here.
 */
package pl.velvofen.pickupher.screens.home.girls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class GirlsPresenter_Factory implements Factory<GirlsPresenter> {
  private final Provider<GirlDataManager> repositoryProvider;

  private final Provider<RatingPrompter> ratingPrompterProvider;

  public GirlsPresenter_Factory(
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> ratingPrompterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ratingPrompterProvider = ratingPrompterProvider;
  }

  @Override
  public GirlsPresenter get() {
    // Both providers are read on each call, so whether dependencies are shared depends on those
    // providers.
    return newInstance(repositoryProvider.get(), ratingPrompterProvider.get());
  }

  public static GirlsPresenter_Factory create(
      Provider<GirlDataManager> repositoryProvider,
      Provider<RatingPrompter> ratingPrompterProvider) {
    return new GirlsPresenter_Factory(repositoryProvider, ratingPrompterProvider);
  }

  public static GirlsPresenter newInstance(GirlDataManager repository, RatingPrompter ratingPrompter) {
    return new GirlsPresenter(repository, ratingPrompter);
  }
}
