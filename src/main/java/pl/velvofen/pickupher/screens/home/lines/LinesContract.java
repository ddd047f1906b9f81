/*
 * Groups the view and presenter interfaces of the lines screen, so each side depends only on the
 * other's contract. The view receives top lines and regular lines, plus error, empty and progress
 * signals. The presenter handles refresh, favorites, rating prompts and login checks.
 */
package pl.velvofen.pickupher.screens.home.lines;

import android.content.Context;

import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.TopLine;

public class LinesContract {
    interface View extends BaseView {
        void showTopLines(List<TopLine> lines);

        void updateTopLines(List<TopLine> lines);

        void showLines(List<Line> lines);

        void showError();

        void showEmpty();

        void hideProgress();
    }

    interface Presenter {

        void maybeShowRatingDialog(Context context);

        void onRefresh();

        void reloadLines();

        boolean isRefreshing();

        void setRefreshing(boolean refreshing);

        void addToFavorites(Line item);

        void removeFromFavorites(Line item);

        List<Line> getFavorites();

        void markFavorites(List<Line> lines, List<Line> favorites, boolean updateView);

        boolean isLoggedIn();
    }
}
