/*
 * Splits the random-line screen into a view that redraws the favourite icon and a presenter that
 * answers login and secret-line checks and saves favourites.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Line;

public interface RandomLineContract {

    interface View extends BaseView {

        void showFavorited();

        void showUnfavorited();
    }

    interface Presenter {
        void removeFavorite(pl.velvofen.pickupher.data.model.Line line);

        boolean canShowSecretLines();

        boolean isLoggedIn();

        void addFavorite(Line currentLine);
    }
}
