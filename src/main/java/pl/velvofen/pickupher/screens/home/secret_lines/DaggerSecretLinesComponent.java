/*
 * Builds the secret-lines presenter and its data managers from an AppComponent and a
 * SecretLinesModule, then hands the presenter to SecretLinesActivity through inject. initialize
 * creates small adapters that pull Firebase, repositories, preferences and user data from
 * AppComponent, passes them to the module factories, and wraps each data manager and the presenter
 * in DoubleCheck so each is built once per component. Callers go through Builder: AppComponent is
 * required, and the module falls back to a new SecretLinesModule when none is set.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import api.LineRepository;
import api.TopLineRepository;
import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;

@DaggerGenerated
public final class DaggerSecretLinesComponent implements SecretLinesComponent {
  /**
   * Set once in initialize and shared: both data-manager factories receive this same provider, so
   * each asks AppComponent for the database when it is built.
   */
  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<LineRepository> lineRepositoryProvider;

  private Provider<LineDataManager> lineDataManagerProvider;

  private Provider<AppPrefs> appPrefsProvider;

  private Provider<TopLineRepository> topLineRepositoryProvider;

  private Provider<TopLineDataManager> topLineDataManagerProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so every get on this component returns the one presenter built on the
   * first call.
   */
  private Provider<SecretLinesPresenter> presenterProvider;

  private final DaggerSecretLinesComponent secretLinesComponent = this;

  /**
   * Reached only through Builder.build, which ensures a non-null module and AppComponent.
   */
  private DaggerSecretLinesComponent(SecretLinesModule secretLinesModuleParam,
      AppComponent appComponentParam) {

    initialize(secretLinesModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SecretLinesModule secretLinesModuleParam,
      final AppComponent appComponentParam) {
    // These adapters keep only the AppComponent and call its getter on each get, so nothing is
    // fetched from AppComponent while initialize runs.
    this.firebaseDatabaseProvider = new FirebaseDatabaseProvider(appComponentParam);
    this.firebaseAuthProvider = new FirebaseAuthProvider(appComponentParam);
    this.lineRepositoryProvider = new ConfigProvider(appComponentParam);
    // The factory receives providers, not instances; DoubleCheck caches the first LineDataManager
    // it returns, so later gets reuse it for the life of this component.
    this.lineDataManagerProvider =
        DoubleCheck.provider(
            ProvideLinesRepositoryFactory.create(
                secretLinesModuleParam,
                firebaseDatabaseProvider,
                firebaseAuthProvider,
                lineRepositoryProvider
            ));
    // Supplies AppPrefs from getUserSettings().
    this.appPrefsProvider = new PreferencesProvider(appComponentParam);
    this.topLineRepositoryProvider = new TopLineRepositoryProvider(appComponentParam);
    // Cached the same way as the line manager, here built from the top-line repository; both
    // managers share the two Firebase providers above.
    this.topLineDataManagerProvider =
        DoubleCheck.provider(
            ProvideUserDataFactory.create(
                secretLinesModuleParam,
                firebaseDatabaseProvider,
                firebaseAuthProvider,
                topLineRepositoryProvider
            ));
    this.userDataRepositoryProvider = new RemoteDataSourceProvider(appComponentParam);
    // Assigned last because it takes both data-manager providers set above; the first
    // presenterProvider.get builds both managers through them.
    this.presenterProvider =
        DoubleCheck.provider(
            ProvidePresenterFactory.create(
                secretLinesModuleParam, lineDataManagerProvider, appPrefsProvider,
                topLineDataManagerProvider, userDataRepositoryProvider));

  }

  /**
   * CanIgnoreReturnValue lets inject discard the returned activity.
   */
  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private SecretLinesActivity injectActivity(SecretLinesActivity instance) {
    // Stores the presenter into the activity. The activity must call inject before it reads
    // mLinesPresenter.
    SecretLinesActivity_MembersInjector.injectLinesPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SecretLinesActivity activity) {
    // Each call goes through presenterProvider, so two activities injected from the same component
    // get the same presenter.
    injectActivity(activity);
  }

  private static final class FirebaseDatabaseProvider implements Provider<FirebaseDatabase> {
    private final AppComponent appComponent;

    FirebaseDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseDatabase get() {
      // checkNotNullFromComponent throws NullPointerException when AppComponent returns null, so a
      // missing dependency fails where it is first requested; the other adapter classes below
      // behave the same way.
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase());
    }
  }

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

  private static final class ConfigProvider implements Provider<LineRepository> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LineRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLineRepository());
    }
  }

  private static final class PreferencesProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }

  /**
   * Returns the TopLineRepository from AppComponent.
   */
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
   * Returns UserDataRepository from getUserDataRepository().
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

  /**
   * The setters may be called in any order and repeated; the last value set wins.
   */
  public static final class Builder {
    private SecretLinesModule secretLinesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder secretLinesModule(SecretLinesModule secretLinesModule) {
      // A null module is rejected here, at set time, with NullPointerException.
      this.secretLinesModule = Preconditions.checkNotNull(secretLinesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SecretLinesComponent build() {
      // The module is optional: when never set, a no-argument SecretLinesModule is used, which is
      // how SecretLinesActivity builds this component.
      if (secretLinesModule == null) {
        this.secretLinesModule = new SecretLinesModule();
      }
      // AppComponent has no default; building without it throws IllegalStateException naming
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSecretLinesComponent(secretLinesModule, appComponent);
    }
  }
}
