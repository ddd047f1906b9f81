/*
 * Provides the Retrofit instance. It collects the OkHttpClient, the Gson converter factory and the
 * RxJava2 call adapter factory from separate providers and passes them to
 * NetworkModule.provideRetrofit, which adds the module's base URL. Its client comes from the
 * OkHttpClient binding, and its result feeds the UserDataApi binding.
 */
package pl.velvofen.pickupher.base.dependency.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.internal.DaggerGenerated
public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
    private final NetworkModule networkModule;
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private final javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private final javax.inject.Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    public RetrofitFactory(NetworkModule networkModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider, javax.inject.Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
        this.networkModule = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the client, and through it the cache, is
        // obtained before the converter and the adapter.
        return proxyProvideRetrofit(networkModule, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get());
    }

    public static RetrofitFactory create(NetworkModule networkModule, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider, javax.inject.Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
        return new RetrofitFactory(networkModule, okHttpClientProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider);
    }

    public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxAdapter) {
        // If provideRetrofit returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gsonConverterFactory, rxAdapter));
    }
}
