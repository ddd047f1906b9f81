/*
 * Provides TopLineDao. get() takes the DaoSession from its provider and passes it to
 * DataModule.provideTopLineDao, which returns the session's TopLineDao; TopLineRepositoryFactory
 * consumes this binding.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.TopLineDao;

@dagger.internal.DaggerGenerated
public final class TopLineDaoFactory implements dagger.internal.Factory<TopLineDao> {
    private final DataModule dataModule;
    private final javax.inject.Provider<DaoSession> daoSessionProvider;

    public TopLineDaoFactory(DataModule dataModule, javax.inject.Provider<DaoSession> daoSessionProvider) {
        this.dataModule = dataModule;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public TopLineDao get() {
        // No DAO is cached here; each call reads the session provider again.
        return proxyProvideTopLineDao(dataModule, daoSessionProvider.get());
    }

    public static TopLineDaoFactory create(DataModule dataModule, javax.inject.Provider<DaoSession> daoSessionProvider) {
        return new TopLineDaoFactory(dataModule, daoSessionProvider);
    }

    public static TopLineDao proxyProvideTopLineDao(DataModule instance, DaoSession session) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTopLineDao(session));
    }
}
