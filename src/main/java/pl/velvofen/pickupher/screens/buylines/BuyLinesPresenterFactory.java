/*
 * Dagger factory that builds a BuyLinesPresenter straight from its @Inject constructor, taking a
 * ProductsDataManager and an AppPrefs from the two providers on each call.
 */
package pl.velvofen.pickupher.screens.buylines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.ProductsDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyLinesPresenterFactory implements Factory<BuyLinesPresenter> {
  private final Provider<ProductsDataManager> billingProvider;

  private final Provider<AppPrefs> settingsProvider;

  public BuyLinesPresenterFactory(Provider<ProductsDataManager> billingProvider,
      Provider<AppPrefs> settingsProvider) {
    this.billingProvider = billingProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BuyLinesPresenter get() {
    // Every get() makes a fresh presenter and calls both providers again, so reusing one instance
    // needs a caching wrapper such as the DoubleCheck that DaggerBuyLinesComponent puts around the
    // module factory.
    return provideBuyLinesPresenter(billingProvider.get(), settingsProvider.get());
  }

  public static BuyLinesPresenterFactory create(Provider<ProductsDataManager> billingProvider,
      Provider<AppPrefs> settingsProvider) {
    return new BuyLinesPresenterFactory(billingProvider, settingsProvider);
  }

  public static BuyLinesPresenter provideBuyLinesPresenter(ProductsDataManager billing,
      AppPrefs settings) {
    return new BuyLinesPresenter(billing, settings);
  }
}
