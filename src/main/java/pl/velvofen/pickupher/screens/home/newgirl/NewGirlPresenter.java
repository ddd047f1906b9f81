/*
 * Forwards save requests from the new-girl screen to GirlDataManager; its lifecycle callbacks do
 * nothing.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.model.Girl;

public class NewGirlPresenter extends BasePresenter<NewGirlContract.View> implements NewGirlContract.Presenter {

    private GirlDataManager dataManager;

    @Inject
    public NewGirlPresenter(GirlDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveGirl(Girl girl) {
        // The Girl is passed on as is, without any checks here, so handling null or incomplete
        // input is left to addGirl.
        dataManager.addGirl(girl);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
