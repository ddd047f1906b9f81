package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.TopLineDao;
import api.StorageApi;

/**
 * Yields StorageApi via DataModule.provideTopLineRepository, built over a TopLineDao pulled from
 * its provider on each get().
 */
@dagger.internal.DaggerGenerated
public final class TopLineRepositoryFactory implements dagger.internal.Factory<StorageApi> {
    private final DataModule dataModule;
    private final javax.inject.Provider<TopLineDao> topLineDaoProvider;

    public TopLineRepositoryFactory(DataModule dataModule, javax.inject.Provider<TopLineDao> topLineDaoProvider) {
        this.dataModule = dataModule;
        this.topLineDaoProvider = topLineDaoProvider;
    }

    @Override
    public StorageApi get() {
        return proxyProvideTopLineRepository(dataModule, topLineDaoProvider.get());
    }

    public static TopLineRepositoryFactory create(DataModule dataModule, javax.inject.Provider<TopLineDao> topLineDaoProvider) {
        return new TopLineRepositoryFactory(dataModule, topLineDaoProvider);
    }

    /**
     * For callers that already hold the module and a TopLineDao.
     */
    public static StorageApi proxyProvideTopLineRepository(DataModule instance, TopLineDao dao) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTopLineRepository(dao));
    }
}
