/*
 * Marker view and presenter interfaces for the profile screen; neither one adds members.
 */
package pl.velvofen.pickupher.screens.home.profile;

import pl.velvofen.pickupher.base.BaseView;

public interface ProfileContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }

}
