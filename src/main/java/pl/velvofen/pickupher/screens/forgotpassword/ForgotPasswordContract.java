package pl.velvofen.pickupher.screens.forgotpassword;

import pl.velvofen.pickupher.base.BaseView;

/**
 * Contract between the forgot password screen and its presenter.
 */
public class ForgotPasswordContract {

    interface PasswordResetPresenter {
        /**
         * Send password reset email
         */
        void sendResetEmail(String email);
    }

    /**
     * These are called from the presenter's result callbacks. hideProgress comes first in both the
     * success and failure paths.
     */
    interface ForgotPasswordView extends BaseView {

        /**
         * Shows email has been successfully sent message
         */
        void showRecoveryMessage();

        /**
         * Shows the hooray label with a wobble animation.
         */
        void showHooray();

        /**
         * Shows resend password button
         */
        void showResendButton();

        /**
         * Shows generic error message
         */
        void showGenericError();

        /**
         * Hides the loader
         */
        void hideProgress();

        /**
         * Shows user not found message
         */
        void showUserNotFound();
    }
}
