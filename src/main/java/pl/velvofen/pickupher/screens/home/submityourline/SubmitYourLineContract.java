/*
 * Pairs the View callbacks, which the presenter calls with outcomes, with the Presenter actions
 * the activity calls on create and on submit.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.UserLine;

public interface SubmitYourLineContract {
    interface View extends BaseView {
        void showNotLoggedInError();
        void showLineAlreadySent();

        void onLineSubmitted();
    }

    interface Presenter {
        void checkIfLineSentToday();
        void submitLine(UserLine userLine);
    }
}
