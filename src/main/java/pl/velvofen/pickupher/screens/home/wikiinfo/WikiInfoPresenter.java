/*
 * Presenter for the wiki info screen that answers from AppPrefs: login state is read through
 * isLoginState, and the coach flag is written through setCoachTriedOut. Its lifecycle hooks do
 * nothing.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import javax.inject.Inject;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.BasePresenter;

public class WikiInfoPresenter extends BasePresenter<WikiInfoContract.View> implements WikiInfoContract.Presenter {

  private AppPrefs repository;

  @Inject
  public WikiInfoPresenter(AppPrefs repository) {
    this.repository = repository;
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onStop() {

  }

  @Override
  public void setCoachTriedOut(boolean triedOut) {
    repository.setCoachTriedOut(true);
  }

  @Override
  public boolean isLoggedIn() {
    // The stored state is read on each call, so a login made elsewhere is seen the next time the
    // button is tapped.
    return repository.isLoginState();
  }



  @Override
  public void onPause() {

  }

  @Override
  public void onResume() {

  }
}
