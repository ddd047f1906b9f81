/*
 * Builds a MindsetDataManager for the injector from providers of FirebaseDatabase, FirebaseAuth
 * and MindsetRepository. get() resolves them in that order and constructs a new manager each time.
 * Because the manager resolves users/<uid>/my_mindsets in its constructor, the sign-in state when
 * get() runs decides whether that instance can mirror changes to Firebase.
 */
package pl.velvofen.pickupher.data;

import app.api.MindsetRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MindsetDataManagerFactory implements Factory<MindsetDataManager> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<MindsetRepository> cacheProvider;

  public MindsetDataManagerFactory(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<MindsetRepository> cacheProvider) {
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MindsetDataManager get() {
    // A fresh MindsetDataManager is created per call, so state is shared only through what the
    // providers return.
    return proxyProvideMindsetDataManager(
        databaseProvider.get(), authProvider.get(), cacheProvider.get());
  }

  public static MindsetDataManagerFactory create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<MindsetRepository> cacheProvider) {
    // create() stores the providers without resolving anything.
    return new MindsetDataManagerFactory(databaseProvider, authProvider, cacheProvider);
  }

  /** Proxies {@link MindsetDataManager#MindsetDataManager(FirebaseDatabase, FirebaseAuth, MindsetRepository)}. */
  public static MindsetDataManager proxyProvideMindsetDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth auth,
      MindsetRepository cache) {
    // The constructor is called directly, so no null check is needed on its result.
    return new MindsetDataManager(firebaseDatabase, auth, cache);
  }
}
