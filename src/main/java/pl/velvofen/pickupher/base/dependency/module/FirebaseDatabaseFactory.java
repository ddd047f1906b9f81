/*
 * Supplies the FirebaseDatabase binding by calling DataModule.provideFirebaseDatabase on each
 * request and rejecting a null result.
 */
package pl.velvofen.pickupher.base.dependency.module;

import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final DataModule module;

  public FirebaseDatabaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    // Nothing is cached here, so every get() asks the module again.
    return proxyProvideFirebaseDatabase(module);
  }

  public static FirebaseDatabaseFactory create(DataModule module) {
    return new FirebaseDatabaseFactory(module);
  }

  /** Proxies {@link DataModule#provideFirebaseDatabase()}. */
  public static FirebaseDatabase proxyProvideFirebaseDatabase(DataModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase());
  }
}
