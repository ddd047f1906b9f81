/*
 * Dagger factory that builds a new CoachQuestionsPresenter on each get. The AppPrefs passed in is
 * taken from the supplied provider at that moment, and newInstance builds a presenter directly
 * from an AppPrefs.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import app.prefs.AppPrefs;

@dagger.internal.DaggerGenerated
public final class CoachQuestionsPresenterFactory implements dagger.internal.Factory<CoachQuestionsPresenter> {
  private final javax.inject.Provider<AppPrefs> dataManagerProvider;

  public CoachQuestionsPresenterFactory(javax.inject.Provider<AppPrefs> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CoachQuestionsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CoachQuestionsPresenterFactory create(javax.inject.Provider<AppPrefs> dataManagerProvider) {
    return new CoachQuestionsPresenterFactory(dataManagerProvider);
  }

  public static CoachQuestionsPresenter newInstance(AppPrefs dataManager) {
    return new CoachQuestionsPresenter(dataManager);
  }
}
