package pl.velvofen.pickupher.screens.home.girls;

import dagger.Component;

import pl.velvofen.pickupher.screens.home.HomeComponent;

/**
 * Carries j7.c_2, the same annotation as the presenter binding in GirlsModule.
 */
@j7.c_2
@Component(
        dependencies = HomeComponent.class,
        modules = GirlsModule.class
)
public interface GirlsComponent {

    void inject(GirlsFragment profileFragment);
}
