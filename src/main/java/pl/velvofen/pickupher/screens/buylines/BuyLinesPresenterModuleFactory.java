/*
 * Dagger factory that obtains a BuyLinesPresenter from BuyLinesModule's provideBuyLinesPresenter
 * method rather than the constructor, feeding it values fetched from the two providers.
 * DaggerBuyLinesComponent wires this factory, so the presenter is built the way the module method
 * builds it.
 */
package pl.velvofen.pickupher.screens.buylines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.ProductsDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyLinesPresenterModuleFactory implements Factory<BuyLinesPresenter> {
  // The module whose method is called; the component passes either a caller-supplied module or a
  // default BuyLinesModule.
  private final BuyLinesModule module;

  private final Provider<ProductsDataManager> billingProvider;

  private final Provider<AppPrefs> settingsProvider;

  public BuyLinesPresenterModuleFactory(BuyLinesModule module,
      Provider<ProductsDataManager> billingProvider, Provider<AppPrefs> settingsProvider) {
    this.module = module;
    this.billingProvider = billingProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BuyLinesPresenter get() {
    return provideBuyLinesPresenter(module, billingProvider.get(), settingsProvider.get());
  }

  public static BuyLinesPresenterModuleFactory create(BuyLinesModule module,
      Provider<ProductsDataManager> billingProvider, Provider<AppPrefs> settingsProvider) {
    return new BuyLinesPresenterModuleFactory(module, billingProvider, settingsProvider);
  }

  public static BuyLinesPresenter provideBuyLinesPresenter(BuyLinesModule instance,
      ProductsDataManager billing, AppPrefs settings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyLinesPresenter(billing, settings));
  }
}
