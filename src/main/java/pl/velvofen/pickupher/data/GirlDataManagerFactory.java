/*
 * Builds a GirlDataManager for the injector from three providers: a FirebaseDatabase, a
 * FirebaseAuth and a GirlRepository. get() resolves them in that order and constructs a fresh
 * manager each time. Since the manager resolves its Firebase path inside its constructor, the
 * sign-in state at get() time decides whether that instance can write to Firebase.
 */
package pl.velvofen.pickupher.data;

import app.api.GirlRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class GirlDataManagerFactory implements Factory<GirlDataManager> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<GirlRepository> cacheProvider;

  public GirlDataManagerFactory(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<GirlRepository> cacheProvider) {
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GirlDataManager get() {
    // A new GirlDataManager is built on every call, so instances share only what the three
    // providers return.
    return proxyProvideGirlDataManager(
        databaseProvider.get(), authProvider.get(), cacheProvider.get());
  }

  public static GirlDataManagerFactory create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<GirlRepository> cacheProvider) {
    // This only stores the providers, and no dependency is resolved until get() is called.
    return new GirlDataManagerFactory(databaseProvider, authProvider, cacheProvider);
  }

  /** Proxies {@link GirlDataManager#GirlDataManager(FirebaseDatabase, FirebaseAuth, GirlRepository)}. */
  public static GirlDataManager proxyProvideGirlDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth auth,
      GirlRepository cache) {
    // The constructor is called directly, with no null check on the result because a constructor
    // cannot return null.
    return new GirlDataManager(firebaseDatabase, auth, cache);
  }
}
