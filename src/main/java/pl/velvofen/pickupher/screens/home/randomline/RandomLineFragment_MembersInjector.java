/*
 * Sets a RandomLineFragment's presenter field, either from a held provider via injectMembers or
 * directly through the static injectPresenter. DaggerRandomLineComponent calls injectPresenter
 * with its cached presenter, while injectMembers queries the provider once per injection.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class RandomLineFragment_MembersInjector
    implements MembersInjector<RandomLineFragment> {
  private final Provider<RandomLinePresenter> presenterProvider;

  public RandomLineFragment_MembersInjector(Provider<RandomLinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RandomLineFragment> create(
      Provider<RandomLinePresenter> presenterProvider) {
    return new RandomLineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RandomLineFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.randomline.RandomLineFragment.mRandomLinePresenter")
  public static void injectPresenter(
      RandomLineFragment instance, RandomLinePresenter presenter) {
    // Writes the package-private field directly, so the field must stay non-private and keep its
    // name.
    instance.mRandomLinePresenter = presenter;
  }
}
