/*
 * Supplies an AppPrefs.LoginListener to the injector. get() pulls a PickUpHerApplication from its
 * provider and passes it to DataModule.provideLoginListener, and a null result is rejected. The
 * constructor and create() only store the module and the provider, so nothing is resolved until
 * get() runs.
 */
package pl.velvofen.pickupher.base.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.prefs.AppPrefs;
import pl.velvofen.pickupher.PickUpHerApplication;

@dagger.internal.DaggerGenerated
public final class ComponentBuilderFactory implements Factory<AppPrefs.LoginListener> {
  private final DataModule module;

  private final Provider<PickUpHerApplication> applicationProvider;

  public ComponentBuilderFactory(
      DataModule module, Provider<PickUpHerApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppPrefs.LoginListener get() {
    // The application is fetched on every call rather than at construction, so its provider only
    // has to be usable by the time of the first get().
    return proxyProvideComponentBuilder(module, applicationProvider.get());
  }

  public static ComponentBuilderFactory create(
      DataModule module, Provider<PickUpHerApplication> applicationProvider) {
    return new ComponentBuilderFactory(module, applicationProvider);
  }

  /** Proxies {@link DataModule#provideLoginListener(PickUpHerApplication)}. */
  public static AppPrefs.LoginListener proxyProvideComponentBuilder(
      DataModule instance, PickUpHerApplication application) {
    // A null listener from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginListener(application));
  }
}
