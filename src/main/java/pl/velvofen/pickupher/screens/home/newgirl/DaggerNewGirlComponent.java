/*
 * Builds the object graph for the new-girl screen. It takes the database, auth and repository
 * bindings from an AppComponent and feeds them into a GirlDataManager factory. It then wraps the
 * presenter factory so each component instance holds one NewGirlPresenter. Callers get a Builder,
 * must supply an AppComponent (the module is optional), call build, and then call inject on a
 * NewGirlActivity, which writes that presenter into the activity's field. All providers are wired
 * once in the constructor, and no presenter is created until inject asks for it.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.api.GirlRepository;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.GirlDataManagerFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DaggerGenerated
public final class DaggerNewGirlComponent implements NewGirlComponent {
  /**
   * Each provider field is assigned once in initialize. Later providers hold references to earlier
   * ones, so the order of assignment matters.
   */
  private Provider<FirebaseDatabase> databaseProvider;

  private Provider<FirebaseAuth> authProvider;

  private Provider<GirlRepository> girlRepositoryProvider;

  private Provider<GirlDataManager> dataManagerProvider;

  private Provider<NewGirlPresenter> presenterProvider;

  private final DaggerNewGirlComponent component = this;

  private DaggerNewGirlComponent(NewGirlModule newGirlModule, AppComponent appComponent) {
    initialize(newGirlModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three AppComponent adapters must exist before GirlDataManagerFactory.create captures them,
   * and dataManagerProvider must exist before the presenter factory captures it. Reordering these
   * steps would pass null providers to the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NewGirlModule newGirlModule, final AppComponent appComponent) {
    this.databaseProvider = new DatabaseProvider(appComponent);
    this.authProvider = new AuthProvider(appComponent);
    this.girlRepositoryProvider = new GirlRepositoryProvider(appComponent);
    this.dataManagerProvider = GirlDataManagerFactory.create(this.databaseProvider, this.authProvider, girlRepositoryProvider);
    // DoubleCheck keeps the first presenter it builds, so every inject call on this component
    // receives the same NewGirlPresenter. The data manager is requested through this path only on
    // that first call.
    this.presenterProvider = DoubleCheck.provider(NewGirlModule_ProvidePresenterFactory.create(newGirlModule, dataManagerProvider));
  }

  @Override
  public void inject(NewGirlActivity newGirlActivity) {
    injectNewGirlActivity(newGirlActivity);
  }

  @CanIgnoreReturnValue
  private NewGirlActivity injectNewGirlActivity(NewGirlActivity instance) {
    // The first call builds the presenter through the provider chain; later calls reuse the cached
    // instance.
    NewGirlActivity_MembersInjector.injectNewGirlPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent getter to a Provider. Each get calls the getter again and throws a
   * NullPointerException if it returns null.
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

  /**
   * Same adapter shape as DatabaseProvider: each get reads the auth binding from AppComponent and
   * rejects a null result.
   */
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

  /**
   * Supplies the GirlRepository binding from appComponent.getGirlRepository().
   */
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

  /**
   * Collects the component's two inputs. appComponent is mandatory, while newGirlModule falls back
   * to a fresh instance in build.
   */
  public static final class Builder {
    private NewGirlModule newGirlModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NewGirlComponent build() {
      if (newGirlModule == null) {
        this.newGirlModule = new NewGirlModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called, so a component cannot
      // exist without its parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewGirlComponent(newGirlModule, appComponent);
    }

    public Builder newGirlModule(NewGirlModule newGirlModule) {
      // A null module fails here, at the setter, instead of later when build runs.
      this.newGirlModule = Preconditions.checkNotNull(newGirlModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
