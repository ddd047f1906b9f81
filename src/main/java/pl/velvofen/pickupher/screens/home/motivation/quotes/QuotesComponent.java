package pl.velvofen.pickupher.screens.home.motivation.quotes;

import dagger.Component;

import pl.velvofen.pickupher.screens.home.HomeComponent;

import scope.FragmentScope;

/**
 * Defines a component responsible for providing a
 * {@link QuotesPresenter}
 * and injecting {@link QuotesFragment}.
 *
 */
@FragmentScope
@Component(dependencies = HomeComponent.class, modules = QuotesModule.class)
public interface QuotesComponent {

    /**
     * Default Fragment injector.
     * @param quotesFragment target that has to be injected.
     */
    void inject(QuotesFragment quotesFragment);
}
