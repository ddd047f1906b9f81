/*
 * Pairs the screen's outcome callbacks with the presenter's single request. The presenter calls
 * hideProgress before any outcome dialog.
 */
package pl.velvofen.pickupher.screens.registration;

import pl.velvofen.pickupher.base.BaseView;

public interface RegistrationContract {

    interface View extends BaseView
    {
        void showRegistrationSuccess();

        void showUserAlreadyExists();

        void showGenericError();

        void hideProgress();
    }

    interface Presenter
    {
        void registerUser(String email, String password);
    }
}
