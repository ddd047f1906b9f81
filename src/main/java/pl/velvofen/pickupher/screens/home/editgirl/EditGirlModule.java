/*
 * Tells Dagger to build the edit screen's presenter from a GirlDataManager, scoped to
 * ActivityScope so the component keeps one instance.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import dagger.Module;
import dagger.Provides;

import pl.velvofen.pickupher.data.GirlDataManager;

import scope.ActivityScope;

@Module
public class EditGirlModule {

    @ActivityScope
    @Provides
    EditGirlPresenter provideGirlPresenter(GirlDataManager dataManager) {
        return new EditGirlPresenter(dataManager);
    }
}
