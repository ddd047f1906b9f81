/*
 * Fragment-scoped graph for the categories list, built on CoachComponent and using
 * CoachCategoriesModule for the presenter; it can inject a CoachCategoriesFragment.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import dagger.Component;
import pl.velvofen.pickupher.screens.coach.CoachComponent;
import scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = CoachComponent.class,
    modules = {
        CoachCategoriesModule.class
    }
)
public interface CoachCategoriesComponent {
  void inject(CoachCategoriesFragment fragment);
}
