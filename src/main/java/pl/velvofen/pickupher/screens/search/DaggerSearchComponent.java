/*
 * Wires up the objects for the search screen. The builder needs an AppComponent and supplies a
 * default SearchModule if none is given. The constructor builds the provider chain once, and
 * inject hands the activity its presenter. AppPrefs comes from the app component's user settings
 * and feeds the module's presenter factory. That presenter is cached per component instance, so
 * every inject call on one component gets the same SearchPresenter.
 */
package pl.velvofen.pickupher.screens.search;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerSearchComponent implements SearchComponent {

  private final DaggerSearchComponent self;

  /**
   * Asks the app component for AppPrefs on every get, with no caching at this level.
   */
  private Provider<AppPrefs> repositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls return that same
   * instance.
   */
  private Provider<SearchPresenter> presenterProvider;

  private DaggerSearchComponent(SearchModule searchModule, AppComponent appComponent) {
    this.self = this;
    initialize(searchModule, appComponent);
  }

  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  private void initialize(final SearchModule searchModule, final AppComponent appComponent) {
    // Must be created before the presenter provider, which takes it as an argument.
    this.repositoryProvider = new AppRepositoryProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(SearchModuleFactory.create(searchModule, repositoryProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The presenter is fetched at inject time, not in the constructor, so the AppPrefs lookup
    // happens on the first inject.
    SearchActivityMembersInjector.injectSearchPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class SearchComponentBuilder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private SearchComponentBuilder() {
    }

    public SearchComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // A missing module is not an error: SearchModule has no fields, so a fresh one serves.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }

    public SearchComponentBuilder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }
  }

  private static final class AppRepositoryProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    AppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      // Throws if the app component returns null user settings, so null never reaches the
      // presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }
}
