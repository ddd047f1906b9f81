/*
 * Provides FirebaseAuth by calling NetworkModule.provideFirebaseAuth, which returns
 * FirebaseAuth.getInstance(); get() needs no provider inputs.
 */
package pl.velvofen.pickupher.base.dependency.module;

import com.google.firebase.auth.FirebaseAuth;

@dagger.internal.DaggerGenerated
public final class FirebaseAuthFactory implements dagger.internal.Factory<FirebaseAuth> {
    private final NetworkModule networkModule;

    public FirebaseAuthFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public FirebaseAuth get() {
        return proxyProvideFirebaseAuth(networkModule);
    }

    public static FirebaseAuthFactory create(NetworkModule networkModule) {
        return new FirebaseAuthFactory(networkModule);
    }

    public static FirebaseAuth proxyProvideFirebaseAuth(NetworkModule instance) {
        // If the module method returns null, this throws NullPointerException instead of passing
        // the null on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
    }
}
