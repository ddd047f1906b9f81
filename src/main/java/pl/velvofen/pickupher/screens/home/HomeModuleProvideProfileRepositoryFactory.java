/*
 * Builds a MindsetDataManager on each get by resolving the database, auth and mindset repository
 * providers and handing them to HomeModule.provideMindsetDataManager, then null-checking the
 * result. The factory caches nothing. HomeComponentImpl's DoubleCheck wrapper makes
 * mindsetDataManager() and the presenter receive the same instance.
 */
package pl.velvofen.pickupher.screens.home;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.MindsetRepository;
import pl.velvofen.pickupher.data.MindsetDataManager;

@DaggerGenerated
public final class HomeModuleProvideProfileRepositoryFactory implements Factory<MindsetDataManager> {
  private final HomeModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<MindsetRepository> mindsetRepositoryProvider;

  /**
   * Stores the providers without resolving them.
   */
  public HomeModuleProvideProfileRepositoryFactory(HomeModule module,
      Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider,
      Provider<MindsetRepository> mindsetRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.mindsetRepositoryProvider = mindsetRepositoryProvider;
  }

  @Override
  public MindsetDataManager get() {
    // Argument order follows the module method: database, auth, repository. A provider that throws
    // stops the rest from being called.
    return provideMindsetDataManager(module, databaseProvider.get(), authProvider.get(), mindsetRepositoryProvider.get());
  }

  public static HomeModuleProvideProfileRepositoryFactory create(HomeModule module,
      Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider,
      Provider<MindsetRepository> mindsetRepositoryProvider) {
    return new HomeModuleProvideProfileRepositoryFactory(module, databaseProvider, authProvider, mindsetRepositoryProvider);
  }

  /**
   * Static, so the module call and null check can be reused without providers.
   */
  public static MindsetDataManager provideMindsetDataManager(HomeModule instance,
      FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, MindsetRepository mindsetRepository) {
    // Throws a NullPointerException rather than return null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideMindsetDataManager(firebaseDatabase, firebaseAuth, mindsetRepository));
  }
}
