/*
 * Supplies a LineDao by resolving a DaoSession from its provider and passing it to
 * DataModule.provideLineDao, with a null DAO rejected. It mirrors the Girl and Mindset DAO
 * factories, which consume the same DaoSession type.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.LineDao;

@dagger.internal.DaggerGenerated
public final class LineDaoFactory implements Factory<LineDao> {
  private final DataModule module;
 
  private final Provider<DaoSession> sessionProvider;

  public LineDaoFactory(DataModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LineDao get() {
    // The session provider is asked for a DaoSession on every get(), so no DAO or session is kept
    // here.
    return proxyProvideLineDao(module, sessionProvider.get());
  }

  public static LineDaoFactory create(DataModule module, Provider<DaoSession> sessionProvider) {
    return new LineDaoFactory(module, sessionProvider);
  }

  /** Proxies {@link DataModule#provideLineDao(DaoSession)}. */
  public static LineDao proxyProvideLineDao(DataModule instance, DaoSession session) {
    // A null LineDao from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLineDao(session));
  }
}
