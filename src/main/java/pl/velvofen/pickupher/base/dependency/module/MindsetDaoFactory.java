/*
 * Supplies a MindsetDao by resolving a DaoSession and passing it to DataModule.provideMindsetDao,
 * rejecting a null DAO. The MindsetDao it yields is the input type of MindsetCacheFactory in this
 * package.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.model.DaoSession;
import pl.velvofen.pickupher.data.model.MindsetDao;

@dagger.internal.DaggerGenerated
public final class MindsetDaoFactory implements Factory<MindsetDao> {
  private final DataModule module;
  
  private final Provider<DaoSession> sessionProvider;

  public MindsetDaoFactory(DataModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MindsetDao get() {
    // The DaoSession is fetched on every get(), so this factory keeps no DAO between calls.
    return proxyProvideMindsetDao(module, sessionProvider.get());
  }

  public static MindsetDaoFactory create(DataModule module, Provider<DaoSession> sessionProvider) {
    return new MindsetDaoFactory(module, sessionProvider);
  }

  /** Proxies {@link DataModule#provideMindsetDao(DaoSession)}. */
  public static MindsetDao proxyProvideMindsetDao(DataModule instance, DaoSession session) {
    // A null DAO from the module becomes a NullPointerException instead of reaching
    // MindsetCacheFactory or other consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMindsetDao(session));
  }
}
