package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.remote.UserDataApi;
import retrofit2.Retrofit;

/**
 * Yields UserDataApi by having NetworkModule run Retrofit.create on the Retrofit fetched from its
 * provider at get() time.
 */
@dagger.internal.e_2
public final class ApiServiceFactory implements dagger.internal.Factory<UserDataApi> {
    private final NetworkModule networkModule;
    private final injection.InstanceProvider<Retrofit> retrofitProvider;

    public ApiServiceFactory(NetworkModule networkModule, injection.InstanceProvider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserDataApi get() {
        return proxyProvideApiService(networkModule, retrofitProvider.get());
    }

    public static ApiServiceFactory create(NetworkModule networkModule, injection.InstanceProvider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(networkModule, retrofitProvider);
    }

    /**
     * For callers that already hold a Retrofit instance and need no factory.
     */
    public static UserDataApi proxyProvideApiService(NetworkModule instance, Retrofit retrofit) {
        return dagger.internal.Preconditions.f(instance.provideApiService(retrofit));
    }
}
