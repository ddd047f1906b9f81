/*
 * Declares the activity-scoped graph for the coach screen, drawing app-wide objects from
 * AppComponent and the presenter from CoachModule, able to inject a CoachActivity.
 */
package pl.velvofen.pickupher.screens.coach;

import dagger.Component;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import scope.ActivityScope;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {
        CoachModule.class
    }
)
public interface CoachComponent {

  void inject(CoachActivity coachActivity);
}
