/*
 * Loads saved girls from GirlDataManager and tells the attached view to show them or the empty
 * state. When the list is long, it first asks RatingPrompter to maybe show a rating dialog.
 * Deletions go straight to the repository, and the lifecycle hooks do nothing.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.utils.MainTab;
import pl.velvofen.pickupher.utils.RatingPrompter;

public class GirlsPresenter extends BasePresenter<GirlsContract.View> implements GirlsContract.Presenter {
    private GirlDataManager repository;
    private RatingPrompter ratingPrompter;

    private MainTab section = MainTab.GIRLS;

    @Inject
    public GirlsPresenter(GirlDataManager repository, RatingPrompter ratingPrompter) {
        this.repository = repository;
        this.ratingPrompter = ratingPrompter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void loadGirls(Context context) {

        List<Girl> listGirl = repository.getAll();

        // For example, 0 girls calls showNoGirls, 3 girls calls only showGirls, and 6 girls first
        // offers the rating dialog for section GIRLS and then shows the list.
        if (listGirl.size() > 0) {
            if (listGirl.size() > 5)
                ratingPrompter.maybeShowRatingDialog(section, context);
            view.showGirls(listGirl);
        } else view.showNoGirls();
    }

    @Override
    public void deleteGirl(Girl girl) {
        // The view is not told; a caller that wants the list updated must call loadGirls again.
        repository.removeGirl(girl);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


}
