/*
 * Provides one BuyLinesPresenter per activity scope, built from the products data manager and app
 * preferences, which Dagger resolves from the component's dependencies.
 */
package pl.velvofen.pickupher.screens.buylines;

import dagger.Module;
import dagger.Provides;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.data.ProductsDataManager;

import scope.ActivityScope;

@Module
public class BuyLinesModule {

    @ActivityScope
    @Provides
    BuyLinesPresenter provideBuyLinesPresenter(ProductsDataManager productsDataManager,AppPrefs settings) {
        return new BuyLinesPresenter(productsDataManager,settings);
    }
}
