/*
 * Supplies the categories presenter, which takes no dependencies, once per fragment component.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import dagger.Module;
import dagger.Provides;
import scope.FragmentScope;

@Module
public class CoachCategoriesModule {
  @FragmentScope
  @Provides
  public CoachCategoriesPresenter provideCoachCategoriesPresenter() {
    return new CoachCategoriesPresenter();
  }
}
