/*
 * Supplies the InMemoryCache binding to the injector by delegating each request to
 * DataModule.provideInMemoryCache, with a null result rejected.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.velvofen.pickupher.InMemoryCache;

@dagger.internal.DaggerGenerated
public final class AppSettingsFactory implements Factory<InMemoryCache> {
  private final DataModule module;

  public AppSettingsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public InMemoryCache get() {
    // Each get() calls the module method again, because this factory keeps no instance of its own.
    return proxyProvideAppSettings(module);
  }

  public static AppSettingsFactory create(DataModule module) {
    return new AppSettingsFactory(module);
  }

  /** Proxies {@link DataModule#provideInMemoryCache()}. */
  public static InMemoryCache proxyProvideAppSettings(DataModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null cache reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInMemoryCache());
  }
}
