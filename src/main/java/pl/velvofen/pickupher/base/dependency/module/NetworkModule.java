/*
 * Assembles the HTTP stack for the remote API. A 10 MiB disk cache feeds an OkHttpClient, which
 * Retrofit combines with a Gson converter and an RxJava2 call adapter to create UserDataApi, and
 * UserDataRepository wraps that service. The base URL is fixed at construction, and FirebaseAuth
 * is also bound here.
 */
package pl.velvofen.pickupher.base.dependency.module;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.data.remote.UserDataApi;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @javax.inject.Singleton
    @dagger.Provides
    UserDataRepository provideRemoteRepository(UserDataApi apiService) {
        return new UserDataRepository(apiService);
    }

    @javax.inject.Singleton
    @dagger.Provides
    UserDataApi provideUserDataApi(Retrofit retrofit) {
        return retrofit.create(UserDataApi.class);
    }

    @javax.inject.Singleton
    @dagger.Provides
    Retrofit provideRetrofit(
            OkHttpClient okHttpClient,
            GsonConverterFactory gsonConverterFactory,
            RxJava2CallAdapterFactory rxAdapter) {
        // Retrofit rejects a base URL that does not end in '/' by throwing
        // IllegalArgumentException when this runs, so the constructor value must end with a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxAdapter)
                .client(okHttpClient)
                .build();
    }

    @javax.inject.Singleton
    @dagger.Provides
    RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @javax.inject.Singleton
    @dagger.Provides
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @javax.inject.Singleton
    @dagger.Provides
    OkHttpClient provideOkHttpClient(Cache cache) {
        // Connecting and reading each time out after 20 seconds, so a stalled request fails
        // instead of waiting indefinitely.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }

    @javax.inject.Singleton
    @dagger.Provides
    Cache provideCache(PickUpHerApplication application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size of the response cache kept in the
        // app's cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @javax.inject.Singleton
    @dagger.Provides
    FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }
}
