/*
 * Provides the mindset presenter built from the data manager; FragmentScope ties one presenter to
 * each component instance.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import dagger.Module;
import dagger.Provides;

import pl.velvofen.pickupher.data.MindsetDataManager;

@Module
public class MindsetModule {

    @scope.FragmentScope
    @Provides
    MindsetPresenter providePresenter(MindsetDataManager mindsetDataManager) {
        return new MindsetPresenter(mindsetDataManager);
    }

}
