/*
 * Connects the GirlDao provider to DataModule so that requests for GirlRepository get a repository
 * built over that DAO. The static create builds the factory, and the static proxy runs the module
 * method directly.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.GirlDao;
import app.api.GirlRepository;

/**
 * Yields GirlRepository, which DataModule backs with GirlRepositoryImpl over a GirlDao fetched from its
 * provider on each get().
 */
@dagger.internal.DaggerGenerated
public final class GirlRepositoryFactory implements dagger.internal.Factory<GirlRepository> {
    private final DataModule dataModule;
    private final javax.inject.Provider<GirlDao> girlDaoProvider;

    public GirlRepositoryFactory(DataModule dataModule, javax.inject.Provider<GirlDao> girlDaoProvider) {
        this.dataModule = dataModule;
        this.girlDaoProvider = girlDaoProvider;
    }

    @Override
    public GirlRepository get() {
        // Nothing is cached here; each get() asks the DAO provider again and makes a new
        // GirlRepositoryImpl.
        return proxyProvideGirlRepository(dataModule, girlDaoProvider.get());
    }

    public static GirlRepositoryFactory create(DataModule dataModule, javax.inject.Provider<GirlDao> girlDaoProvider) {
        return new GirlRepositoryFactory(dataModule, girlDaoProvider);
    }

    public static GirlRepository proxyProvideGirlRepository(DataModule instance, GirlDao girlDao) {
        // If the module returns a null repository, this fails with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGirlRepository(girlDao));
    }
}
