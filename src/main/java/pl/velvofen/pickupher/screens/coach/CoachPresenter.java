/*
 * Presenter for the coach screen whose only work is reporting the free answers left, read from
 * AppPrefs; its lifecycle hooks do nothing.
 */
package pl.velvofen.pickupher.screens.coach;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import app.prefs.AppPrefs;

public class CoachPresenter extends BasePresenter<CoachContract.CoachView>
    implements CoachContract.AnswersCounter {

  AppPrefs repository;

  @Inject
  public CoachPresenter(AppPrefs repository) {
    this.repository = repository;
  }

  @Override public void onStart() {

  }

  @Override public void onResume() {

  }

  @Override public void onStop() {

  }

  /**
   * Not cached, so each call, such as the one on every activity resume, reads the current stored
   * value.
   */
  @Override public int getAnswersLeft() {
    return repository.getFreeAnswers();
  }

  @Override public void onPause() {

  }
}
