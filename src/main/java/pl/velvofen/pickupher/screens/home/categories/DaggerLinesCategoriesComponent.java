/*
 * Wires the categories screen's dependencies. The builder needs a HomeComponent and supplies a
 * default LinesCategoriesModule if none was set. The resulting component injects one memoized
 * LinesCategoriesPresenter into LinesCategoriesFragment. Preferences and ProductsDataManager are
 * pulled through from the HomeComponent whenever the presenter factory asks for them, so the
 * component keeps only providers that call back into it.
 */
package pl.velvofen.pickupher.screens.home.categories;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.screens.home.HomeComponent;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerLinesCategoriesComponent implements LinesCategoriesComponent {
  private Provider<AppPrefs> preferencesProvider;

  private Provider<ProductsDataManager> repositoryProvider;

  private Provider<LinesCategoriesPresenter> presenterProvider;

  private final DaggerLinesCategoriesComponent self = this;

  public static LinesCategoriesComponentBuilder builder() {
    return new LinesCategoriesComponentBuilder();
  }

  private void initialize(final LinesCategoriesModule module, final HomeComponent homeComponent) {
    this.preferencesProvider = new PreferencesProvider(homeComponent);
    this.repositoryProvider = new RepositoryProvider(homeComponent);
    // The module factory receives the two providers assigned just above. DoubleCheck makes one
    // component reuse a single presenter across repeated inject() calls. The fragment, however,
    // builds a new component in each onCreate, so each fragment instance gets its own presenter.
    this.presenterProvider = DoubleCheck.provider(LinesCategoriesModule_ProvidePresenterFactory.create(module, preferencesProvider, repositoryProvider));
  }

  @CanIgnoreReturnValue
  private LinesCategoriesFragment injectFragment(LinesCategoriesFragment instance) {
    // The fragment must have gone through this before its onCreate passes the field to
    // setupPresenter; otherwise setupPresenter would receive null.
    LinesCategoriesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LinesCategoriesFragment target) {
    injectFragment(target);
  }

  private DaggerLinesCategoriesComponent(LinesCategoriesModule module,
      HomeComponent homeComponent) {

    initialize(module,homeComponent);
  }

  /**
   * Returns the home component's userSettings() as AppPrefs on each get().
   */
  private static final class PreferencesProvider implements Provider<AppPrefs> {
    private final HomeComponent component;

    PreferencesProvider(HomeComponent component) {
      this.component = component;
    }

    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNullFromComponent(component.userSettings());
    }
  }

  /**
   * Returns the home component's productsDataManager() as ProductsDataManager on each get().
   */
  private static final class RepositoryProvider implements Provider<ProductsDataManager> {
    private final HomeComponent component;

    RepositoryProvider(HomeComponent component) {
      this.component = component;
    }

    @Override
    public ProductsDataManager get() {
      return Preconditions.checkNotNullFromComponent(component.productsDataManager());
    }
  }

  public static final class LinesCategoriesComponentBuilder {
    private LinesCategoriesModule module;

    private HomeComponent homeComponent;

    private LinesCategoriesComponentBuilder() {
    }

    public LinesCategoriesComponentBuilder module(LinesCategoriesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LinesCategoriesComponentBuilder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when homeComponent(...) was never called. The module, by
     * contrast, is optional and defaults to a new LinesCategoriesModule.
     */
    public LinesCategoriesComponent build() {
      if (module == null) {
        this.module = new LinesCategoriesModule();
      }
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new DaggerLinesCategoriesComponent(module, homeComponent);
    }
  }
}
