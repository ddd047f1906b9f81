/*
 * Implements WikiInfoComponent by wiring a presenter provider at construction and handing its
 * value to the fragment on inject. The builder collects a HomeComponent, which is required, and a
 * WikiInfoModule, which defaults to a new instance when none is given. AppPrefs is read from the
 * home component through a small adapter provider. The presenter factory is wrapped so that the
 * same presenter is returned for the whole lifetime of the component.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.screens.home.HomeComponent;

@DaggerGenerated
public final class WikiInfoComponentImpl implements WikiInfoComponent {
  private final WikiInfoComponentImpl wikiInfoComponentImpl = this;

  private Provider<WikiInfoPresenter> providePresenterProvider;

  private Provider<AppPrefs> repositoryProvider;

  private WikiInfoComponentImpl(WikiInfoModule wikiInfoModuleParam, HomeComponent homeComponentParam) {

    initialize(wikiInfoModuleParam, homeComponentParam);

  }

  public static WikiInfoComponentBuilder builder() {
    return new WikiInfoComponentBuilder();
  }

  private void initialize(final WikiInfoModule wikiInfoModuleParam,
                          final HomeComponent homeComponentParam) {
    this.repositoryProvider = new DependencyProvider(homeComponentParam);
    // DoubleCheck makes the presenter a per-component singleton, matching its FragmentScope: the
    // factory runs on the first get, and every later get returns that same instance.
    this.providePresenterProvider = DoubleCheck.provider(WikiInfoModulePresenterFactory.create(wikiInfoModuleParam, repositoryProvider));
  }

  @Override
  public void inject(WikiInfoFragment wikiInfoFragment) {

    injectFragment(wikiInfoFragment);

  }

  @CanIgnoreReturnValue
  private WikiInfoFragment injectFragment(WikiInfoFragment wikiInfoFragment) {
    // Each inject call asks the cached provider, so two fragments injected through one component
    // would share one presenter.
    WikiInfoFragmentMembersInjector.injectPresenter(wikiInfoFragment, providePresenterProvider.get());
    return wikiInfoFragment;
  }

  private static final class DependencyProvider implements Provider<AppPrefs> {
    private final HomeComponent homeComponent;

    DependencyProvider(HomeComponent homeComponent) {
      this.homeComponent = homeComponent;
    }

    @Override
    public AppPrefs get() {
      // userSettings is read on each get; a null result throws here rather than reaching the
      // presenter.
      return Preconditions.checkNotNullFromComponent(homeComponent.userSettings());
    }
  }

  public static final class WikiInfoComponentBuilder {
    private WikiInfoModule wikiInfoModule;

    private HomeComponent homeComponent;

    private WikiInfoComponentBuilder() {
    }

    public WikiInfoComponentBuilder wikiInfoModule(WikiInfoModule wikiInfoModuleParam) {
      this.wikiInfoModule = Preconditions.checkNotNull(wikiInfoModuleParam);
      return this;
    }

    public WikiInfoComponentBuilder homeComponent(HomeComponent homeComponentParam) {
      this.homeComponent = Preconditions.checkNotNull(homeComponentParam);
      return this;
    }

    public WikiInfoComponent build() {
      // A missing module is not an error, because the module holds no state; a default instance is
      // built instead.
      if(wikiInfoModule == null) {
        this.wikiInfoModule = new WikiInfoModule();
      }
      // The home component has no default, so build throws if homeComponent was never called.
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new WikiInfoComponentImpl(wikiInfoModule, homeComponent);
    }
  }
}
