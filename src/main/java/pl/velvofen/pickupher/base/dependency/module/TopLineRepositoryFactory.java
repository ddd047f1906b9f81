/*
 * Binds TopLineRepository to TopLineRepositoryImpl. DataModule wraps the TopLineDao, which comes
 * from the shared DaoSession, and this factory passes that DAO in. The static create and proxy
 * methods let callers wire or invoke the step directly.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.TopLineDao;
import api.TopLineRepository;

/**
 * Yields TopLineRepository via DataModule.provideTopLineRepository, built over a TopLineDao pulled from
 * its provider on each get().
 */
@dagger.internal.DaggerGenerated
public final class TopLineRepositoryFactory implements dagger.internal.Factory<TopLineRepository> {
    private final DataModule dataModule;
    private final javax.inject.Provider<TopLineDao> topLineDaoProvider;

    public TopLineRepositoryFactory(DataModule dataModule, javax.inject.Provider<TopLineDao> topLineDaoProvider) {
        this.dataModule = dataModule;
        this.topLineDaoProvider = topLineDaoProvider;
    }

    @Override
    public TopLineRepository get() {
        // Each call asks the DAO provider again and builds a new repository.
        return proxyProvideTopLineRepository(dataModule, topLineDaoProvider.get());
    }

    public static TopLineRepositoryFactory create(DataModule dataModule, javax.inject.Provider<TopLineDao> topLineDaoProvider) {
        return new TopLineRepositoryFactory(dataModule, topLineDaoProvider);
    }

    public static TopLineRepository proxyProvideTopLineRepository(DataModule instance, TopLineDao dao) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTopLineRepository(dao));
    }
}
