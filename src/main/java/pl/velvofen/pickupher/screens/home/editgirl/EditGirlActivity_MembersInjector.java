/*
 * Assigns the edit screen's presenter to the activity's mEditGirlPresenter field. It does this
 * either through an instance that pulls from a provider or through the static injectPresenter,
 * which the component calls directly.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EditGirlActivity_MembersInjector implements MembersInjector<EditGirlActivity> {
  private final Provider<EditGirlPresenter> presenterProvider;

  public EditGirlActivity_MembersInjector(Provider<EditGirlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditGirlActivity> create(Provider<EditGirlPresenter> presenterProvider) {
    return new EditGirlActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditGirlActivity instance) {
    // Calls get() on every injection, so the provider decides whether the activity receives a
    // fresh or a shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.editgirl.EditGirlActivity.mEditGirlPresenter")
  public static void injectPresenter(EditGirlActivity instance,
      EditGirlPresenter presenter) {
    instance.mEditGirlPresenter = presenter;
  }
}
