package pl.velvofen.pickupher.screens.coach.questions;

import app.prefs.AppPrefs;

/**
 * Builds a new CoachQuestionsPresenter on every get(), taking AppPrefs from the provider each
 * time. Nothing is cached in this class.
 */
@dagger.internal.e_2
public final class CoachQuestionsPresenterFactory implements dagger.internal.h_2<CoachQuestionsPresenter> {
  private final f5.c_2<AppPrefs> dataManagerProvider;

  public CoachQuestionsPresenterFactory(f5.c_2<AppPrefs> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CoachQuestionsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CoachQuestionsPresenterFactory create(f5.c_2<AppPrefs> dataManagerProvider) {
    return new CoachQuestionsPresenterFactory(dataManagerProvider);
  }

  public static CoachQuestionsPresenter newInstance(AppPrefs dataManager) {
    return new CoachQuestionsPresenter(dataManager);
  }
}
