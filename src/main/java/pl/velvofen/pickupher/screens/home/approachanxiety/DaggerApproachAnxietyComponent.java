/*
 * Builds the dependency graph for the approach-anxiety announcement screen. The builder takes a
 * required HomeComponent and an optional module, and the constructor wires providers that read
 * preferences and the products data manager from that HomeComponent. inject() then hands the
 * fragment a presenter made from those two. The presenter provider is wrapped in DoubleCheck, so
 * one component instance creates the presenter at most once and every later injection from it gets
 * the same object. Preferences and the data manager, by contrast, are fetched from the
 * HomeComponent on each request.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.screens.home.HomeComponent;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerApproachAnxietyComponent implements ApproachAnxietyComponent {
  private Provider<AppPrefs> preferencesProvider;

  private Provider<ProductsDataManager> repositoryProvider;

  private Provider<ApproachAnxietyAnnouncementPresenter> presenterProvider;

  private final DaggerApproachAnxietyComponent self = this;

  public static ApproachAnxietyComponentBuilder builder() {
    return new ApproachAnxietyComponentBuilder();
  }

  /**
   * Order matters here: both providers must be assigned before the presenter factory is created,
   * because create() captures the provider references as they are at that moment. A null captured
   * here would only fail later, when get() runs.
   */
  private void initialize(final ApproachAnxietyModule module, final HomeComponent homeComponent) {
    this.preferencesProvider = new PreferencesProvider(homeComponent);
    this.repositoryProvider = new RepositoryProvider(homeComponent);
    this.presenterProvider = DoubleCheck.provider(ApproachAnxietyModule_ProvidePresenterFactory.create(module, preferencesProvider, repositoryProvider));
  }

  @CanIgnoreReturnValue
  private ApproachAnxietyAnnouncmentFragment injectAnnouncement(ApproachAnxietyAnnouncmentFragment instance) {
    // The first presenterProvider.get() is what creates the presenter; the fragment's field is
    // then assigned directly by the members injector.
    ApproachAnxietyAnnouncmentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ApproachAnxietyAnnouncmentFragment target) {
    injectAnnouncement(target);
  }

  private DaggerApproachAnxietyComponent(ApproachAnxietyModule module,
      HomeComponent homeComponent) {

    initialize(module,homeComponent);
  }

  /**
   * Returns the home component's userSettings() as AppPrefs on each get(); nothing is kept between
   * calls.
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
   * Returns the home component's productsDataManager() as ProductsDataManager on each get(); nothing is
   * kept between calls.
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

  public static final class ApproachAnxietyComponentBuilder {
    private ApproachAnxietyModule module;

    private HomeComponent homeComponent;

    private ApproachAnxietyComponentBuilder() {
    }

    public ApproachAnxietyComponentBuilder module(ApproachAnxietyModule module) {
      // A null module throws NullPointerException right here rather than at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ApproachAnxietyComponentBuilder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }

    /**
     * A missing module is replaced by a fresh default one, but a missing HomeComponent makes
     * checkBuilderRequirement throw IllegalStateException, so homeComponent(...) must be called
     * before build().
     */
    public ApproachAnxietyComponent build() {
      if (module == null) {
        this.module = new ApproachAnxietyModule();
      }
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new DaggerApproachAnxietyComponent(module, homeComponent);
    }
  }
}
