/*
 * Pairs the wiki info view with a presenter that reports login state and records a coach try.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import pl.velvofen.pickupher.base.BaseView;

public interface WikiInfoContract {

  public interface View extends BaseView{

  }

  public interface Presenter{
    void setCoachTriedOut(boolean triedOut);
    boolean isLoggedIn();
  }
}
