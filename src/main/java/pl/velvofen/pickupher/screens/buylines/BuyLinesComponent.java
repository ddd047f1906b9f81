/*
 * Dagger component with one instance per activity scope; it combines AppComponent's bindings with
 * BuyLinesModule to inject BuyLinesActivity.
 */
package pl.velvofen.pickupher.screens.buylines;

import dagger.Component;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;

import scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BuyLinesModule.class})
public interface BuyLinesComponent {
    void inject(BuyLinesActivity view);
}
