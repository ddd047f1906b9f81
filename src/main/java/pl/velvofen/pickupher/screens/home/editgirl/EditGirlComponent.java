package pl.velvofen.pickupher.screens.home.editgirl;

import dagger.Component;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

import scope.ActivityScope;

/**
 * Parent AppComponent supplies the Firebase and GirlRepository bindings the data manager needs.
 */
@ActivityScope
@Component(
    dependencies = AppComponent.class
    ,modules = {EditGirlModule.class}
)
public interface EditGirlComponent {
  void inject(EditGirlActivity instance);
}
