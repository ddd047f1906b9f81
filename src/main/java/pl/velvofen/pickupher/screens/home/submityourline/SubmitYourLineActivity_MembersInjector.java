/*
 * Sets the presenter field of SubmitYourLineActivity in one of two ways: through injectMembers
 * using a stored provider, or through the static injectPresenter with an instance already in hand.
 * DaggerSubmitYourLineComponent uses the static path.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class SubmitYourLineActivity_MembersInjector implements dagger.MembersInjector<SubmitYourLineActivity> {
  private final javax.inject.Provider<SubmitYourLinePresenter> presenterProvider;

  public SubmitYourLineActivity_MembersInjector(javax.inject.Provider<SubmitYourLinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SubmitYourLineActivity> create(
      javax.inject.Provider<SubmitYourLinePresenter> presenterProvider) {
    return new SubmitYourLineActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.submityourline.SubmitYourLineActivity.mSubmitYourLinesPresenter")
  public static void injectPresenter(SubmitYourLineActivity instance,
      SubmitYourLinePresenter presenter) {
    // Writes the package-private field directly, so making that field private would break this
    // class.
    instance.mSubmitYourLinesPresenter = presenter;
  }

  @Override
  public void injectMembers(SubmitYourLineActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
