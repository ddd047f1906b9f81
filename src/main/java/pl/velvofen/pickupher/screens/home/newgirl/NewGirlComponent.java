/*
 * Declares the activity-scoped graph for the new-girl screen, built from NewGirlModule on top of
 * an AppComponent, with one entry point that injects a NewGirlActivity.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

import dagger.Component;

import scope.ActivityScope;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

@ActivityScope
@Component(modules = NewGirlModule.class, dependencies = AppComponent.class)
public interface NewGirlComponent {
    void inject(NewGirlActivity newGirlActivity);
}
