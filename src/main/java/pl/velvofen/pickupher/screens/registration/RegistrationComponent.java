/*
 * Declares the activity-scoped injector for the registration screen, combining RegistrationModule
 * with objects exposed by AppComponent.
 */
package pl.velvofen.pickupher.screens.registration;

import dagger.Component;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import scope.ActivityScope;

@ActivityScope
@Component(
    modules = RegistrationModule.class,
    dependencies = AppComponent.class
)
public interface RegistrationComponent
{
    void inject(RegistrationActivity registrationActivity);
}
