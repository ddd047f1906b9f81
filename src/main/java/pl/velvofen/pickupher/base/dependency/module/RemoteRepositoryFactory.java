/*
 * Provides UserDataRepository. get() takes the UserDataApi from its provider, which is itself
 * built from Retrofit, and passes it to NetworkModule.provideRemoteRepository to be wrapped. The
 * static methods let callers create the factory or call the module method without one.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.remote.UserDataApi;
import pl.velvofen.pickupher.data.remote.UserDataRepository;

@dagger.internal.DaggerGenerated
public final class RemoteRepositoryFactory implements dagger.internal.Factory<UserDataRepository> {
    private final NetworkModule networkModule;
    private final javax.inject.Provider<UserDataApi> apiServiceProvider;

    public RemoteRepositoryFactory(NetworkModule networkModule, javax.inject.Provider<UserDataApi> apiServiceProvider) {
        this.networkModule = networkModule;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserDataRepository get() {
        // Each call asks the API provider again and wraps the result in a new repository.
        return proxyProvideRemoteRepository(networkModule, apiServiceProvider.get());
    }

    public static RemoteRepositoryFactory create(NetworkModule networkModule, javax.inject.Provider<UserDataApi> apiServiceProvider) {
        return new RemoteRepositoryFactory(networkModule, apiServiceProvider);
    }

    public static UserDataRepository proxyProvideRemoteRepository(NetworkModule instance, UserDataApi apiService) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteRepository(apiService));
    }
}
