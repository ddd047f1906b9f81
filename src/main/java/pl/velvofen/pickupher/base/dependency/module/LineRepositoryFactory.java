/*
 * Connects the LineDao provider to DataModule so that requests for LineRepository get a repository
 * built over that DAO. The static create builds the factory, and the static proxy runs the module
 * method directly.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.data.model.LineDao;
import api.LineRepository;

/**
 * Yields LineRepository, which DataModule backs with LineRepositoryImpl over a LineDao fetched from its
 * provider on each get().
 */
@dagger.internal.DaggerGenerated
public final class LineRepositoryFactory implements dagger.internal.Factory<LineRepository> {
    private final DataModule dataModule;
    private final javax.inject.Provider<LineDao> lineDaoProvider;

    public LineRepositoryFactory(DataModule dataModule, javax.inject.Provider<LineDao> lineDaoProvider) {
        this.dataModule = dataModule;
        this.lineDaoProvider = lineDaoProvider;
    }

    @Override
    public LineRepository get() {
        // Nothing is cached here; each get() asks the DAO provider again and makes a new
        // LineRepositoryImpl.
        return proxyProvideLineRepository(dataModule, lineDaoProvider.get());
    }

    public static LineRepositoryFactory create(DataModule dataModule, javax.inject.Provider<LineDao> lineDaoProvider) {
        return new LineRepositoryFactory(dataModule, lineDaoProvider);
    }

    public static LineRepository proxyProvideLineRepository(DataModule instance, LineDao lineDao) {
        // If the module returns a null repository, this fails with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLineRepository(lineDao));
    }
}
