/*
 * Binds RatingPrompter as a singleton built from the rating store and the app settings that
 * DataModule provides.
 */
package pl.velvofen.pickupher.base.dependency.module;

import pl.velvofen.pickupher.utils.RatingPrompter;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;

@dagger.Module
public class UtilityModule {

    @javax.inject.Singleton
    @dagger.Provides
    RatingPrompter provideRatingPrompter(RatePrefs preferenceStore, AppPrefs settings) {
        return new RatingPrompter(preferenceStore, settings);
    }
}
