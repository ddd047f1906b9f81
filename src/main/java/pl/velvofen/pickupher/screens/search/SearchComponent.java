/*
 * Declares the search screen's activity-scoped injector, which gets AppPrefs from AppComponent and
 * the presenter from SearchModule.
 */
package pl.velvofen.pickupher.screens.search;

import dagger.Component;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

@scope.ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
  void inject(SearchActivity activity);
}
