/*
 * Builds a GirlDataManager on each get by resolving the database, auth and girl repository
 * providers and passing them to HomeModule.provideGirlDataManager, with a null check on the
 * result. It caches nothing itself; HomeComponentImpl wraps it in DoubleCheck to get one instance
 * per component.
 */
package pl.velvofen.pickupher.screens.home;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.GirlRepository;
import pl.velvofen.pickupher.data.GirlDataManager;

@DaggerGenerated
public final class HomeModuleProvideAuthRepositoryFactory implements Factory<GirlDataManager> {
  private final HomeModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<GirlRepository> girlRepositoryProvider;

  public HomeModuleProvideAuthRepositoryFactory(HomeModule module,
      Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider,
      Provider<GirlRepository> girlRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.girlRepositoryProvider = girlRepositoryProvider;
  }

  @Override
  public GirlDataManager get() {
    // Resolves the providers in argument order: database, then auth, then repository. If one
    // throws, the later ones are not called.
    return provideGirlDataManager(module, databaseProvider.get(), authProvider.get(), girlRepositoryProvider.get());
  }

  public static HomeModuleProvideAuthRepositoryFactory create(HomeModule module,
      Provider<FirebaseDatabase> databaseProvider, Provider<FirebaseAuth> authProvider,
      Provider<GirlRepository> girlRepositoryProvider) {
    return new HomeModuleProvideAuthRepositoryFactory(module, databaseProvider, authProvider, girlRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three objects.
   */
  public static GirlDataManager provideGirlDataManager(HomeModule instance,
      FirebaseDatabase firebaseDatabase, FirebaseAuth firebaseAuth, GirlRepository girlRepository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGirlDataManager(firebaseDatabase, firebaseAuth, girlRepository));
  }
}
