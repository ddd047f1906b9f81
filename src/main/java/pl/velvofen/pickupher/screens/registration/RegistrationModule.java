/*
 * Supplies the registration presenter, built from Firebase auth, the Firebase database and app
 * preferences. ActivityScope means the component keeps one presenter, which its code does with
 * DoubleCheck.
 */
package pl.velvofen.pickupher.screens.registration;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import app.prefs.AppPrefs;

import dagger.Module;
import dagger.Provides;

import scope.ActivityScope;

@Module
public class RegistrationModule
{

    @ActivityScope
    @Provides
    RegistrationPresenter providePresenter(FirebaseAuth firebaseAuth,
                                           FirebaseDatabase firebaseDatabase,
                                           AppPrefs appPrefs)
    {
        // A new presenter is created on each call, and the component's caching is what makes it a
        // single instance.
        return new RegistrationPresenter(firebaseAuth, firebaseDatabase, appPrefs);
    }

}
