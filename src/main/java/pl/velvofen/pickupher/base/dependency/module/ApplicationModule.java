/*
 * Holds the application instance passed at construction and offers it as the singleton
 * PickUpHerApplication binding that the other modules build on.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.PickUpHerApplication;

@dagger.Module
public class ApplicationModule {

    private PickUpHerApplication application;

    public ApplicationModule(PickUpHerApplication application) {
        this.application = application;
    }

    @javax.inject.Singleton
    @dagger.Provides
    PickUpHerApplication provideApplication() {
        return application;
    }
}
