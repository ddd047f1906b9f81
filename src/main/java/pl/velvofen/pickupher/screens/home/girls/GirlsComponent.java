package pl.velvofen.pickupher.screens.home.girls;

import dagger.Component;

import pl.velvofen.pickupher.screens.home.HomeComponent;

/**
 * Carries scope.FragmentScope, the same annotation as the presenter binding in GirlsModule.
 */
@scope.FragmentScope
@Component(
        dependencies = HomeComponent.class,
        modules = GirlsModule.class
)
public interface GirlsComponent {

    void inject(GirlsFragment girlsFragment);
}
