/*
 * Adapts ProfileModule's presenter method to a Factory. Each get calls the module again; the
 * component's DoubleCheck wrapper is what makes the result shared.
 */
package pl.velvofen.pickupher.screens.home.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfilePresenter get() {
    return proxyProvidePresenter(module);
  }

  public static ProfileModule_ProvidePresenterFactory create(ProfileModule module) {
    return new ProfileModule_ProvidePresenterFactory(module);
  }

  public static ProfilePresenter proxyProvidePresenter(ProfileModule instance) {
    // Throws a NullPointerException if providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
