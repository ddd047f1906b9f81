/*
 * Presenter for the motivation screen whose lifecycle hooks are all empty, so its only behavior
 * comes from `BasePresenter`.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import pl.velvofen.pickupher.base.BasePresenter;

public class MainApproachesPresenter extends BasePresenter<MotivationContract.MotivationViewContract>
        implements MotivationContract.MotivationPresenterContract {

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
