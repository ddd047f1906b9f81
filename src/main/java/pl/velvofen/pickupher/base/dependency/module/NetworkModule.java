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

/**
 * Wires the HTTP stack in a chain. Cache feeds OkHttpClient, which joins the Gson and RxJava2
 * adapters to build Retrofit. Retrofit creates UserDataApi, which UserDataRepository wraps.
 */
@binding.BindingModule
public class NetworkModule {

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so the final "/" must stay.
     */
    private static final String BASE_URL = "https://sample-project.example/";

    @scoping.SingleInstance
    @binding.ProvidesBinding
    UserDataRepository provideRemoteRepository(UserDataApi apiService) {
        return new UserDataRepository(apiService);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    UserDataApi provideApiService(Retrofit retrofit) {
        // Retrofit.create accepts only interfaces, so UserDataApi has to remain one.
        return retrofit.create(UserDataApi.class);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    Retrofit provideRetrofit(
            OkHttpClient okHttpClient,
            GsonConverterFactory gsonConverterFactory,
            RxJava2CallAdapterFactory rxAdapter) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxAdapter)
                .j(okHttpClient)
                .f();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJava2CallAdapterFactory.d();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    OkHttpClient provideOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder()
                .i(20, TimeUnit.SECONDS)
                .C(20, TimeUnit.SECONDS)
                .cache(cache)
                .d();
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    Cache provideCache(PickUpHerApplication application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) under the app cache directory, which
        // Android may clear when storage runs low.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @scoping.SingleInstance
    @binding.ProvidesBinding
    FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }
}
