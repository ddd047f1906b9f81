/*
 * Creates LinesCategoriesPresenter through the module's provider method. get() pulls preferences
 * and the data manager from its providers and calls the static providePresenter, which can also be
 * called directly. Nothing is cached here; reuse comes from the DoubleCheck wrapper the component
 * puts around this factory.
 */
package pl.velvofen.pickupher.screens.home.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class LinesCategoriesModule_ProvidePresenterFactory implements Factory<LinesCategoriesPresenter> {
  private final LinesCategoriesModule module;

  private final Provider<AppPrefs> prefsProvider;

  private final Provider<ProductsDataManager> dataManagerProvider;

  public LinesCategoriesModule_ProvidePresenterFactory(LinesCategoriesModule module,
      Provider<AppPrefs> prefsProvider, Provider<ProductsDataManager> dataManagerProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static LinesCategoriesModule_ProvidePresenterFactory create(LinesCategoriesModule module,
      Provider<AppPrefs> prefsProvider, Provider<ProductsDataManager> dataManagerProvider) {
    return new LinesCategoriesModule_ProvidePresenterFactory(module, prefsProvider, dataManagerProvider);
  }

  public static LinesCategoriesPresenter providePresenter(LinesCategoriesModule instance,
      AppPrefs prefs, ProductsDataManager dataManager) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLinesCategoriesPresenter(prefs, dataManager));
  }

  @Override
  public LinesCategoriesPresenter get() {
    return providePresenter(module, prefsProvider.get(), dataManagerProvider.get());
  }
}
