/*
 * Writes a presenter into CoachCategoriesFragment's presenter field. injectMembers takes one from
 * the provider on each call, so whether instances repeat depends on that provider; the static
 * injectPresenter lets a component assign a presenter it already resolved.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CoachCategoriesFragment_MembersInjector
    implements MembersInjector<CoachCategoriesFragment> {
  private final Provider<CoachCategoriesPresenter> presenterProvider;

  public CoachCategoriesFragment_MembersInjector(
      Provider<CoachCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoachCategoriesFragment> create(
      Provider<CoachCategoriesPresenter> presenterProvider) {
    return new CoachCategoriesFragment_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly, so mCoachCategoriesPresenter cannot be private.
   */
  @InjectedFieldSignature("pl.velvofen.pickupher.screens.coach.categories.CoachCategoriesFragment.mCoachCategoriesPresenter")
  public static void injectPresenter(CoachCategoriesFragment instance,
      CoachCategoriesPresenter presenter) {
    instance.mCoachCategoriesPresenter = presenter;
  }

  @Override
  public void injectMembers(CoachCategoriesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
