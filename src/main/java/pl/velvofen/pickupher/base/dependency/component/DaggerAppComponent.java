/*
 * Implements the app graph by keeping one lazily memoized provider per binding and answering each
 * AppComponent method from its provider. The builder collects the four modules, the constructor
 * hands them to initialize, and initialize chains the providers so each one holds the providers of
 * what it needs. Nothing is created until a getter is first called. That call builds the requested
 * object and, through the chain, everything it depends on, then keeps it for every later call on
 * this component instance.
 */
package pl.velvofen.pickupher.base.dependency.component;

import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.greenrobot.greendao.database.Database;

import api.UserLineRepository;
import api.LineRepository;
import api.TopLineRepository;
import app.api.GirlRepository;
import app.api.MindsetRepository;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import pl.velvofen.pickupher.InMemoryCache;
import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.base.data.DatabaseOpenHelper;
import pl.velvofen.pickupher.base.dependency.module.ApiServiceFactory;
import pl.velvofen.pickupher.base.dependency.module.AppSettingsFactory;
import pl.velvofen.pickupher.base.dependency.module.ApplicationFactory;
import pl.velvofen.pickupher.base.dependency.module.ApplicationModule;
import pl.velvofen.pickupher.base.dependency.module.CacheFactory;
import pl.velvofen.pickupher.base.dependency.module.ComponentBuilderFactory;
import pl.velvofen.pickupher.base.dependency.module.DaoSessionFactory;
import pl.velvofen.pickupher.base.dependency.module.DataModule;
import pl.velvofen.pickupher.base.dependency.module.FirebaseAuthFactory;
import pl.velvofen.pickupher.base.dependency.module.FirebaseDatabaseFactory;
import pl.velvofen.pickupher.base.dependency.module.GirlDaoFactory;
import pl.velvofen.pickupher.base.dependency.module.GirlRepositoryFactory;
import pl.velvofen.pickupher.base.dependency.module.GreenDaoDatabaseFactory;
import pl.velvofen.pickupher.base.dependency.module.GsonConverterFactoryFactory;
import pl.velvofen.pickupher.base.dependency.module.LineDaoFactory;
import pl.velvofen.pickupher.base.dependency.module.LineRepositoryFactory;
import pl.velvofen.pickupher.base.dependency.module.LocalDataSourceFactory;
import pl.velvofen.pickupher.base.dependency.module.MindsetCacheFactory;
import pl.velvofen.pickupher.base.dependency.module.MindsetDaoFactory;
import pl.velvofen.pickupher.base.dependency.module.NetworkModule;
import pl.velvofen.pickupher.base.dependency.module.OkHttpClientFactory;
import pl.velvofen.pickupher.base.dependency.module.PreferenceStoreFactory;
import pl.velvofen.pickupher.base.dependency.module.PreferencesFactory;
import pl.velvofen.pickupher.base.dependency.module.ProductsDataManagerFactory;
import pl.velvofen.pickupher.base.dependency.module.RemoteRepositoryFactory;
import pl.velvofen.pickupher.base.dependency.module.RetrofitFactory;
import pl.velvofen.pickupher.base.dependency.module.RxJavaCallAdapterFactoryFactory;
import pl.velvofen.pickupher.base.dependency.module.SecureSettingsFactory;
import pl.velvofen.pickupher.base.dependency.module.SessionManagerFactory;
import pl.velvofen.pickupher.base.dependency.module.TopLineDaoFactory;
import pl.velvofen.pickupher.base.dependency.module.TopLineRepositoryFactory;
import pl.velvofen.pickupher.base.dependency.module.UserLineDaoFactory;
import pl.velvofen.pickupher.base.dependency.module.UserLineRepositoryFactory;
import pl.velvofen.pickupher.base.dependency.module.UtilityModule;
import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.GirlDao;
import pl.velvofen.pickupher.data.model.LineDao;
import pl.velvofen.pickupher.data.model.MindsetDao;
import pl.velvofen.pickupher.data.model.TopLineDao;
import pl.velvofen.pickupher.data.model.UserLineDao;
import pl.velvofen.pickupher.data.remote.UserDataApi;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app graph over ApplicationModule, DataModule, NetworkModule and UtilityModule. Every binding
 * is a singleton of this component.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per binding; each is assigned once in initialize and never replaced afterwards.
   */
  private Provider<PickUpHerApplication> applicationProvider;

  private Provider<DatabaseOpenHelper> databaseOpenHelperProvider;

  private Provider<Database> databaseProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<GirlDao> girlDaoProvider;

  private Provider<LineDao> lineDaoProvider;

  private Provider<MindsetDao> mindsetDaoProvider;

  private Provider<TopLineDao> topLineDaoProvider;

  private Provider<UserLineDao> userLineDaoProvider;

  private Provider<GirlRepository> girlRepositoryProvider;

  private Provider<LineRepository> lineRepositoryProvider;

  private Provider<TopLineRepository> topLineRepositoryProvider;

  private Provider<UserLineRepository> userLineRepositoryProvider;

  private Provider<MindsetRepository> mindsetRepositoryProvider;

  private Provider<InMemoryCache> inMemoryCacheProvider;

  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<ProductsDataManager> productsDataManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<RatePrefs> ratePrefsProvider;

  private Provider<AppPrefs.LoginListener> loginListenerProvider;

  private Provider<AppPrefs> appPrefsProvider;

  private Provider<RatingPrompter> ratingPrompterProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserDataApi> userDataApiProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked or defaulted every
   * module.
   */
  private DaggerAppComponent(ApplicationModule applicationModuleParam, DataModule dataModuleParam,
      NetworkModule networkModuleParam, UtilityModule utilityModuleParam) {
    initialize(applicationModuleParam, dataModuleParam, networkModuleParam, utilityModuleParam);
  }

  /**
   * Entry point; PickUpHerApplication calls the four module setters and then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider field is read at the moment it is passed to a dependent's
   * factory, so it must be assigned earlier in this method, or that factory would keep null.
   * Wrapping every factory in DoubleCheck.provider makes the first get() build the object once,
   * under a lock, and later calls return that same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final DataModule dataModuleParam, final NetworkModule networkModuleParam,
      final UtilityModule utilityModuleParam) {
    // Root of most chains: the database helper, shared preferences, login listener and HTTP cache
    // below are all built from the application.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModuleParam));
    // Local storage chain: open helper, then greenDAO database, then session, then one DAO per
    // entity, each DAO taking the single shared session.
    this.databaseOpenHelperProvider = DoubleCheck.provider(LocalDataSourceFactory.create(dataModuleParam, applicationProvider));
    this.databaseProvider = DoubleCheck.provider(GreenDaoDatabaseFactory.create(dataModuleParam, databaseOpenHelperProvider));
    this.daoSessionProvider = DoubleCheck.provider(DaoSessionFactory.create(dataModuleParam, databaseProvider));
    this.girlDaoProvider = DoubleCheck.provider(GirlDaoFactory.create(dataModuleParam, daoSessionProvider));
    this.lineDaoProvider = DoubleCheck.provider(LineDaoFactory.create(dataModuleParam, daoSessionProvider));
    this.mindsetDaoProvider = DoubleCheck.provider(MindsetDaoFactory.create(dataModuleParam, daoSessionProvider));
    this.topLineDaoProvider = DoubleCheck.provider(TopLineDaoFactory.create(dataModuleParam, daoSessionProvider));
    this.userLineDaoProvider = DoubleCheck.provider(UserLineDaoFactory.create(dataModuleParam, daoSessionProvider));
    // Each repository takes one DAO provider, so the first request for any repository opens the
    // database through the chain above.
    this.girlRepositoryProvider = DoubleCheck.provider(GirlRepositoryFactory.create(dataModuleParam, girlDaoProvider));
    this.lineRepositoryProvider = DoubleCheck.provider(LineRepositoryFactory.create(dataModuleParam, lineDaoProvider));
    this.topLineRepositoryProvider = DoubleCheck.provider(TopLineRepositoryFactory.create(dataModuleParam, topLineDaoProvider));
    this.userLineRepositoryProvider = DoubleCheck.provider(UserLineRepositoryFactory.create(dataModuleParam, userLineDaoProvider));
    this.mindsetRepositoryProvider = DoubleCheck.provider(MindsetCacheFactory.create(dataModuleParam, mindsetDaoProvider));
    // Built from the data module alone, with no other providers as input.
    this.inMemoryCacheProvider = DoubleCheck.provider(AppSettingsFactory.create(dataModuleParam));
    this.firebaseDatabaseProvider = DoubleCheck.provider(FirebaseDatabaseFactory.create(dataModuleParam));
    this.firebaseAuthProvider = DoubleCheck.provider(FirebaseAuthFactory.create(networkModuleParam));
    // Needs both Firebase handles: the database handle comes from the data module, while the auth
    // handle comes from the network module.
    this.productsDataManagerProvider = DoubleCheck.provider(ProductsDataManagerFactory.create(dataModuleParam, firebaseDatabaseProvider, firebaseAuthProvider));
    // One SharedPreferences singleton feeds both RatePrefs and AppPrefs, so both stores work on
    // the same preferences object.
    this.sharedPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(dataModuleParam, applicationProvider));
    this.ratePrefsProvider = DoubleCheck.provider(PreferenceStoreFactory.create(dataModuleParam, sharedPreferencesProvider));
    this.loginListenerProvider = DoubleCheck.provider(ComponentBuilderFactory.create(dataModuleParam, applicationProvider));
    // The login listener is built from the application and passed to AppPrefs together with shared
    // preferences.
    this.appPrefsProvider = DoubleCheck.provider(SecureSettingsFactory.create(dataModuleParam, sharedPreferencesProvider, loginListenerProvider));
    // RatingPrompter comes from the utility module and sits on both preference stores. Its first
    // get() can therefore build RatePrefs, SharedPreferences, the application, AppPrefs and the
    // login listener along the way.
    this.ratingPrompterProvider = DoubleCheck.provider(SessionManagerFactory.create(utilityModuleParam, ratePrefsProvider, appPrefsProvider));
    // Network chain: HTTP cache, OkHttp client, then Retrofit with the Gson converter and RxJava 2
    // call adapter, then the API service, then the repository over it.
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(networkModuleParam, applicationProvider));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, cacheProvider));
    this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryFactory.create(networkModuleParam));
    this.rxJavaCallAdapterFactoryProvider = DoubleCheck.provider(RxJavaCallAdapterFactoryFactory.create(networkModuleParam));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider));
    this.userDataApiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, retrofitProvider));
    this.userDataRepositoryProvider = DoubleCheck.provider(RemoteRepositoryFactory.create(networkModuleParam, userDataApiProvider));
  }

  /**
   * Each getter only asks its provider, so repeated calls on one component return the same object;
   * a component built after the application drops this one starts with its own providers.
   */
  @Override
  public AppPrefs getUserSettings() {
    // On first call this resolves AppPrefs, which also builds SharedPreferences and the login
    // listener.
    return appPrefsProvider.get();
  }

  @Override
  public RatePrefs getRatePrefs() {
    return ratePrefsProvider.get();
  }

  @Override
  public FirebaseAuth getFirebaseAuth() {
    // This is the same FirebaseAuth the products manager received, since both come from
    // firebaseAuthProvider.
    return firebaseAuthProvider.get();
  }

  @Override
  public FirebaseDatabase getFirebaseDatabase() {
    return firebaseDatabaseProvider.get();
  }

  @Override
  public LineRepository getLineRepository() {
    return lineRepositoryProvider.get();
  }

  @Override
  public TopLineRepository getTopLineRepository() {
    return topLineRepositoryProvider.get();
  }

  @Override
  public GirlRepository getGirlRepository() {
    return girlRepositoryProvider.get();
  }

  @Override
  public UserLineRepository getUserLineRepository() {
    return userLineRepositoryProvider.get();
  }

  @Override
  public MindsetRepository getMindsetRepository() {
    return mindsetRepositoryProvider.get();
  }

  @Override
  public UserDataRepository getUserDataRepository() {
    // The first call builds the whole network chain, from the HTTP cache through OkHttp and
    // Retrofit to the API service.
    return userDataRepositoryProvider.get();
  }

  @Override
  public RatingPrompter getRatingPrompter() {
    return ratingPrompterProvider.get();
  }

  @Override
  public ProductsDataManager getProductsDataManager() {
    // The first call also builds FirebaseDatabase and FirebaseAuth, if no earlier call has done
    // so.
    return productsDataManagerProvider.get();
  }

  @Override
  public InMemoryCache getInMemoryCache() {
    return inMemoryCacheProvider.get();
  }

  /**
   * Collects the modules; each setter rejects null at once with a NullPointerException instead of
   * failing later at build time.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private UtilityModule utilityModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder utilityModule(UtilityModule utilityModule) {
      this.utilityModule = Preconditions.checkNotNull(utilityModule);
      return this;
    }

    /**
     * ApplicationModule and NetworkModule have no default and must be set, or build throws
     * IllegalStateException. DataModule and UtilityModule fall back to fresh instances, so setting
     * them is optional.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (utilityModule == null) {
        this.utilityModule = new UtilityModule();
      }
      return new DaggerAppComponent(applicationModule, dataModule, networkModule, utilityModule);
    }
  }
}
