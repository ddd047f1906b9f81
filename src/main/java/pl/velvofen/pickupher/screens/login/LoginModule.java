/*
 * Tells the login component how to build its LoginPresenter: six collaborators supplied by the
 * component's providers are passed straight to the constructor.
 */
package pl.velvofen.pickupher.screens.login;

import com.google.firebase.auth.FirebaseAuth;

import dagger.Module;
import dagger.Provides;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import scope.ActivityScope;

@Module
public class LoginModule {

    @Provides
    @ActivityScope
    LoginPresenter provideLoginPresenter(FirebaseAuth firebaseAuth,
                                         AppPrefs prefs,
                                         UserDataRepository repository,
                                         GirlDataManager girlDataRepository,
                                         LineDataManager lineDataRepository,
                                         MindsetDataManager mindsetRepository)
    {
        return new LoginPresenter(firebaseAuth, prefs, repository, girlDataRepository, lineDataRepository, mindsetRepository);
    }

}
