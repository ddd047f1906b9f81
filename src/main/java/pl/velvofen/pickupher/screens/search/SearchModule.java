/*
 * Supplies the search presenter from AppPrefs, with one instance per activity-scoped component.
 */
package pl.velvofen.pickupher.screens.search;

import dagger.Module;
import dagger.Provides;

import app.prefs.AppPrefs;

@Module
public class SearchModule {

  @scope.ActivityScope
  @Provides
  SearchPresenter provideSearchPresenter(AppPrefs repository) {
    return new SearchPresenter(repository);
  }
}
