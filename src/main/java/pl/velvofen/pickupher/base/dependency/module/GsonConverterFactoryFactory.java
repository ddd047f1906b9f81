/*
 * Provides the Gson converter factory that Retrofit uses to turn JSON bodies into objects, by
 * forwarding to NetworkModule.provideGsonConverterFactory.
 */
package pl.velvofen.pickupher.base.dependency.module;

import retrofit2.converter.gson.GsonConverterFactory;

@dagger.internal.DaggerGenerated
public final class GsonConverterFactoryFactory implements dagger.internal.Factory<GsonConverterFactory> {
    private final NetworkModule networkModule;

    public GsonConverterFactoryFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public GsonConverterFactory get() {
        // No inputs are needed, and each call yields a fresh GsonConverterFactory.create() result.
        return proxyProvideGsonConverterFactory(networkModule);
    }

    public static GsonConverterFactoryFactory create(NetworkModule networkModule) {
        return new GsonConverterFactoryFactory(networkModule);
    }

    public static GsonConverterFactory proxyProvideGsonConverterFactory(NetworkModule instance) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
    }
}
