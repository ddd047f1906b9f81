/*
 * Builds NewGirlPresenter through its @Inject constructor rather than through the module. Each get
 * asks the provider for a GirlDataManager and returns a new presenter, without caching.
 * newInstance lets a caller that already holds a data manager construct a presenter directly.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGirlPresenter_Factory implements Factory<NewGirlPresenter> {
  private final Provider<GirlDataManager> dataManagerProvider;

  public NewGirlPresenter_Factory(Provider<GirlDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewGirlPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NewGirlPresenter_Factory create(Provider<GirlDataManager> dataManagerProvider) {
    return new NewGirlPresenter_Factory(dataManagerProvider);
  }

  public static NewGirlPresenter newInstance(GirlDataManager dataManager) {
    return new NewGirlPresenter(dataManager);
  }
}
