package pl.velvofen.pickupher.screens.home.profile;

import dagger.Component;

import scope.PerFragment;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@PerFragment
@Component(dependencies = HomeComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {

  void inject(ProfileFragment profileFragment);

}
