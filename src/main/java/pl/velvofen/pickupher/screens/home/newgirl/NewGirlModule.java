/*
 * Supplies the new-girl presenter, built around the GirlDataManager that the component resolves.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import dagger.Module;
import dagger.Provides;

import scope.ActivityScope;

import pl.velvofen.pickupher.data.GirlDataManager;

@Module
public class NewGirlModule {

    @ActivityScope
    @Provides
    NewGirlPresenter provideNewGirlPresenter(GirlDataManager dataManager) {
        return new NewGirlPresenter(dataManager);
    }

}
