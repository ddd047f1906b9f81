/*
 * Sets EditGirlPresenter's mGirlsDataManager field from a GirlDataManager provider, overwriting
 * whatever the constructor stored. The static injectGirlsDataManager does the assignment itself,
 * so a caller that already holds a manager can skip the provider.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;

@DaggerGenerated
public final class EditGirlPresenter_MembersInjector implements MembersInjector<EditGirlPresenter> {
  private final Provider<GirlDataManager> dataManagerProvider;

  public EditGirlPresenter_MembersInjector(Provider<GirlDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditGirlPresenter> create(Provider<GirlDataManager> dataManagerProvider) {
    return new EditGirlPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EditGirlPresenter instance) {
    // Each call fetches a manager from the provider, so whether two presenters share one manager
    // depends on that provider.
    injectGirlsDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.editgirl.EditGirlPresenter.mGirlsDataManager")
  public static void injectGirlsDataManager(EditGirlPresenter instance,
      GirlDataManager girlsDataManager) {
    instance.mGirlsDataManager = girlsDataManager;
  }
}
