/*
 * Declares empty view and presenter roles for the motivation screen; the view role carries only
 * what `BaseView` defines.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import pl.velvofen.pickupher.base.BaseView;

public interface MotivationContract {
    interface MotivationViewContract extends BaseView {}

    interface MotivationPresenterContract {}
}
