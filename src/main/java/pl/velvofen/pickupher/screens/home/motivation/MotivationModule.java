package pl.velvofen.pickupher.screens.home.motivation;

import z4.i_2;

@z4.h_2
public class MotivationModule {
    @j7.c_2
    @i_2
    MainApproachesPresenter providePresenter() {
        return new MainApproachesPresenter();
    }
}
