/*
 * Pairs the callbacks the secret lines view must implement with the operations its presenter
 * offers. The presenter drives loading, the empty state and list display on the view, while the
 * view asks the presenter to load lines and manage favorites.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.TopLine;

public class SecretLinesContract {
    interface View extends BaseView {
        void showEmptyState();
        void showLines(List<Line> linesList);
        void showTopLines(List<TopLine> linesList);
        void showLoading();
        void hideLoading();
    }

    interface Presenter {
        List<Line> getFavorites();
        boolean isLoggedIn();
        void addFavorite(Line line);
        void markFavorites(List<Line> data, List<Line> favorites);
        void loadLines();
        void removeFavorite(Line line);
    }
}
