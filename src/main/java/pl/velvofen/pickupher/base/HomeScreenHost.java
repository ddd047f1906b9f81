package pl.velvofen.pickupher.base;

import pl.velvofen.pickupher.screens.home.HomeComponent;

/**
 * What a page of the home screen asks of the activity hosting it.
 */
public interface HomeScreenHost {
    HomeComponent getHomeComponent();

    boolean isSignedIn();
}
