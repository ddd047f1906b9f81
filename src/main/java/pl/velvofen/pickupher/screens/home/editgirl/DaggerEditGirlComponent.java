/*
 * Builds the object graph for the edit-girl screen and fills the activity's presenter field. The
 * builder requires an AppComponent and creates a default EditGirlModule when none was set. The
 * constructor then wires the providers once: three small adapters read FirebaseAuth,
 * FirebaseDatabase and GirlRepository from AppComponent, GirlDataManagerFactory combines them, and
 * the module factory turns the data manager into a presenter. The presenter provider is wrapped in
 * DoubleCheck, so one component instance hands the same presenter to every inject call.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.api.GirlRepository;

import javax.inject.Provider;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.GirlDataManagerFactory;

/**
 * Generated component for the edit screen; gets Firebase auth, the database handle and GirlRepository
 * from AppComponent, and the presenter from EditGirlModule.
 */
@DaggerGenerated
public final class DaggerEditGirlComponent implements EditGirlComponent {
  private final DaggerEditGirlComponent self = this;

  private Provider<FirebaseAuth> authProvider;

  private Provider<FirebaseDatabase> databaseProvider;

  private Provider<GirlRepository> girlRepositoryProvider;

  private Provider<GirlDataManager> dataManagerProvider;

  private Provider<EditGirlPresenter> editGirlPresenterProvider;

  private DaggerEditGirlComponent(EditGirlModule editGirlModuleParam, AppComponent appComponentParam) {


    initialize(editGirlModuleParam, appComponentParam);

  }

  public static EditGirlComponentBuilder builder() {
    return new EditGirlComponentBuilder();
  }

  private void initialize(final EditGirlModule editGirlModuleParam,
      final AppComponent appComponentParam) {
    this.authProvider = new AuthProvider(appComponentParam);

    this.databaseProvider = new DatabaseProvider(appComponentParam);

    this.girlRepositoryProvider = new GirlRepositoryProvider(appComponentParam);

    // The argument order (database, auth, repository) must match GirlDataManagerFactory.create.
    // Nothing in this class caches the data manager; only the presenter is memoised below.
    this.dataManagerProvider = GirlDataManagerFactory.create(databaseProvider, authProvider, girlRepositoryProvider);

    // DoubleCheck memoises the first presenter. The data manager is therefore built only when the
    // presenter is first requested, and only once per component.
    this.editGirlPresenterProvider = DoubleCheck.provider(EditGirlModule_ProvidePresenterFactory.create(editGirlModuleParam, dataManagerProvider));

  }

  @Override
  public void inject(EditGirlActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private EditGirlActivity injectActivity(EditGirlActivity instance) {
    // Injection goes straight through the static helper instead of a MembersInjector instance.
    // After the first call, get() on the DoubleCheck returns the cached presenter.
    EditGirlActivity_MembersInjector.injectPresenter(instance, editGirlPresenterProvider.get());
    return instance;
  }

  public static final class EditGirlComponentBuilder {
    private EditGirlModule editGirlModule;

    private AppComponent appComponent;

    private EditGirlComponentBuilder() {
    }

    public EditGirlComponent build() {
      if (editGirlModule == null) {
        this.editGirlModule = new EditGirlModule();
      }
      // Throws IllegalStateException if setDependencies was never called. The module is optional
      // because it has a no-argument constructor.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new DaggerEditGirlComponent(editGirlModule, appComponent);
    }

    public EditGirlComponentBuilder setEditGirlModule(EditGirlModule module) {
      this.editGirlModule = Preconditions.checkNotNull(module);
      return this;
    }

    public EditGirlComponentBuilder setDependencies(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static final class AuthProvider implements Provider<FirebaseAuth> {
    private final AppComponent appComponent;

    AuthProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public FirebaseAuth get() {
      // checkNotNullFromComponent throws a NullPointerException when AppComponent returns null, so
      // null is never passed on to the data manager.
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
    }
  }

  private static final class DatabaseProvider implements Provider<FirebaseDatabase> {
    private final AppComponent appComponent;

    DatabaseProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public FirebaseDatabase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseDatabase());
    }
  }

  /**
   * Supplies GirlRepository from AppComponent.getGirlRepository().
   */
  private static final class GirlRepositoryProvider implements Provider<GirlRepository> {
    private final AppComponent appComponent;

    GirlRepositoryProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public GirlRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGirlRepository());
    }
  }
}
