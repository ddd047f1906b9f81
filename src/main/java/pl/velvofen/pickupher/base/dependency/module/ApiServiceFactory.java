/*
 * Supplies the UserDataApi binding. get() takes a Retrofit from its provider and passes it, with
 * the stored NetworkModule, to provideUserDataApi, which builds the service with retrofit.create.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.remote.UserDataApi;
import retrofit2.Retrofit;

@dagger.internal.DaggerGenerated
public final class ApiServiceFactory implements dagger.internal.Factory<UserDataApi> {
    private final NetworkModule networkModule;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(NetworkModule networkModule, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserDataApi get() {
        // No service is stored here, so each get() asks the Retrofit provider again and creates a
        // new service.
        return proxyProvideApiService(networkModule, retrofitProvider.get());
    }

    public static ApiServiceFactory create(NetworkModule networkModule, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(networkModule, retrofitProvider);
    }

    public static UserDataApi proxyProvideApiService(NetworkModule instance, Retrofit retrofit) {
        // If the module method returns null, this throws NullPointerException, so a null API never
        // reaches an injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserDataApi(retrofit));
    }
}
