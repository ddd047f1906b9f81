/*
 * Builds the wiki info presenter from AppPrefs, one instance for each fragment-scoped component.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import dagger.Module;
import dagger.Provides;

import app.prefs.AppPrefs;
import scope.FragmentScope;

@Module
public class WikiInfoModule {

  @FragmentScope
  @Provides
  WikiInfoPresenter providePresenter(AppPrefs repository) {
    return new WikiInfoPresenter(repository);
  }

}
