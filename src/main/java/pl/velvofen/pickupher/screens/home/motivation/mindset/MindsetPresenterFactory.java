/*
 * Creates MindsetPresenter instances by calling the module's providePresenter with a data manager
 * taken from a provider. Every get call makes a new presenter; the mindset component's DoubleCheck
 * wrapper is what caches one.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.MindsetDataManager;

@DaggerGenerated
public final class MindsetPresenterFactory implements Factory<MindsetPresenter> {
  private final MindsetModule module;

  private final Provider<MindsetDataManager> dataManagerProvider;

  public MindsetPresenterFactory(MindsetModule module,
      Provider<MindsetDataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MindsetPresenterFactory create(MindsetModule module,
      Provider<MindsetDataManager> dataManagerProvider) {
    return new MindsetPresenterFactory(module, dataManagerProvider);
  }

  public static MindsetPresenter providePresenterInstance(MindsetModule module,
      MindsetDataManager mindsetDataManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(mindsetDataManager));
  }

  @Override
  public MindsetPresenter get() {
    // Asks the provider for a data manager on each call.
    return providePresenterInstance(module, dataManagerProvider.get());
  }
}
