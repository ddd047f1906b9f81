/*
 * Supplies the motivation presenter; each call makes a new object, and the fragment scope lets the
 * component cache one per component instance.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import dagger.Provides;

@dagger.Module
public class MotivationModule {
    @scope.FragmentScope
    @Provides
    MainApproachesPresenter providePresenter() {
        return new MainApproachesPresenter();
    }
}
