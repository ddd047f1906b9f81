/*
 * Supplies the categories presenter from preferences and the data manager. @FragmentScope ties
 * this provider to the fragment-scoped component, which keeps one presenter per component.
 */
package pl.velvofen.pickupher.screens.home.categories;

import dagger.Module;
import dagger.Provides;

import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;
import scope.FragmentScope;

@Module
public class LinesCategoriesModule {
    @FragmentScope
    @Provides
    LinesCategoriesPresenter provideLinesCategoriesPresenter(AppPrefs prefs, ProductsDataManager dataManager) {
        return new LinesCategoriesPresenter(prefs, dataManager);
    }
}
