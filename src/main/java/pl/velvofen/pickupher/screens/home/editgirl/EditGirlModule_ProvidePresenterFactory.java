/*
 * Adapts EditGirlModule's provider method to Dagger's Factory interface. get() pulls a data
 * manager from its provider and passes it, with the module instance, to the static
 * providePresenter.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.GirlDataManager;

@DaggerGenerated
public final class EditGirlModule_ProvidePresenterFactory implements Factory<EditGirlPresenter> {
  private final EditGirlModule module;

  private final Provider<GirlDataManager> dataManagerProvider;

  public EditGirlModule_ProvidePresenterFactory(EditGirlModule module,
      Provider<GirlDataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static EditGirlModule_ProvidePresenterFactory create(EditGirlModule module,
      Provider<GirlDataManager> dataManagerProvider) {
    return new EditGirlModule_ProvidePresenterFactory(module, dataManagerProvider);
  }

  public static EditGirlPresenter providePresenter(EditGirlModule instance,
      GirlDataManager dataManager) {
    // If the module method returns null, this throws a NullPointerException here instead of the
    // null reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideGirlPresenter(dataManager));
  }

  @Override
  public EditGirlPresenter get() {
    // Builds a new presenter on every call; the component's DoubleCheck wrapper is what limits it
    // to one.
    return providePresenter(module, dataManagerProvider.get());
  }
}
