/*
 * Pairs the login screen's view methods, which show results, dialogs and progress changes or open
 * home, with the presenter operations for sign-in, session checks, password reset and data
 * loading.
 */
package pl.velvofen.pickupher.screens.login;

import java.io.InputStream;

import pl.velvofen.pickupher.base.BaseView;

public interface LoginContract
{

    /**
     * LoginActivity implements this; hideProgress and updateProgressMessage act on a dialog that
     * LoginActivity creates in onCreate.
     */
    interface View extends BaseView
    {

        void onLoginCancelled();

        void goToHome();

        void showVerificationEmailSent(String userEmail);

        void showSomethingWentWrong();

        void hideProgress();

        void showNoSuchUser();

        void updateProgressMessage();

        void showWrongCredentials();
    }

    interface Presenter
    {

        void downloadUserData(String userId, String token);

        void sendPasswordReset(String email);

        void onUserAuthenticated(String email);

        void signInWithEmail(String email, String password);

        boolean isUserLoggedIn();

        void reloadCurrentUser();

        void loadRawLines(InputStream rawLinesStream);

        void restoreUserData();
    }

}
