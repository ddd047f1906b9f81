/*
 * Supplies the greenDAO Database by resolving a DatabaseOpenHelper and passing it to
 * DataModule.provideDatabase, rejecting a null result. It sits between the helper that
 * LocalDataSourceFactory produces and the DaoSession that DaoSessionFactory consumes, going by the
 * types involved.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.greendao.database.Database;
import pl.velvofen.pickupher.base.data.DatabaseOpenHelper;

@dagger.internal.DaggerGenerated
public final class GreenDaoDatabaseFactory implements Factory<Database> {
  private final DataModule module;
 
  private final Provider<DatabaseOpenHelper> dataSourceProvider;

  public GreenDaoDatabaseFactory(DataModule module,
      Provider<DatabaseOpenHelper> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Database get() {
    // The helper is resolved on each call, before the module method runs, so the Database always
    // comes from the helper the provider currently returns.
    return proxyProvideDatabase(module, dataSourceProvider.get());
  }

  public static GreenDaoDatabaseFactory create(DataModule module,
      Provider<DatabaseOpenHelper> dataSourceProvider) {
    return new GreenDaoDatabaseFactory(module, dataSourceProvider);
  }

  /** Proxies {@link DataModule#provideDatabase(DatabaseOpenHelper)}. */
  public static Database proxyProvideDatabase(
      DataModule instance, DatabaseOpenHelper databaseHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // Database.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(databaseHelper));
  }
}
