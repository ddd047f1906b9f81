/*
 * Provides the okhttp Cache. get() takes the application from its provider and passes it to
 * NetworkModule.provideCache, which places the cache in the application's cache directory.
 */
package pl.velvofen.pickupher.base.dependency.module;

import okhttp3.Cache;

import pl.velvofen.pickupher.PickUpHerApplication;

@dagger.internal.DaggerGenerated
public final class CacheFactory implements dagger.internal.Factory<Cache> {
    private final NetworkModule networkModule;
    private final javax.inject.Provider<PickUpHerApplication> applicationProvider;

    public CacheFactory(NetworkModule networkModule, javax.inject.Provider<PickUpHerApplication> applicationProvider) {
        this.networkModule = networkModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // No cache instance is stored here; each call reads the application provider again and
        // calls provideCache again.
        return proxyProvideCache(networkModule, applicationProvider.get());
    }

    public static CacheFactory create(NetworkModule networkModule, javax.inject.Provider<PickUpHerApplication> applicationProvider) {
        return new CacheFactory(networkModule, applicationProvider);
    }

    public static Cache proxyProvideCache(NetworkModule instance, PickUpHerApplication application) {
        // If provideCache returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCache(application));
    }
}
