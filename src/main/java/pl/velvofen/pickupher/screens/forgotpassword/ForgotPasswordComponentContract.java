package pl.velvofen.pickupher.screens.forgotpassword;

import j7.a_2;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import z4.d_2;

/**
 * Activities are injected through this interface. It is built from ForgotPasswordModule and
 * depends on AppComponent.
 */
@a_2
@d_2(
  modules = ForgotPasswordModule.class,
  dependencies = AppComponent.class
)
public interface ForgotPasswordComponentContract {
  void inject(ForgotPasswordActivity forgotPasswordActivity);
}
