/*
 * Dagger component that injects a BuyLinesActivity with a presenter. A Builder takes a required
 * AppComponent and an optional BuyLinesModule; initialize then wraps the AppComponent's data
 * manager and settings in providers and chains them into a memoised presenter provider, so each
 * component instance hands out one shared presenter.
 */
package pl.velvofen.pickupher.screens.buylines;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.ProductsDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBuyLinesComponent implements BuyLinesComponent {
  private final DaggerBuyLinesComponent self = this;

  private Provider<ProductsDataManager> dataProvider;

  private Provider<AppPrefs> settingsProvider;

  private Provider<BuyLinesPresenter> presenterProvider;

  private DaggerBuyLinesComponent(BuyLinesModule buyLinesModuleParam,
      AppComponent appComponentParam) {
    initialize(buyLinesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BuyLinesModule buyLinesModuleParam,
      final AppComponent appComponentParam) {
    this.dataProvider = new DataProvider(appComponentParam);
    this.settingsProvider = new SettingsProvider(appComponentParam);
    // DoubleCheck makes the provider create the presenter on the first get() and return that same
    // instance afterwards, so the data manager and settings are read from AppComponent only once
    // per component.
    this.presenterProvider = DoubleCheck.provider(BuyLinesPresenterModuleFactory.create(buyLinesModuleParam, dataProvider, settingsProvider));
  }

  @Override
  public void inject(BuyLinesActivity activity) {
    injectBuyLinesActivity(activity);
  }

  @CanIgnoreReturnValue
  private BuyLinesActivity injectBuyLinesActivity(BuyLinesActivity instance) {
    // The activity's members injector sets its presenter field; injecting again gives the same
    // presenter because the provider is memoised.
    BuyLinesActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BuyLinesModule buyLinesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder buyLinesModule(BuyLinesModule buyLinesModule) {
      this.buyLinesModule = Preconditions.checkNotNull(buyLinesModule);
      return this;
    }

    public BuyLinesComponent build() {
      // The module is optional: without one a default BuyLinesModule is used.
      if (buyLinesModule == null) {
        this.buyLinesModule = new BuyLinesModule();
      }
      // A missing AppComponent makes build() fail with an IllegalStateException instead of
      // producing a component whose providers hold null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBuyLinesComponent(buyLinesModule, appComponent);
    }
  }

  private static final class DataProvider implements Provider<ProductsDataManager> {
    private final AppComponent appComponent;

    DataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsDataManager get() {
      // Each get() asks AppComponent again, and checkNotNullFromComponent turns a null result into
      // a NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.getProductsDataManager());
    }
  }

  private static final class SettingsProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }
}
