package pl.velvofen.pickupher.screens.home.editgirl;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Girl;

/**
 * EditGirlActions is the view type the presenter is parameterised with.
 */
public interface EditGirlContract {
    interface EditGirlActions extends BaseView {

    }

    interface EditGirlView {
        void showGirl(Girl girl);
    }
}
