/*
 * Fragment-scoped component that takes preferences and the data manager from HomeComponent and
 * injects the categories presenter into LinesCategoriesFragment.
 */
package pl.velvofen.pickupher.screens.home.categories;

import dagger.Component;

import pl.velvofen.pickupher.screens.home.HomeComponent;
import scope.FragmentScope;

@FragmentScope
@Component(
    dependencies = {HomeComponent.class},
    modules = {LinesCategoriesModule.class}
)
public interface LinesCategoriesComponent {
    void inject(LinesCategoriesFragment target);
}
