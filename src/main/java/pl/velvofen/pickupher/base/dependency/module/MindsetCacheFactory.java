/*
 * Supplies a MindsetRepository by resolving a MindsetDao from its provider and passing it to
 * DataModule.provideMindsetRepository, with a null repository rejected. The repository it yields
 * is the type MindsetDataManager takes as its cache.
 */
package pl.velvofen.pickupher.base.dependency.module;

import app.api.MindsetRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.model.MindsetDao;

@dagger.internal.DaggerGenerated
public final class MindsetCacheFactory implements Factory<MindsetRepository> {
  private final DataModule module;

  private final Provider<MindsetDao> daoProvider;

  public MindsetCacheFactory(DataModule module, Provider<MindsetDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public MindsetRepository get() {
    // A MindsetDao is requested from the provider on every call, before the module builds the
    // repository around it.
    return proxyProvideMindsetCache(module, daoProvider.get());
  }

  public static MindsetCacheFactory create(DataModule module, Provider<MindsetDao> daoProvider) {
    return new MindsetCacheFactory(module, daoProvider);
  }

  /** Proxies {@link DataModule#provideMindsetRepository(MindsetDao)}. */
  public static MindsetRepository proxyProvideMindsetCache(
      DataModule instance, MindsetDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMindsetRepository(dao));
  }
}
