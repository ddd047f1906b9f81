package pl.velvofen.pickupher.screens.home.motivation.quotes;

import dagger.Module;
import dagger.Provides;

import app.prefs.AppPrefs;

import scope.FragmentScope;

/**
 * Defines a module responsible for providing a {@link QuotesPresenter}
 * to {@link QuotesComponent}.
 *
 */
@Module
public class QuotesModule {

    /**
     * That method provides Presenter instance to
     * dependend Components. Dependencies for it are
     * injected by dagger.
     * @see QuotesComponent interface.
     */
    @FragmentScope
    @Provides
    QuotesPresenter providePresenter(AppPrefs storage) {
        // The @FragmentScope makes the component keep one presenter per component instance.
        return new QuotesPresenter(storage);
    }
}
