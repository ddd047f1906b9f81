package pl.velvofen.pickupher.screens.home.motivation;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@j7.c_2
@z4.d_2(dependencies = HomeComponent.class, modules = MotivationModule.class)
public interface MotivationComponent {
    void inject(MotivationFragment mainApproachesFragment);
}
