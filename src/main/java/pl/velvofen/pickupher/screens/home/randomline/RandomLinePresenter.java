/*
 * Handles favourite changes and access checks for the random-line screen, saving through
 * LineDataManager and reading login and secret-line state from AppPrefs. Each favourite change
 * ends by telling the view to redraw its icon.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import android.database.sqlite.SQLiteConstraintException;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.model.Line;
import app.prefs.AppPrefs;

public class RandomLinePresenter extends BasePresenter<RandomLineContract.View> implements RandomLineContract.Presenter {
    private LineDataManager repository;
    private AppPrefs session;

    public RandomLinePresenter(LineDataManager repository, AppPrefs session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void removeFavorite(Line line) {
        // The flag is cleared only after the repository call and the view update, so an exception
        // from removeLine leaves the line marked as a favourite.
        repository.removeLine(line);
        view.showUnfavorited();
        line.setFavorite(false);
    }

    @Override
    public boolean canShowSecretLines() {
        return session.hasAnySecretLines();
    }

    @Override
    public boolean isLoggedIn() {
        return session.isLoginState();
    }

    @Override
    public void addFavorite(Line currentLine) {
        try {
            // The flag is set before saving, so the stored line is marked as a favourite, and a
            // constraint error still ends with the icon shown as favourited.
            currentLine.setFavorite(true);
            repository.addLine(currentLine);
        } catch (SQLiteConstraintException e){
            //already in
        }
        view.showFavorited();
    }
}
