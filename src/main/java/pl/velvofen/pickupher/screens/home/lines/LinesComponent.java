/*
 * Declares the activity-scoped injector for LinesActivity, built from LinesModule plus bindings
 * that AppComponent exposes.
 */
package pl.velvofen.pickupher.screens.home.lines;

import dagger.Component;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LinesModule.class)
public interface LinesComponent {
    void inject(LinesActivity linesActivity);
}
