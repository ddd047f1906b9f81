/*
 * Forwards edit-screen actions to GirlDataManager. updateGirl hands the edited Girl straight to
 * the data manager, and the lifecycle callbacks do nothing.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.model.Girl;

public class EditGirlPresenter extends BasePresenter<EditGirlContract.EditGirlView> implements EditGirlContract.EditGirlActions {

    @Inject
    GirlDataManager mGirlsDataManager;

    public EditGirlPresenter(GirlDataManager manager) {
        // The module builds the presenter through this constructor. The @Inject field can also be
        // assigned by EditGirlPresenter_MembersInjector.
        this.mGirlsDataManager = manager;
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

    @Override
    public void updateGirl(Girl girl) {
        mGirlsDataManager.updateGirl(girl);
    }
}
