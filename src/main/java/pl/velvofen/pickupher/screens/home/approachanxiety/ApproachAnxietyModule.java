/*
 * Builds the announcement presenter from AppPrefs and ProductsDataManager. @FragmentScope makes a
 * component keep one presenter for each component instance.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;
import scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ApproachAnxietyModule {
    @FragmentScope
    @Provides
    public ApproachAnxietyAnnouncementPresenter providePresenter(AppPrefs userSettings, ProductsDataManager data) {
        return new ApproachAnxietyAnnouncementPresenter(userSettings, data);
    }
}
