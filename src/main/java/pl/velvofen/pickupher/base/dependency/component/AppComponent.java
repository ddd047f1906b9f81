/*
 * Declares the app-wide dependency graph, exposing preferences, Firebase handles, the local
 * repositories, the remote user-data repository, the rating prompter, the products manager and the
 * in-memory cache. Because the component is @Singleton, each binding is made once per component
 * instance and every caller of a getter shares it.
 */
package pl.velvofen.pickupher.base.dependency.component;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Singleton;

import api.UserLineRepository;
import api.LineRepository;
import api.TopLineRepository;
import app.api.GirlRepository;
import app.api.MindsetRepository;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import dagger.Component;
import pl.velvofen.pickupher.InMemoryCache;
import pl.velvofen.pickupher.base.dependency.module.ApplicationModule;
import pl.velvofen.pickupher.base.dependency.module.DataModule;
import pl.velvofen.pickupher.base.dependency.module.NetworkModule;
import pl.velvofen.pickupher.base.dependency.module.UtilityModule;
import pl.velvofen.pickupher.data.ProductsDataManager;
import pl.velvofen.pickupher.data.remote.UserDataRepository;
import pl.velvofen.pickupher.utils.RatingPrompter;

/**
 * The app-wide graph that every screen component depends on.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DataModule.class, NetworkModule.class, UtilityModule.class})
public interface AppComponent {
    AppPrefs getUserSettings();

    RatePrefs getRatePrefs();

    FirebaseAuth getFirebaseAuth();

    FirebaseDatabase getFirebaseDatabase();

    LineRepository getLineRepository();

    TopLineRepository getTopLineRepository();

    GirlRepository getGirlRepository();

    UserLineRepository getUserLineRepository();

    MindsetRepository getMindsetRepository();

    // Provided by the network module, not the data module that backs the local repositories above.
    UserDataRepository getUserDataRepository();

    RatingPrompter getRatingPrompter();

    ProductsDataManager getProductsDataManager();

    // Same instance PickUpHerApplication.getInMemoryCache returns, until the application drops
    // this component after a login change.
    InMemoryCache getInMemoryCache();
}
