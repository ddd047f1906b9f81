/*
 * Connects the UserLineDao provider to DataModule so that requests for UserLineRepository get a
 * repository over a DAO from the shared DaoSession. The static create wires the provider, and the
 * static proxy runs the module method directly.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.UserLineDao;
import api.UserLineRepository;

/**
 * Yields UserLineRepository, which DataModule backs with UserLineRepositoryImpl over a UserLineDao fetched
 * from its provider on each get().
 */
@dagger.internal.DaggerGenerated
public final class UserLineRepositoryFactory implements dagger.internal.Factory<UserLineRepository> {
    private final DataModule dataModule;
    private final javax.inject.Provider<UserLineDao> userLineDaoProvider;

    public UserLineRepositoryFactory(DataModule dataModule, javax.inject.Provider<UserLineDao> userLineDaoProvider) {
        this.dataModule = dataModule;
        this.userLineDaoProvider = userLineDaoProvider;
    }

    @Override
    public UserLineRepository get() {
        // Nothing is cached here; each get() asks the DAO provider again and makes a new
        // UserLineRepositoryImpl.
        return proxyProvideUserLineRepository(dataModule, userLineDaoProvider.get());
    }

    public static UserLineRepositoryFactory create(DataModule dataModule, javax.inject.Provider<UserLineDao> userLineDaoProvider) {
        return new UserLineRepositoryFactory(dataModule, userLineDaoProvider);
    }

    public static UserLineRepository proxyProvideUserLineRepository(DataModule instance, UserLineDao dao) {
        // If the module method returns null, this throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserLineRepository(dao));
    }
}
