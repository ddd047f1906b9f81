package pl.velvofen.pickupher.data;

import api.StorageApi;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class UserLineStoreFactory implements Factory<TopLineDataManager> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<StorageApi> cacheProvider;

  public UserLineStoreFactory(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<StorageApi> cacheProvider) {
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
      Provider<StorageApi> cacheProvider) {
    return new UserLineStoreFactory(databaseProvider, authProvider, cacheProvider);
  }

  /** Proxies {@link TopLineDataManager#TopLineDataManager(FirebaseDatabase, FirebaseAuth, StorageApi)}. */
  public static TopLineDataManager proxyProvideTopLineDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth auth,
      StorageApi cache) {
    return new TopLineDataManager(firebaseDatabase, auth, cache);
  }
}
