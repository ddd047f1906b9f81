package pl.velvofen.pickupher;

import android.app.Application;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.base.dependency.component.DaggerAppComponent;
import pl.velvofen.pickupher.base.dependency.module.ApplicationModule;
import pl.velvofen.pickupher.base.dependency.module.DataModule;
import pl.velvofen.pickupher.base.dependency.module.NetworkModule;
import pl.velvofen.pickupher.base.dependency.module.UtilityModule;

/**
 * Owns the app graph. The data managers read the signed-in user when they are built, so a change
 * of login state drops the graph and the next caller gets one built for the new state.
 */
public class PickUpHerApplication extends Application implements AppPrefs.LoginListener {
    private AppComponent appComponent;

    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .dataModule(new DataModule())
                    .networkModule(new NetworkModule(getString(R.string.database_url)))
                    .utilityModule(new UtilityModule())
                    .build();
        }
        return appComponent;
    }

    public InMemoryCache getInMemoryCache() {
        return getAppComponent().getInMemoryCache();
    }

    @Override
    public void onLoginStateChanged(boolean newState) {
        appComponent = null;
    }
}
