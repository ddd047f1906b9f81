/*
 * Dagger component for one fragment scope that builds the mindset screen's presenter from the home
 * component and injects it into the fragment.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import dagger.Component;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@scope.FragmentScope
@Component(modules = MindsetModule.class, dependencies = HomeComponent.class)
public interface MindsetComponent {

    void inject(MindsetFragment mindsetFragment);

}
