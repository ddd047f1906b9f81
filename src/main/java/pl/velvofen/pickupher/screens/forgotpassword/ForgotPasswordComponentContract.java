/*
 * Declares an activity-scoped Dagger component that combines ForgotPasswordModule with what
 * AppComponent exposes, in order to inject ForgotPasswordActivity.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import scope.ActivityScope;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import dagger.Component;

@ActivityScope
@Component(
  modules = ForgotPasswordModule.class,
  dependencies = AppComponent.class
)
public interface ForgotPasswordComponentContract {
  void inject(ForgotPasswordActivity forgotPasswordActivity);
}
