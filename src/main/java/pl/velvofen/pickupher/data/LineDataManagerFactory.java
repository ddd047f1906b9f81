/*
 * Builds a LineDataManager for the injector from providers of FirebaseDatabase, FirebaseAuth and
 * LineRepository. get() resolves the three in that order and constructs a fresh manager on each
 * call. The manager fixes its users/<uid>/fav_lines reference in its constructor, so the sign-in
 * state at get() time decides whether that instance mirrors changes to Firebase.
 */
package pl.velvofen.pickupher.data;

import api.LineRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LineDataManagerFactory implements Factory<LineDataManager> {
  private final Provider<FirebaseDatabase> databaseProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<LineRepository> cacheProvider;

  public LineDataManagerFactory(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<LineRepository> cacheProvider) {
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LineDataManager get() {
    // Every call creates a separate LineDataManager, so instances share only what the three
    // providers return.
    return proxyProvideLineDataManager(
        databaseProvider.get(), authProvider.get(), cacheProvider.get());
  }

  public static LineDataManagerFactory create(
      Provider<FirebaseDatabase> databaseProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<LineRepository> cacheProvider) {
    // create() only stores the providers, and resolution waits until get().
    return new LineDataManagerFactory(databaseProvider, authProvider, cacheProvider);
  }

  /** Proxies {@link LineDataManager#LineDataManager(FirebaseDatabase, FirebaseAuth, LineRepository)}. */
  public static LineDataManager proxyProvideLineDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth auth,
      LineRepository cache) {
    // The constructor is invoked directly, and its result can never be null.
    return new LineDataManager(firebaseDatabase, auth, cache);
  }
}
