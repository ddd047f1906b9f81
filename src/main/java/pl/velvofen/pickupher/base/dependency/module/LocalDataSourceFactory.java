/*
 * Supplies a DatabaseOpenHelper by resolving a PickUpHerApplication and passing it to
 * DataModule.provideDatabaseHelper, with a null result rejected. The Database factory in this
 * package consumes this helper type.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.base.data.DatabaseOpenHelper;

@dagger.internal.DaggerGenerated
public final class LocalDataSourceFactory implements Factory<DatabaseOpenHelper> {
  private final DataModule module;

  private final Provider<PickUpHerApplication> applicationProvider;

  public LocalDataSourceFactory(
      DataModule module, Provider<PickUpHerApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseOpenHelper get() {
    // The application is resolved at call time rather than at construction, so the provider only
    // has to be ready by the first get().
    return proxyProvideLocalDataSource(module, applicationProvider.get());
  }

  public static LocalDataSourceFactory create(
      DataModule module, Provider<PickUpHerApplication> applicationProvider) {
    return new LocalDataSourceFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#provideDatabaseHelper(PickUpHerApplication)}. */
  public static DatabaseOpenHelper proxyProvideLocalDataSource(
      DataModule instance, PickUpHerApplication application) {
    // A null helper from the module raises a NullPointerException here, so consumers downstream
    // can assume a non-null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(application));
  }
}
