/*
 * Pairs the coach view type with the one query its presenter answers: answers left.
 */
package pl.velvofen.pickupher.screens.coach;

import pl.velvofen.pickupher.base.BaseView;

public interface CoachContract {

  interface CoachView extends BaseView {
  }

  interface AnswersCounter {

    int getAnswersLeft();
  }
}
