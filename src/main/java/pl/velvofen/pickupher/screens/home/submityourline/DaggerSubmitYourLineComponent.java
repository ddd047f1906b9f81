/*
 * Builds the dependency graph for the submit-your-line screen and injects its presenter into
 * SubmitYourLineActivity. Builder collects an AppComponent and an optional module. The constructor
 * wires every provider in initComponent, and inject then fills the activity's presenter field.
 * Firebase database, auth, the line repository and preferences are fetched from AppComponent on
 * each request. The submitter and presenter are created once per component instance and reused by
 * later inject calls.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import api.UserLineRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.UserLineSubmitter;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerSubmitYourLineComponent implements SubmitYourLineComponent {
  private javax.inject.Provider<FirebaseDatabase> databaseProvider;

  private javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;

  private javax.inject.Provider<UserLineRepository> userLineRepositoryProvider;

  private javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider;

  private javax.inject.Provider<AppPrefs> preferencesProvider;

  private javax.inject.Provider<SubmitYourLinePresenter> presenterProvider;

  private final DaggerSubmitYourLineComponent self = this;

  public static Builder builder() {
    return new Builder();
  }

  private void initComponent(final SubmitYourLineModule submityourlineModuleParam,
      final AppComponent appComponent) {
    this.databaseProvider = new DatabaseProvider(appComponent);
    this.firebaseAuthProvider = new FirebaseAuthProvider(appComponent);
    this.userLineRepositoryProvider = new UserLineRepositoryProvider(appComponent);
    // Each factory keeps the provider references it is given at create time. databaseProvider,
    // firebaseAuthProvider and userLineRepositoryProvider must therefore be assigned above, or the
    // factory would hold null providers. DoubleCheck caches the first submitter built, which
    // matches the module's ActivityScope.
    this.userLineSubmitterProvider = DoubleCheck.provider(SubmitYourLineModule_ProvideRepositoryFactory.create(submityourlineModuleParam, databaseProvider, firebaseAuthProvider, userLineRepositoryProvider));
    this.preferencesProvider = new PreferencesProvider(appComponent);
    // This needs userLineSubmitterProvider and preferencesProvider already set. Because the
    // submitter provider is the cached one, the presenter shares the same submitter instance as
    // anything else in this component.
    this.presenterProvider = DoubleCheck.provider(SubmitYourLineModule_ProvidePresenterFactory.create(submityourlineModuleParam, userLineSubmitterProvider, preferencesProvider));
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private SubmitYourLineActivity injectActivity(SubmitYourLineActivity instance) {
    // presenterProvider is cached, so a second activity injected through the same component would
    // get the same presenter. SubmitYourLineActivity builds a fresh component in setupInjection,
    // so each activity gets its own.
    SubmitYourLineActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SubmitYourLineActivity activity) {
    injectActivity(activity);
  }

  private DaggerSubmitYourLineComponent(SubmitYourLineModule submityourlineModuleParam,
      AppComponent appComponent) {

    initComponent(submityourlineModuleParam, appComponent);
  }

  public static final class Builder {
    private SubmitYourLineModule submityourlineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException instead of failing later
      // inside build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubmitYourLineComponent build() {
      // The module holds no fields and has a default constructor, so supplying it is optional and
      // one is created here when absent.
      if (submityourlineModule == null) {
        this.submityourlineModule = new SubmitYourLineModule();
      }
      // AppComponent is mandatory: build throws IllegalStateException if appComponent was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubmitYourLineComponent(submityourlineModule, appComponent);
    }

    public Builder submityourlineModule(SubmitYourLineModule submityourlineModule) {
      this.submityourlineModule = Preconditions.checkNotNull(submityourlineModule);
      return this;
    }
  }

  /**
   * Each provider below only forwards to one appComponent getter. getUserLineRepository supplies the
   * UserLineRepository.
   */
  private static final class DatabaseProvider implements javax.inject.Provider<FirebaseDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseDatabase get() {
      // This calls back into appComponent on every get, with no caching at this level. A null from
      // getFirebaseDatabase throws NullPointerException here instead of reaching the submitter.
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase());
    }
  }

  private static final class FirebaseAuthProvider implements javax.inject.Provider<FirebaseAuth> {
    private final AppComponent appComponent;

    FirebaseAuthProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAuth get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
    }
  }

  private static final class UserLineRepositoryProvider implements javax.inject.Provider<UserLineRepository> {
    private final AppComponent appComponent;

    UserLineRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserLineRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserLineRepository());
    }
  }

  private static final class PreferencesProvider implements javax.inject.Provider<AppPrefs> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      // The AppPrefs returned here is the object the presenter holds for both its login check and
      // its stored sent-line day.
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }
}
