/*
 * Builds LinesCategoriesPresenter directly through its @Inject constructor, taking preferences and
 * the data manager from two providers on each get(), with nothing cached. The static newInstance
 * performs the same construction without a factory object.
 */
package pl.velvofen.pickupher.screens.home.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class LinesCategoriesPresenter_Factory implements Factory<LinesCategoriesPresenter> {
  private final Provider<AppPrefs> prefsProvider;

  private final Provider<ProductsDataManager> dataManagerProvider;

  public LinesCategoriesPresenter_Factory(Provider<AppPrefs> prefsProvider,
      Provider<ProductsDataManager> dataManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static LinesCategoriesPresenter_Factory create(Provider<AppPrefs> prefsProvider,
      Provider<ProductsDataManager> dataManagerProvider) {
    return new LinesCategoriesPresenter_Factory(prefsProvider, dataManagerProvider);
  }

  /**
   * Being in the same package lets it reach the package-private constructor.
   */
  public static LinesCategoriesPresenter newInstance(AppPrefs prefs, ProductsDataManager dataManager) {
    return new LinesCategoriesPresenter(prefs, dataManager);
  }

  @Override
  public LinesCategoriesPresenter get() {
    return newInstance(prefsProvider.get(), dataManagerProvider.get());
  }
}
