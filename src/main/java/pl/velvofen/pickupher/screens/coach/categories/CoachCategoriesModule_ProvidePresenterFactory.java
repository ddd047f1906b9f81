/*
 * Each get asks the module for a CoachCategoriesPresenter through the static helper, which throws
 * if the module returns null. The factory holds no other inputs because the presenter takes no
 * dependencies. Any sharing of a single instance has to come from a scoping wrapper around this
 * factory.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoachCategoriesModule_ProvidePresenterFactory
    implements Factory<CoachCategoriesPresenter> {
  private final CoachCategoriesModule module;

  public CoachCategoriesModule_ProvidePresenterFactory(CoachCategoriesModule module) {
    this.module = module;
  }

  @Override
  public CoachCategoriesPresenter get() {
    return provideCoachCategoriesPresenter(module);
  }

  public static CoachCategoriesModule_ProvidePresenterFactory create(
      CoachCategoriesModule module) {
    return new CoachCategoriesModule_ProvidePresenterFactory(module);
  }

  public static CoachCategoriesPresenter provideCoachCategoriesPresenter(
      CoachCategoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoachCategoriesPresenter());
  }
}
