/*
 * Pairs the announcement view, which adds nothing to BaseView, with the three presenter calls the
 * fragment makes: the login check, the sign-up check and the confirmation.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import pl.velvofen.pickupher.base.BaseView;

public interface ApproachAnxietyContract {
    interface ApproachAnxietyView extends BaseView
    {
    }

    interface ApproachAnxietyPresenterContract {
        boolean isLoggedIn();

        boolean isSignedUpForNotification();

        void onNotifyConfirmed();
    }
}
