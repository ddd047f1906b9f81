/*
 * Provides the profile presenter, which needs no dependencies.
 */
package pl.velvofen.pickupher.screens.home.profile;

import dagger.Module;
import dagger.Provides;

import scope.FragmentScope;

@Module
public class ProfileModule {

    @FragmentScope
    @Provides
    ProfilePresenter providePresenter() {
        return new ProfilePresenter();
    }

}
