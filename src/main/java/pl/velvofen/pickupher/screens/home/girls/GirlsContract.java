/*
 * Declares the two sides of the girls screen: the presenter loads or deletes girls and answers
 * through the view, which either shows a list or shows the empty state.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.content.Context;

import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Girl;

public interface GirlsContract {

    interface View extends BaseView {
        void showGirls(List<Girl> listGirl);

        void showNoGirls();
    }

    interface Presenter {

        void deleteGirl(Girl girl);

        void loadGirls(Context context);
    }
}
