/*
 * Declares how the secret lines screen builds its two data managers and its presenter. Each is
 * activity-scoped, so one component instance reuses a single object of each. The presenter method
 * consumes the LineDataManager and the TopLineDataManager provided here. The Firebase handles, the
 * repositories, AppPrefs and UserDataRepository come from outside this module.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import api.LineRepository;
import api.TopLineRepository;
import dagger.Module;
import dagger.Provides;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import app.prefs.AppPrefs;
import scope.ActivityScope;

@Module
public class SecretLinesModule {

    @ActivityScope
    @Provides
    LineDataManager provideLinesRepository(FirebaseDatabase database, FirebaseAuth auth, LineRepository lineRepository) {
        return new LineDataManager(database, auth, lineRepository);
    }

    @ActivityScope
    @Provides
    TopLineDataManager provideTopLinesRepository(FirebaseDatabase database, FirebaseAuth auth, TopLineRepository topLineRepository) {
        return new TopLineDataManager(database, auth, topLineRepository);
    }

    @ActivityScope
    @Provides
    SecretLinesPresenter providePresenter(LineDataManager repository, AppPrefs prefs, TopLineDataManager topLinesRepository, UserDataRepository remote) {
        return new SecretLinesPresenter(repository, prefs, topLinesRepository, remote);
    }

}
