/*
 * Pairs the new-girl view, which adds nothing to BaseView, with a presenter contract whose only
 * operation saves a Girl.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Girl;

public interface NewGirlContract {

  interface View extends BaseView {

  }

  interface Presenter {

    void saveGirl(Girl girl);

  }

}
