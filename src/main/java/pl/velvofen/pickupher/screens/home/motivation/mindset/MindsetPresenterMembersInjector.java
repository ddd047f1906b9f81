/*
 * Sets a MindsetPresenter's data manager field from a provider, replacing whatever value the
 * constructor stored.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.MindsetDataManager;

@DaggerGenerated
public final class MindsetPresenterMembersInjector implements MembersInjector<MindsetPresenter> {
  private final Provider<MindsetDataManager> dataManagerProvider;

  public MindsetPresenterMembersInjector(Provider<MindsetDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MindsetPresenter> create(
      Provider<MindsetDataManager> dataManagerProvider) {
    return new MindsetPresenterMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MindsetPresenter instance) {
    // Takes one data manager from the provider for each injection.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.motivation.mindset.MindsetPresenter.mMindsetsDataManager")
  public static void injectDataManager(MindsetPresenter instance,
      MindsetDataManager dataManager) {
    // A direct field write, so the field must stay visible within this package.
    instance.mMindsetsDataManager = dataManager;
  }
}
