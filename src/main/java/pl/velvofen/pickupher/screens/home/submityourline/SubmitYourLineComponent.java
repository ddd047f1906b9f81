/*
 * Declares the activity-scoped Dagger component that takes Firebase, repository and preferences
 * bindings from AppComponent and the rest from SubmitYourLineModule.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

import scope.ActivityScope;

@ActivityScope
@dagger.Component(
    dependencies = AppComponent.class,
    modules = SubmitYourLineModule.class
)
public interface SubmitYourLineComponent {
  public abstract void inject(SubmitYourLineActivity activity);
}
