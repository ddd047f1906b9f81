package pl.velvofen.pickupher.screens.home.editgirl;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Girl;

/**
 * EditGirlView is the view type the presenter is parameterised with.
 */
public interface EditGirlContract {
    interface EditGirlView extends BaseView {

    }

    interface EditGirlActions {
        void updateGirl(Girl girl);
    }
}
