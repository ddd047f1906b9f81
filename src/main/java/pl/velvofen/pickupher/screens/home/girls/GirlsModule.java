package pl.velvofen.pickupher.screens.home.girls;

import dagger.Module;
import dagger.Provides;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.utils.RatingPrompter;

@Module
public class GirlsModule {

  /**
   * Annotated j7.c_2, matching GirlsComponent. The RatingPrompter arrives under the name
   * adManager.
   */
  @Provides
  @j7.c_2
  GirlsPresenter provideGirlsPresenter(GirlDataManager repository, RatingPrompter adManager) {
    return new GirlsPresenter(repository, adManager);
  }
}
