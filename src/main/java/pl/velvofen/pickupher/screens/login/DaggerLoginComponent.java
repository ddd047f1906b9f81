/*
 * Wires the login screen's objects together: a Builder takes a required AppComponent and an
 * optional LoginModule, and the private constructor stores the AppComponent and then calls
 * initialize to build a chain of providers. The nested provider classes each ask the AppComponent
 * for one object on every get and reject null. The data-manager factories combine the database,
 * auth and repository providers, and all of these feed LoginPresenter_Factory. inject then places
 * one shared LoginPresenter into a LoginActivity's field.
 */
package pl.velvofen.pickupher.screens.login;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import app.api.GirlRepository;
import api.LineRepository;
import app.api.MindsetRepository;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.GirlDataManagerFactory;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.LineDataManagerFactory;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.MindsetDataManagerFactory;
import pl.velvofen.pickupher.data.remote.UserDataRepository;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * The provider fields are assigned only in initialize, which the constructor calls; they cannot
   * be final because Java allows final fields to be set only in the constructor body or an
   * initializer.
   */
  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<AppPrefs> appPrefsProvider;

  private Provider<UserDataRepository> remoteDataSourceProvider;

  private Provider<FirebaseDatabase> databaseProvider;

  private Provider<GirlRepository> girlRepositoryProvider;

  private Provider<GirlDataManager> girlDataManagerProvider;

  private Provider<LineRepository> lineRepositoryProvider;

  private Provider<LineDataManager> lineDataManagerProvider;

  private Provider<MindsetRepository> mindsetRepositoryProvider;

  private Provider<MindsetDataManager> mindsetDataManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private final AppComponent appComponent;

  private final DaggerLoginComponent self = this;

  /**
   * Callers chain appComponent(...) and, optionally, loginModule(...) before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must exist before it is handed to a factory. So the database, auth
   * and repository providers come first, the data-manager factories come next, and the presenter
   * factory comes last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.firebaseAuthProvider = new FirebaseAuthProvider(appComponentParam);
    this.appPrefsProvider = new AppPrefsProvider(appComponentParam);
    this.remoteDataSourceProvider = new RemoteDataSourceProvider(appComponentParam);
    this.databaseProvider = new DatabaseProvider(appComponentParam);
    this.girlRepositoryProvider = new GirlRepositoryProvider(appComponentParam);
    // The three data-manager providers share the same database and auth providers and differ only
    // in their repository provider.
    this.girlDataManagerProvider = GirlDataManagerFactory.create(databaseProvider, firebaseAuthProvider, girlRepositoryProvider);
    this.lineRepositoryProvider = new LineRepositoryProvider(appComponentParam);
    this.lineDataManagerProvider = LineDataManagerFactory.create(databaseProvider, firebaseAuthProvider, lineRepositoryProvider);
    this.mindsetRepositoryProvider = new MindsetRepositoryProvider(appComponentParam);
    this.mindsetDataManagerProvider = MindsetDataManagerFactory.create(databaseProvider, firebaseAuthProvider, mindsetRepositoryProvider);
    // DoubleCheck.provider memoizes. The first get builds the presenter through
    // LoginPresenter_Factory, and every later get on this component returns that same instance.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginModuleParam, firebaseAuthProvider, appPrefsProvider, remoteDataSourceProvider, girlDataManagerProvider, lineDataManagerProvider, mindsetDataManagerProvider));
  }

  /**
   * Writes the activity's mLoginPresenter field through the members injector and returns the same
   * instance, so the result may be ignored.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Reads straight from the AppComponent rather than through remoteDataSourceProvider; a null from
   * the AppComponent throws instead of being returned.
   */
  @Override
  public UserDataRepository getRemoteService() {
    return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(loginModuleParam, appComponentParam);
  }

  /**
   * Each setter rejects null at once, and build handles whatever is still unset.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset LoginModule is replaced by a new default one, while an unset AppComponent makes
     * checkBuilderRequirement throw an exception that names AppComponent.
     */
    public LoginComponent build() {
      if(loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  /**
   * Holds no instance of its own: each get asks the AppComponent again, so whether the same object
   * comes back is up to the AppComponent.
   */
  private static final class FirebaseAuthProvider implements Provider<FirebaseAuth> {
    private final AppComponent appComponent;

    FirebaseAuthProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAuth get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
    }
  }

  /**
   * Backs AppPrefs with the AppComponent's getUserSettings accessor; the accessor name differs
   * from the type, but the same null check applies.
   */
  private static final class AppPrefsProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    AppPrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }

  /**
   * Uses the same source as getRemoteService, wrapped as a provider for the presenter factory.
   */
  private static final class RemoteDataSourceProvider implements Provider<UserDataRepository> {
    private final AppComponent appComponent;

    RemoteDataSourceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDataRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserDataRepository());
    }
  }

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
}
