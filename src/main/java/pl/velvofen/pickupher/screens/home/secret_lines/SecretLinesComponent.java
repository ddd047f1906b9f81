/*
 * Activity-scoped graph that combines SecretLinesModule with what AppComponent exposes and injects
 * the presenter into SecretLinesActivity.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import dagger.Component;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import scope.ActivityScope;

@ActivityScope
@Component(modules = {SecretLinesModule.class}, dependencies = {AppComponent.class})
public interface SecretLinesComponent {
    void inject(SecretLinesActivity activity);
}
