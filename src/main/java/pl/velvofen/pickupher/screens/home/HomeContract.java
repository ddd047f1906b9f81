/*
 * Declares the two sides of the home screen's presenter–view contract. The presenter interface
 * covers launch and category counters, today's-line state, terms, rating and newsletter prompts,
 * and sign-in. The view interface holds the callbacks a presenter uses to update the screen.
 */
package pl.velvofen.pickupher.screens.home;

import android.content.Context;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.TopLineDataManager;

public interface HomeContract {
  interface HomeContractPresenter {
    int getCategoryVisitCount();

    boolean isCoachTriedOut();

    int getLastVisitTodaysLine();

    TopLineDataManager getTopLineDataManager();

    /**
     * The parameter is a day-of-year number, for example 32 for the first of February.
     */
    void setLastVisitTodaysLine(int dayOfYear);

    void acceptTerms(int version);

    boolean isUserSignedForAa();

    int getLaunchCount();

    void requestRatingDialog(Context context);

    String getUserEmail();

    void checkTermsAccepted();

    void logOut();

    void setTodaysLine(String line);

    String getTodaysLine();

    AppPrefs getUserSettings();

    void maybeShowRatingDialog(Context context);

    void incrementCategoryVisitCount();

    boolean isTodaysLineVisitedToday();

    boolean isSignedIn();

    void maybeShowNewsletterDialog(Context context);

    void incrementLaunchCount();
  }

  /**
   * The terms check and the sign-out reach the view as separate callbacks.
   */
  interface HomeContractView extends BaseView {
    void refreshContent();

    void showTermsDialog();

    void showSignedOut();
  }
}
