/*
 * Declares the fragment-scoped injector for the motivation screen, built on top of `HomeComponent`
 * and `MotivationModule`.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@scope.FragmentScope
@dagger.Component(dependencies = HomeComponent.class, modules = MotivationModule.class)
public interface MotivationComponent {
    /**
     * Assigns the fragment's injected presenter field.
     */
    void inject(MotivationFragment mainApproachesFragment);
}
