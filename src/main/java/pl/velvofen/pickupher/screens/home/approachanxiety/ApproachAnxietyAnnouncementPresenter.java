/*
 * Presenter for the announcement fragment. It answers the login and sign-up questions from
 * AppPrefs, and on confirmation it records the sign-up locally and asks ProductsDataManager to
 * register the user for notifications. Its two fields can be set by the constructor, which
 * ApproachAnxietyModule uses, or by field injection through the @Inject annotations; whichever
 * runs last decides the values.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;

public class ApproachAnxietyAnnouncementPresenter extends BasePresenter<ApproachAnxietyContract.ApproachAnxietyView> implements ApproachAnxietyContract.ApproachAnxietyPresenterContract {
    @Inject
    AppPrefs mUserSettings;
    @Inject
    ProductsDataManager mProductsDataManager;

    public ApproachAnxietyAnnouncementPresenter(AppPrefs userSettings, ProductsDataManager productsDataManager) {
        this.mUserSettings = userSettings;
        this.mProductsDataManager = productsDataManager;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean isLoggedIn() {
        // Reads the same login flag that HomePresenter.isSignedIn reads and HomePresenter.logOut
        // clears.
        return mUserSettings.isLoginState();
    }

    @Override
    public boolean isSignedUpForNotification() {
        return mUserSettings.isUserSignedForAa();
    }

    @Override
    public void onNotifyConfirmed() {
        // The local flag is written before the registration call. isSignedUpForNotification()
        // reads this same flag.
        mUserSettings.setUserSignedForAa(true);
        mProductsDataManager.registerNotificationUser();
    }
}
