/*
 * Dagger factory that, on each get(), takes one value from each provider and passes them with the
 * module to providePresenter. create and the constructor only store their arguments.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;

@dagger.internal.DaggerGenerated
public final class ApproachAnxietyModule_ProvidePresenterFactory implements Factory<ApproachAnxietyAnnouncementPresenter> {
  /**
   * The module instance whose providePresenter does the actual construction.
   */
  private final ApproachAnxietyModule module;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<ProductsDataManager> productsDataManagerProvider;

  public ApproachAnxietyModule_ProvidePresenterFactory(ApproachAnxietyModule module,
      Provider<AppPrefs> appPrefsProvider, Provider<ProductsDataManager> productsDataManagerProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
    this.productsDataManagerProvider = productsDataManagerProvider;
  }

  @Override
  public ApproachAnxietyAnnouncementPresenter get() {
    return providePresenter(module, appPrefsProvider.get(), productsDataManagerProvider.get());
  }

  public static ApproachAnxietyModule_ProvidePresenterFactory create(ApproachAnxietyModule module,
      Provider<AppPrefs> appPrefsProvider, Provider<ProductsDataManager> productsDataManagerProvider) {
    return new ApproachAnxietyModule_ProvidePresenterFactory(module, appPrefsProvider, productsDataManagerProvider);
  }

  public static ApproachAnxietyAnnouncementPresenter providePresenter(ApproachAnxietyModule instance,
      AppPrefs userSettings, ProductsDataManager data) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userSettings, data));
  }
}
