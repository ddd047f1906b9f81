/*
 * Builds the coach presenter from AppPrefs, once per component because of the activity scope.
 */
package pl.velvofen.pickupher.screens.coach;

import dagger.Module;
import dagger.Provides;
import app.prefs.AppPrefs;
import scope.ActivityScope;

@Module
public class CoachModule {

  @ActivityScope
  @Provides
  public CoachPresenter provideCoachPresenter(AppPrefs repository) {
    return new CoachPresenter(repository);
  }
}
