/*
 * Activity-scoped component that injects QuestionsActivity, taking AppPrefs from AppComponent and
 * the presenter from QuestionsModule.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import dagger.Component;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import scope.ActivityScope;

@ActivityScope
@Component(
  dependencies = AppComponent.class,
  modules = QuestionsModule.class
)
public interface QuestionsComponent {
  void inject(QuestionsActivity questionsActivity);
}
