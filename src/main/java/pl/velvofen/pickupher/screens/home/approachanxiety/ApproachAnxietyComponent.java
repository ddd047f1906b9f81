/*
 * Fragment-scoped Dagger component on top of HomeComponent. Its one entry fills the announcement
 * fragment's presenter through ApproachAnxietyModule.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import dagger.Component;
import pl.velvofen.pickupher.screens.home.HomeComponent;
import scope.FragmentScope;

@FragmentScope
@Component(dependencies = HomeComponent.class, modules = ApproachAnxietyModule.class)
public
interface ApproachAnxietyComponent {

    void inject(ApproachAnxietyAnnouncmentFragment fragment);

}
