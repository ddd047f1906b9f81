/*
 * Dagger component for the wiki info screen: it takes its dependencies from HomeComponent,
 * installs WikiInfoModule and fills a WikiInfoFragment's injected fields.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import dagger.Component;

import scope.FragmentScope;
import pl.velvofen.pickupher.screens.home.HomeComponent;

@FragmentScope
@Component(
    dependencies = HomeComponent.class,
    modules = WikiInfoModule.class
)
public interface WikiInfoComponent {

  void inject(WikiInfoFragment wikiInfoFragment);

}
