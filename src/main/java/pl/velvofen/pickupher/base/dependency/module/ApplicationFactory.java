/*
 * Exposes the PickUpHerApplication held by ApplicationModule as an injectable binding; get()
 * forwards to provideApplication and needs no provider inputs.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.PickUpHerApplication;

@dagger.internal.DaggerGenerated
public final class ApplicationFactory implements dagger.internal.Factory<PickUpHerApplication> {
    private final ApplicationModule applicationModule;

    public ApplicationFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public PickUpHerApplication get() {
        return proxyProvideApplication(applicationModule);
    }

    public static ApplicationFactory create(ApplicationModule applicationModule) {
        return new ApplicationFactory(applicationModule);
    }

    public static PickUpHerApplication proxyProvideApplication(ApplicationModule instance) {
        // If the module was built with a null application, this throws NullPointerException on the
        // first request instead of injecting null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApplication());
    }
}
