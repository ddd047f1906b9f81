/*
 * Writes a NewGirlPresenter into NewGirlActivity's mNewGirlPresenter field. It does this either
 * through a stored provider via injectMembers or directly through the static
 * injectNewGirlPresenter, which DaggerNewGirlComponent calls.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGirlActivity_MembersInjector implements MembersInjector<NewGirlActivity> {
  private final Provider<NewGirlPresenter> presenterProvider;

  public NewGirlActivity_MembersInjector(Provider<NewGirlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewGirlActivity> create(
      Provider<NewGirlPresenter> presenterProvider) {
    return new NewGirlActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewGirlActivity instance) {
    // The provider is queried on every call, so whether activities share a presenter depends on
    // the provider given to create.
    injectNewGirlPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.newgirl.NewGirlActivity.mNewGirlPresenter")
  public static void injectNewGirlPresenter(NewGirlActivity instance,
      NewGirlPresenter newGirlPresenter) {
    // A plain field write, which requires the field to be accessible from this package.
    instance.mNewGirlPresenter = newGirlPresenter;
  }
}
