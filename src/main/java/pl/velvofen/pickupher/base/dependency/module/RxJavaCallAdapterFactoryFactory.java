/*
 * Provides the RxJava2 call adapter factory, which lets Retrofit service methods return RxJava2
 * types, by forwarding to NetworkModule.provideRxJavaCallAdapterFactory.
 */
package pl.velvofen.pickupher.base.dependency.module;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.internal.DaggerGenerated
public final class RxJavaCallAdapterFactoryFactory implements dagger.internal.Factory<RxJava2CallAdapterFactory> {
    private final NetworkModule networkModule;

    public RxJavaCallAdapterFactoryFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public RxJava2CallAdapterFactory get() {
        // No inputs are needed, and each call yields a new RxJava2CallAdapterFactory.create()
        // result.
        return proxyProvideRxJavaCallAdapterFactory(networkModule);
    }

    public static RxJavaCallAdapterFactoryFactory create(NetworkModule networkModule) {
        return new RxJavaCallAdapterFactoryFactory(networkModule);
    }

    public static RxJava2CallAdapterFactory proxyProvideRxJavaCallAdapterFactory(NetworkModule instance) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory());
    }
}
