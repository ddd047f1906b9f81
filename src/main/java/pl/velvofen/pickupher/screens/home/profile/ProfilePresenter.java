/*
 * Profile screen presenter with no state of its own; all four of its lifecycle callbacks do
 * nothing.
 */
package pl.velvofen.pickupher.screens.home.profile;

import pl.velvofen.pickupher.base.BasePresenter;

public class ProfilePresenter extends BasePresenter<ProfileContract.View> implements ProfileContract.Presenter {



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
