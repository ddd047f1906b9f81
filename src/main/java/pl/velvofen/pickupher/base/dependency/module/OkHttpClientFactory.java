/*
 * Provides the OkHttpClient. get() takes the Cache from its provider and passes it to
 * NetworkModule.provideOkHttpClient, which adds the 20-second timeouts.
 */
package pl.velvofen.pickupher.base.dependency.module;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
    private final NetworkModule networkModule;
    private final javax.inject.Provider<Cache> cacheProvider;

    public OkHttpClientFactory(NetworkModule networkModule, javax.inject.Provider<Cache> cacheProvider) {
        this.networkModule = networkModule;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // No client is stored here; each get() builds one from whatever Cache the provider
        // returns.
        return proxyProvideOkHttpClient(networkModule, cacheProvider.get());
    }

    public static OkHttpClientFactory create(NetworkModule networkModule, javax.inject.Provider<Cache> cacheProvider) {
        return new OkHttpClientFactory(networkModule, cacheProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache) {
        // If the module returns a null client, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache));
    }
}
