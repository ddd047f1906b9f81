/*
 * Provides RemoteDataSource by calling DataModule.provideRemoteDataSource, which constructs it
 * with no arguments, so this factory holds only the module.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.remote.RemoteDataSource;

@dagger.internal.DaggerGenerated
public final class RemoteDataSourceFactory implements dagger.internal.Factory<RemoteDataSource> {
    private final DataModule dataModule;

    public RemoteDataSourceFactory(DataModule dataModule) {
        this.dataModule = dataModule;
    }

    @Override
    public RemoteDataSource get() {
        return proxyProvideRemoteDataSource(dataModule);
    }

    public static RemoteDataSourceFactory create(DataModule dataModule) {
        return new RemoteDataSourceFactory(dataModule);
    }

    public static RemoteDataSource proxyProvideRemoteDataSource(DataModule instance) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource());
    }
}
