package pl.velvofen.pickupher.screens.home;

import android.content.Context;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.TopLineDataManager;

/**
 * Pairs the home presenter and view contracts so both sides compile against one method set.
 */
public interface HomeContract {
  interface HomeContractPresenter {
    int getItemCount();

    boolean isTodaysLineVisible();

    int getSelectedTab();

    TopLineDataManager getPreferences();

    void setSelectedTab(int position);

    void setLastPosition(int position);

    boolean isOnline();

    int getLastPosition();

    void openInfo(Context context);

    String getUserEmail();

    void hideProgress();

    void reload();

    void showMessage(String string);

    String getUserName();

    AppPrefs getTimeSource();

    void openSettings(Context context);

    void loadAd();

    boolean hasUnreadItems();

    boolean isSignedIn();

    void openSignIn(Context context);

    void updateSignInState();
  }

  /**
   * Sign-in state is pushed to the view as two separate callbacks.
   */
  interface HomeContractView extends BaseView {
    void refreshContent();

    void showSignedIn();

    void showSignedOut();
  }
}
