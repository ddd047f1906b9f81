/*
 * Builds the registration screen's dependency graph. The Builder requires an AppComponent and
 * creates a default RegistrationModule when none was given. The constructor then wires three
 * providers that fetch Firebase auth, the Firebase database and app preferences from that
 * AppComponent on every get call. Those providers feed the module's presenter factory, which is
 * wrapped so that one component creates at most one presenter. inject writes that presenter into
 * the activity's field.
 */
package pl.velvofen.pickupher.screens.registration;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Provider;

import app.prefs.AppPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

@DaggerGenerated
public final class DaggerRegistrationComponent implements RegistrationComponent {
  private final DaggerRegistrationComponent self = this;

  private Provider<com.google.firebase.auth.FirebaseAuth> firebaseAuthProvider;

  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private Provider<AppPrefs> preferencesProvider;

  private Provider<RegistrationPresenter> presenterProvider;

  private DaggerRegistrationComponent(
      RegistrationModule registrationModuleArg,
      AppComponent appComponentArg) {

    initialize(registrationModuleArg, appComponentArg);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RegistrationModule registrationModuleArg,
      final AppComponent appComponentArg) {
    this.firebaseAuthProvider = new FirebaseAuthProvider(appComponentArg);
    this.firebaseDatabaseProvider = new FirebaseDatabaseProvider(appComponentArg);
    this.preferencesProvider = new PreferencesProvider(appComponentArg);
    // DoubleCheck caches the first presenter the factory returns, so later get calls on this
    // component reuse it. The three upstream providers are not cached here and call the
    // AppComponent again each time.
    this.presenterProvider = DoubleCheck.provider(RegistrationModule_ProvidePresenterFactory.create(registrationModuleArg, firebaseAuthProvider, firebaseDatabaseProvider, preferencesProvider));
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @CanIgnoreReturnValue
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    // RegistrationActivity builds a new component in each onCreate, so each activity instance gets
    // its own cached presenter.
    RegistrationActivity_MembersInjector.injectRegistrationPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegistrationModule registrationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RegistrationComponent build() {
      // The module has no state, so a freshly constructed default is enough when the caller skips
      // registrationModule.
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      // The AppComponent has no default. build fails here if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegistrationComponent(registrationModule, appComponent);
    }
  }

  private static final class FirebaseAuthProvider implements Provider<com.google.firebase.auth.FirebaseAuth> {
    private final AppComponent appComponent;

    FirebaseAuthProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAuth get() {
      // checkNotNullFromComponent throws a NullPointerException when the AppComponent returns
      // null, so the presenter never receives a null dependency. The two providers below do the
      // same.
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
    }
  }

  private static final class FirebaseDatabaseProvider implements Provider<FirebaseDatabase> {
    private final AppComponent appComponent;

    FirebaseDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseDatabase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase());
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
}
