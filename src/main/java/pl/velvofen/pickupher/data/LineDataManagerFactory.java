package pl.velvofen.pickupher.data;

import api.ConfigApi;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LineDataManagerFactory implements Factory<LineDataManager> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<ConfigApi> cacheProvider;

  public LineDataManagerFactory(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<ConfigApi> cacheProvider) {
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LineDataManager get() {
    return proxyProvideLineDataManager(
        databaseProvider.get(), authProvider.get(), cacheProvider.get());
  }

  public static LineDataManagerFactory create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<ConfigApi> cacheProvider) {
    return new LineDataManagerFactory(databaseProvider, authProvider, cacheProvider);
  }

  /** Proxies {@link LineDataManager#LineDataManager(FirebaseDatabase, FirebaseAuth, ConfigApi)}. */
  public static LineDataManager proxyProvideLineDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth auth,
      ConfigApi cache) {
    return new LineDataManager(firebaseDatabase, auth, cache);
  }
}
