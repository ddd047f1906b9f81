/*
 * Creates TopLineDataManager objects from three providers: the Firebase database, Firebase auth
 * and the top-line repository. get() reads each provider and constructs a new manager on every
 * call. Single-instance behaviour therefore has to come from wrapping this factory, as
 * DoubleCheck.provider does for the app graph.
 */
package pl.velvofen.pickupher.data;

import api.TopLineRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class UserLineStoreFactory implements Factory<TopLineDataManager> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<TopLineRepository> cacheProvider;

  public UserLineStoreFactory(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<TopLineRepository> cacheProvider) {
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TopLineDataManager get() {
    return proxyProvideTopLineDataManager(
        databaseProvider.get(), authProvider.get(), cacheProvider.get());
  }

  public static UserLineStoreFactory create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<TopLineRepository> cacheProvider) {
    return new UserLineStoreFactory(databaseProvider, authProvider, cacheProvider);
  }

  /** Proxies {@link TopLineDataManager#TopLineDataManager(FirebaseDatabase, FirebaseAuth, TopLineRepository)}. */
  public static TopLineDataManager proxyProvideTopLineDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth auth,
      TopLineRepository cache) {
    return new TopLineDataManager(firebaseDatabase, auth, cache);
  }
}
