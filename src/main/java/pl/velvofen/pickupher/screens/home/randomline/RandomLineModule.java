/*
 * Supplies the fragment-scoped presenter, built from the data manager and app preferences that the
 * parent component exposes.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import dagger.Module;
import dagger.Provides;
import pl.velvofen.pickupher.data.LineDataManager;
import app.prefs.AppPrefs;

@Module
public class RandomLineModule {

    @Provides
    @scope.FragmentScope
    public RandomLinePresenter providePresenter(LineDataManager lineDataManager, AppPrefs session) {
        return new RandomLinePresenter(lineDataManager, session);
    }

}
