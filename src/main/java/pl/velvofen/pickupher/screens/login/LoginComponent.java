/*
 * Activity-scoped component that depends on AppComponent, uses LoginModule, injects LoginActivity
 * and exposes UserDataRepository.
 */
package pl.velvofen.pickupher.screens.login;

import dagger.Component;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class})
public interface LoginComponent {
    void inject(LoginActivity loginActivity);

    UserDataRepository getRemoteService();
}
