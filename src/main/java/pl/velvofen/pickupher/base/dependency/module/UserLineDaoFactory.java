/*
 * Provides UserLineDao. get() takes the DaoSession from its provider and passes it to
 * DataModule.provideUserLineDao, which returns the session's UserLineDao;
 * UserLineRepositoryFactory consumes this binding.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.UserLineDao;

@dagger.internal.DaggerGenerated
public final class UserLineDaoFactory implements dagger.internal.Factory<UserLineDao> {
    private final DataModule dataModule;
    private final javax.inject.Provider<DaoSession> daoSessionProvider;

    public UserLineDaoFactory(DataModule dataModule, javax.inject.Provider<DaoSession> daoSessionProvider) {
        this.dataModule = dataModule;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public UserLineDao get() {
        // No DAO is cached here; each call reads the session provider again.
        return proxyProvideUserLineDao(dataModule, daoSessionProvider.get());
    }

    public static UserLineDaoFactory create(DataModule dataModule, javax.inject.Provider<DaoSession> daoSessionProvider) {
        return new UserLineDaoFactory(dataModule, daoSessionProvider);
    }

    public static UserLineDao proxyProvideUserLineDao(DataModule instance, DaoSession session) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserLineDao(session));
    }
}
