/*
 * Supplies the girls screen's presenter by building a GirlsPresenter from the data manager and
 * rating prompter passed in. The component then keeps one presenter per component instance.
 */
package pl.velvofen.pickupher.screens.home.girls;

import dagger.Module;
import dagger.Provides;

import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.utils.RatingPrompter;

@Module
public class GirlsModule {

  /**
   * Annotated scope.FragmentScope, matching GirlsComponent.
   */
  @Provides
  @scope.FragmentScope
  GirlsPresenter provideGirlsPresenter(GirlDataManager repository, RatingPrompter ratingPrompter) {
    return new GirlsPresenter(repository, ratingPrompter);
  }
}
