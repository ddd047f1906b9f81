/*
 * Supplies the submitter and presenter for the submit-your-line component, building the submitter
 * from the Firebase database, auth and the line repository.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import api.UserLineRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import pl.velvofen.pickupher.data.UserLineSubmitter;

import app.prefs.AppPrefs;

import scope.ActivityScope;

@dagger.Module
public class SubmitYourLineModule {
    /**
     * ActivityScope makes the component keep a single presenter, so repeated injections through
     * one component share it.
     */
    @ActivityScope
    @dagger.Provides
    SubmitYourLinePresenter providePresenter(UserLineSubmitter userLineSubmitter,
                                             AppPrefs preferences) {
        return new SubmitYourLinePresenter(userLineSubmitter, preferences);
    }

    @ActivityScope
    @dagger.Provides
    UserLineSubmitter provideUserLineSubmitter(FirebaseDatabase database,
                                            FirebaseAuth firebaseAuth,
                                            UserLineRepository userLineRepository) {
        return new UserLineSubmitter(database, firebaseAuth, userLineRepository);
    }

}
