/*
 * Decides whether today's line was already sent and handles submission, keyed by a year-and-day
 * number kept in AppPrefs. The activity calls checkIfLineSentToday on create and submitLine after
 * its own field check. The presenter answers through the view it inherits from BasePresenter.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import java.util.Calendar;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.UserLineSubmitter;
import pl.velvofen.pickupher.data.model.UserLine;

import app.prefs.AppPrefs;

public class SubmitYourLinePresenter extends BasePresenter<SubmitYourLineContract.View> implements SubmitYourLineContract.Presenter{
    private UserLineSubmitter userLineSubmitter;
    private AppPrefs preferences;

    @javax.inject.Inject
    public SubmitYourLinePresenter(UserLineSubmitter userLineSubmitter, AppPrefs preferences) {
        this.userLineSubmitter = userLineSubmitter;
        this.preferences = preferences;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void checkIfLineSentToday() {
        // DAY_OF_YEAR never exceeds 366, so year*1000+day gives each calendar day its own number;
        // day 45 of year Y gives Y*1000+45. Any other stored value leaves the form shown.
        int today = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int sentLineDay = preferences.getUserSentLineDay();
        if (today == sentLineDay) {
            view.showLineAlreadySent();
        }
    }

    @Override
    public void submitLine(UserLine userLine) {
        boolean isUserLoggedIn = preferences.isLoginState();
        if (isUserLoggedIn) {
            // No result is read from submitLine; the day is stored and the view notified as soon
            // as the call returns.
            userLineSubmitter.submitLine(userLine);
            // Remember the year and day of year of this submission to allow only one line per day.
            int day = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            preferences.setUserSentLineDay(day);
            view.onLineSubmitted();
        } else {
            // When the user is logged out, nothing is sent and no day is stored, so they can still
            // submit after logging in.
            view.showNotLoggedInError();
        }
    }
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

}
