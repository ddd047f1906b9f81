/*
 * Implements HomeComponent by wiring Provider objects of three kinds. Small nested providers read
 * objects from AppComponent on each get. Factories build home-screen objects through HomeModule.
 * DoubleCheck wrappers cache some of those objects for this component's lifetime. A caller gets a
 * builder from builder(), sets an AppComponent (required) and optionally a HomeModule, then calls
 * build, which runs initialize once. inject then hands the cached HomePresenter to a HomeActivity.
 * The accessor methods either forward to AppComponent or reuse the cached data managers that the
 * presenter also holds.
 */
package pl.velvofen.pickupher.screens.home;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.GirlRepository;
import api.LineRepository;
import app.api.MindsetRepository;
import api.TopLineRepository;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.LineDataManagerFactory;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.UserLineStoreFactory;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.NewsletterPrompter;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class HomeComponentImpl implements HomeComponent {
  /**
   * Read by the accessor methods, which forward to AppComponent at call time; initialize passes
   * the same object to each nested provider.
   */
  private final AppComponent appComponent;

  private final HomeComponentImpl self = this;

  /**
   * Every provider field is set once, by initialize during construction, and nothing assigns them
   * afterward.
   */
  private Provider<FirebaseDatabase> databaseProvider;

  private Provider<FirebaseAuth> authProvider;

  private Provider<GirlRepository> girlRepositoryProvider;

  private Provider<GirlDataManager> girlDataManagerProvider;

  private Provider<MindsetRepository> mindsetRepositoryProvider;

  private Provider<MindsetDataManager> mindsetDataManagerProvider;

  private Provider<AppPrefs> userSettingsProvider;

  private Provider<RatingPrompter> ratingPrompterProvider;

  private Provider<LineRepository> lineRepositoryProvider;

  private Provider<LineDataManager> lineDataManagerProvider;

  private Provider<TermsDataManager> termsDataManagerProvider;

  private Provider<RatePrefs> ratePrefsProvider;

  private Provider<NewsletterPrompter> newsletterPrompterProvider;

  private Provider<TopLineRepository> topLineRepositoryProvider;

  private Provider<TopLineDataManager> topLineDataManagerProvider;

  /**
   * Cached: every presenterProvider.get on this component returns the same HomePresenter, so each
   * activity injected by this component shares it.
   */
  private Provider<HomePresenter> presenterProvider;

  /**
   * Private; reached only through HomeComponentBuilder.build, which has already checked
   * appComponentParam for null.
   */
  private HomeComponentImpl(HomeModule homeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(homeModuleParam, appComponentParam);
  }

  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }

  /**
   * Each provider must be created before any factory that takes it; for example, databaseProvider
   * comes before the repository factories. DoubleCheck-wrapped providers hold one instance per
   * component. lineDataManagerProvider and topLineDataManagerProvider are not wrapped, so every
   * get builds a new object.
   */
  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    // Each nested provider fetches from AppComponent on every get and keeps nothing, so any
    // sharing of these objects comes from AppComponent itself.
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    this.authProvider = new AuthProvider(appComponentParam);
    this.girlRepositoryProvider = new GirlRepositoryProvider(appComponentParam);
    // HomeModuleProvideAuthRepositoryFactory builds a GirlDataManager through
    // HomeModule.provideGirlDataManager. Wrapping it makes girlDataManager() and the presenter
    // share one instance.
    this.girlDataManagerProvider = DoubleCheck.provider(HomeModuleProvideAuthRepositoryFactory.create(homeModuleParam, databaseProvider, authProvider, girlRepositoryProvider));
    this.mindsetRepositoryProvider = new MindsetRepositoryProvider(appComponentParam);
    this.mindsetDataManagerProvider = DoubleCheck.provider(HomeModuleProvideProfileRepositoryFactory.create(homeModuleParam, databaseProvider, authProvider, mindsetRepositoryProvider));
    this.userSettingsProvider = new UserSettingsProvider(appComponentParam);
    // Reads AppComponent.getRatingPrompter on each get, the same source that ratingPrompter()
    // reads.
    this.ratingPrompterProvider = new RatingPrompterProvider(appComponentParam);
    this.lineRepositoryProvider = new LineRepositoryProvider(appComponentParam);
    this.lineDataManagerProvider = LineDataManagerFactory.create(databaseProvider, authProvider, lineRepositoryProvider);
    // Created before newsletterPrompterProvider and presenterProvider, because both of their
    // factories take this cached provider.
    this.termsDataManagerProvider = DoubleCheck.provider(HomeModuleProvideItemRepositoryFactory.create(homeModuleParam, databaseProvider, authProvider));
    this.ratePrefsProvider = new RatePrefsProvider(appComponentParam);
    // Receives the cached termsDataManagerProvider, so this object and the presenter share one
    // TermsDataManager.
    this.newsletterPrompterProvider = DoubleCheck.provider(HomeModuleProvideLineProviderFactory.create(homeModuleParam, ratePrefsProvider, userSettingsProvider, termsDataManagerProvider));
    this.topLineRepositoryProvider = new TopLineRepositoryProvider(appComponentParam);
    this.topLineDataManagerProvider = UserLineStoreFactory.create(databaseProvider, authProvider, topLineRepositoryProvider);
    // Created last because it takes eight of the providers above. Since it is wrapped in
    // DoubleCheck, the unwrapped line and top-line providers are each asked only once, when the
    // presenter is first built.
    this.presenterProvider = DoubleCheck.provider(HomeModulePresenterFactory.create(homeModuleParam, userSettingsProvider, ratingPrompterProvider, girlDataManagerProvider, lineDataManagerProvider, mindsetDataManagerProvider, termsDataManagerProvider, newsletterPrompterProvider, topLineDataManagerProvider));
  }

  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The first call builds the presenter and all of its cached dependencies; later injections
    // reuse that presenter.
    HomeActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public UserDataRepository userDataRepository() {
    // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
  }

  @Override
  public RatingPrompter ratingPrompter() {
    return Preconditions.checkNotNullFromComponent(appComponent.getRatingPrompter());
  }

  @Override
  public ProductsDataManager productsDataManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.getProductsDataManager());
  }

  @Override
  public AppPrefs userSettings() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
  }

  @Override
  public TopLineRepository topLineRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.getTopLineRepository());
  }

  @Override
  public MindsetDataManager mindsetDataManager() {
    // Returns the same cached instance the presenter received, since both come from the
    // DoubleCheck provider.
    return mindsetDataManagerProvider.get();
  }

  // Unscoped: a new instance on each call.
  @Override
  public LineDataManager lineDataManager() {
    // Built directly, not through lineDataManagerProvider, so this object is never the one the
    // presenter holds.
    return new LineDataManager(Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase()), Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth()), Preconditions.checkNotNullFromComponent(appComponent.getLineRepository()));
  }

  @Override
  public GirlDataManager girlDataManager() {
    // As with mindsetDataManager, this returns the presenter's own GirlDataManager.
    return girlDataManagerProvider.get();
  }

  @Override
  public void inject(HomeActivity activity) {
    // Sets only mHomePresenter; the activity's other fields are left untouched.
    injectHomeActivity(activity);
  }

  /**
   * Each nested provider holds only the AppComponent and forwards one getter, with the same null
   * check as the accessors above. This lets the factories take these objects as Provider
   * arguments.
   */
  private static final class DatabaseProvider implements Provider<FirebaseDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseDatabase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase());
    }
  }

  private static final class AuthProvider implements Provider<FirebaseAuth> {
    private final AppComponent appComponent;

    AuthProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAuth get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
    }
  }

  private static final class GirlRepositoryProvider implements Provider<GirlRepository> {
    private final AppComponent appComponent;

    GirlRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GirlRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGirlRepository());
    }
  }

  private static final class MindsetRepositoryProvider implements Provider<MindsetRepository> {
    private final AppComponent appComponent;

    MindsetRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MindsetRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getMindsetRepository());
    }
  }

  private static final class UserSettingsProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    UserSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }

  private static final class RatingPrompterProvider implements Provider<RatingPrompter> {
    private final AppComponent appComponent;

    RatingPrompterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RatingPrompter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRatingPrompter());
    }
  }

  private static final class LineRepositoryProvider implements Provider<LineRepository> {
    private final AppComponent appComponent;

    LineRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LineRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLineRepository());
    }
  }

  private static final class RatePrefsProvider implements Provider<RatePrefs> {
    private final AppComponent appComponent;

    RatePrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RatePrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRatePrefs());
    }
  }

  private static final class TopLineRepositoryProvider implements Provider<TopLineRepository> {
    private final AppComponent appComponent;

    TopLineRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TopLineRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTopLineRepository());
    }
  }

  /**
   * Collects the component's inputs. The setters reject null at once, so a missing input can only
   * mean its setter was never called.
   */
  public static final class HomeComponentBuilder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private HomeComponentBuilder() {
    }

    public HomeComponentBuilder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public HomeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing HomeModule is replaced by a new one, since the module has a no-argument
     * constructor and no fields. A missing AppComponent makes checkBuilderRequirement throw an
     * IllegalStateException.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(homeModule, appComponent);
    }
  }
}
