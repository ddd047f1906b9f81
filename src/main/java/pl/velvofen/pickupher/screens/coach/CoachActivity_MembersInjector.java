/*
 * Fills CoachActivity's presenter field: injectMembers takes a value from the provider on each
 * call and passes it to the static injectPresenter, which a component can also call directly with
 * a presenter it already holds.
 */
package pl.velvofen.pickupher.screens.coach;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CoachActivity_MembersInjector implements MembersInjector<CoachActivity> {
  private final Provider<CoachPresenter> presenterProvider;

  public CoachActivity_MembersInjector(Provider<CoachPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoachActivity> create(
      Provider<CoachPresenter> presenterProvider) {
    return new CoachActivity_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly, which is why mCoachPresenter cannot be private in CoachActivity.
   */
  @InjectedFieldSignature("pl.velvofen.pickupher.screens.coach.CoachActivity.mCoachPresenter")
  public static void injectPresenter(CoachActivity instance, CoachPresenter presenter) {
    instance.mCoachPresenter = presenter;
  }

  @Override
  public void injectMembers(CoachActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
