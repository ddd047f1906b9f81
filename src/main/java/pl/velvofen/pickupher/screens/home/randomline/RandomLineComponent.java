/*
 * Declares the fragment-scoped graph that depends on HomeComponent and injects
 * RandomLineFragment's presenter.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import dagger.Component;
import pl.velvofen.pickupher.screens.home.HomeComponent;

@scope.FragmentScope
@Component(dependencies = HomeComponent.class, modules = RandomLineModule.class)
public interface RandomLineComponent {

  void inject(RandomLineFragment randomLineFragment);
}
