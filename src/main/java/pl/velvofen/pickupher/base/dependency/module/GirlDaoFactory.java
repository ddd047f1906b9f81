/*
 * Supplies a GirlDao by resolving a DaoSession from its provider and passing it to
 * DataModule.provideGirlDao, with a null DAO rejected. It shares the DaoSession dependency with
 * the Line and Mindset DAO factories in this package.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.GirlDao;

@dagger.internal.DaggerGenerated
public final class GirlDaoFactory implements Factory<GirlDao> {
  private final DataModule module;

  private final Provider<DaoSession> sessionProvider;

  public GirlDaoFactory(DataModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GirlDao get() {
    // The session is requested on every get(), so the DAO is built from whatever DaoSession the
    // provider returns at that moment.
    return proxyProvideGirlDao(module, sessionProvider.get());
  }

  public static GirlDaoFactory create(DataModule module, Provider<DaoSession> sessionProvider) {
    return new GirlDaoFactory(module, sessionProvider);
  }

  /** Proxies {@link DataModule#provideGirlDao(DaoSession)}. */
  public static GirlDao proxyProvideGirlDao(DataModule instance, DaoSession session) {
    // A null DAO from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGirlDao(session));
  }
}
