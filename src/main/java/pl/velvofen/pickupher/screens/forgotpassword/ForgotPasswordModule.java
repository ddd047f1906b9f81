/*
 * Supplies the activity-scoped ForgotPasswordPresenter, built on the FirebaseAuth instance that
 * the component obtains from AppComponent.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import com.google.firebase.auth.FirebaseAuth;

import scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {

    @Provides
    @ActivityScope
    ForgotPasswordPresenter providePresenter(FirebaseAuth firebaseAuth) {
        return new ForgotPasswordPresenter(firebaseAuth);
    }
}
