/*
 * Supplies a ProductsDataManager by resolving a FirebaseDatabase and a FirebaseAuth from their
 * providers and passing both to DataModule.provideProductsDataManager, with a null result
 * rejected. Because ProductsDataManager fixes its products reference when it is built, the sign-in
 * state at the moment get() runs decides whether that reference is set.
 */
package pl.velvofen.pickupher.base.dependency.module;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.ProductsDataManager;

@dagger.internal.DaggerGenerated
public final class ProductsDataManagerFactory implements Factory<ProductsDataManager> {
  private final DataModule module;

  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  public ProductsDataManagerFactory(
      DataModule module,
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ProductsDataManager get() {
    // The database is resolved before auth, and both are resolved anew on each call.
    return proxyProvideProductsDataManager(
        module, databaseProvider.get(), authProvider.get());
  }

  public static ProductsDataManagerFactory create(
      DataModule module,
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider) {
    return new ProductsDataManagerFactory(module, databaseProvider, authProvider);
  }

  /** Proxies {@link DataModule#provideProductsDataManager(FirebaseDatabase, FirebaseAuth)}. */
  public static ProductsDataManager proxyProvideProductsDataManager(
      DataModule instance, FirebaseDatabase database, FirebaseAuth auth) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsDataManager(database, auth));
  }
}
