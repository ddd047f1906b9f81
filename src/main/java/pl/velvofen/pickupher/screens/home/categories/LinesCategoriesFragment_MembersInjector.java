/*
 * Sets LinesCategoriesFragment's presenter field in one of two ways. The component calls the
 * static injectPresenter with a presenter it already holds, while injectMembers asks its own
 * provider for a presenter on every call.
 */
package pl.velvofen.pickupher.screens.home.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LinesCategoriesFragment_MembersInjector implements MembersInjector<LinesCategoriesFragment> {
  private final Provider<LinesCategoriesPresenter> presenterProvider;

  public LinesCategoriesFragment_MembersInjector(
      Provider<LinesCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LinesCategoriesFragment> create(
      Provider<LinesCategoriesPresenter> presenterProvider) {
    return new LinesCategoriesFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the package-visible field directly, which is why that field cannot be private. The
   * annotation names the field being set.
   */
  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.categories.LinesCategoriesFragment.mLinesCategoriesPresenter")
  public static void injectPresenter(LinesCategoriesFragment instance,
      LinesCategoriesPresenter presenter) {
    instance.mLinesCategoriesPresenter = presenter;
  }

  @Override
  public void injectMembers(LinesCategoriesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
