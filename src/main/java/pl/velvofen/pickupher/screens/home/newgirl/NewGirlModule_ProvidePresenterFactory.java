/*
 * Adapts NewGirlModule's presenter method to a Factory. Each get pulls a GirlDataManager from the
 * provider and calls the module, and the static proxy rejects a null result.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGirlModule_ProvidePresenterFactory implements Factory<NewGirlPresenter> {
  private final NewGirlModule module;

  private final Provider<GirlDataManager> dataManagerProvider;

  public NewGirlModule_ProvidePresenterFactory(NewGirlModule module,
      Provider<GirlDataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewGirlPresenter get() {
    // This factory caches nothing, so every call builds a new presenter. The component wraps it in
    // DoubleCheck to get a single shared instance.
    return proxyProvideNewGirlPresenter(module, dataManagerProvider.get());
  }

  public static NewGirlModule_ProvidePresenterFactory create(NewGirlModule module,
      Provider<GirlDataManager> dataManagerProvider) {
    return new NewGirlModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  public static NewGirlPresenter proxyProvideNewGirlPresenter(NewGirlModule instance,
      GirlDataManager dataManager) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // because that method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideNewGirlPresenter(dataManager));
  }
}
