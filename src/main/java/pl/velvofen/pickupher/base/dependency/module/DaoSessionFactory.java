/*
 * Supplies a DaoSession by resolving a greenDAO Database from its provider and passing it to
 * DataModule.provideDaoSession, rejecting a null session. The Database type it consumes is the
 * same type that GreenDaoDatabaseFactory in this package produces.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.greendao.database.Database;
import pl.velvofen.pickupher.data.model.DaoSession;

@dagger.internal.DaggerGenerated
public final class DaoSessionFactory implements Factory<DaoSession> {
  private final DataModule module;
  
  private final Provider<Database> databaseProvider;

  public DaoSessionFactory(DataModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DaoSession get() {
    // The Database is resolved before the module method runs, so any failure in that provider
    // surfaces before a session is built.
    return proxyProvideDaoSession(module, databaseProvider.get());
  }

  public static DaoSessionFactory create(DataModule module, Provider<Database> databaseProvider) {
    return new DaoSessionFactory(module, databaseProvider);
  }

  /** Proxies {@link DataModule#provideDaoSession(Database)}. */
  public static DaoSession proxyProvideDaoSession(DataModule instance, Database database) {
    // A null session from the module throws a NullPointerException rather than being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDaoSession(database));
  }
}
