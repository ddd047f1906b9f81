/*
 * Declares the fragment-scoped profile graph, built from ProfileModule on top of a HomeComponent,
 * with a single entry point that injects a ProfileFragment.
 */
package pl.velvofen.pickupher.screens.home.profile;

import dagger.Component;

import scope.FragmentScope;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@FragmentScope
@Component(dependencies = HomeComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {

  void inject(ProfileFragment profileFragment);

}
