/*
 * Supplies the screen's presenter and its two data managers, each in ActivityScope so one
 * component builds each at most once. Both managers take the same Firebase database and auth, plus
 * their own repository. The presenter takes both managers, along with settings, the rating
 * prompter and the user data repository from AppComponent.
 */
package pl.velvofen.pickupher.screens.home.lines;

import api.LineRepository;
import api.TopLineRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.Module;
import dagger.Provides;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;

import scope.ActivityScope;

@Module
public class LinesModule {

    @ActivityScope
    @Provides
    LinesPresenter provideLinesPresenter(LineDataManager linesRepository, AppPrefs userSettings, RatingPrompter ratingPrompter, TopLineDataManager topLineDataManager, UserDataRepository remoteRepository) {
        return new LinesPresenter(linesRepository, userSettings, ratingPrompter, topLineDataManager, remoteRepository);
    }

    @ActivityScope
    @Provides
    LineDataManager provideRepository(FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, LineRepository lineRepository) {
        return new LineDataManager(firebaseDatabase, firebaseAuth, lineRepository);
    }

    /**
     * Dagger matches this binding by its TopLineDataManager return type; the method name plays no
     * part.
     */
    @ActivityScope
    @Provides
    TopLineDataManager provideLocalRepository(FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, TopLineRepository topLineRepository) {
        return new TopLineDataManager(firebaseDatabase, firebaseAuth, topLineRepository);
    }
}
