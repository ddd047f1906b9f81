/*
 * Dependency-injection component that gives CoachCategoriesFragment its presenter. The Builder
 * collects the module and the required parent CoachComponent, build creates the component, and
 * inject writes the presenter into the fragment. The presenter provider is memoised, so every
 * fragment injected by one component instance receives the same presenter.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.screens.coach.CoachComponent;

@DaggerGenerated
public final class DaggerCoachCategoriesComponent implements CoachCategoriesComponent {
  private final DaggerCoachCategoriesComponent self;

  private Provider<CoachCategoriesPresenter> presenterProvider;

  private DaggerCoachCategoriesComponent(CoachCategoriesModule categoriesModuleParam, CoachComponent coachComponent) {
    this.self = this;

    initialize(categoriesModuleParam, coachComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CoachCategoriesModule categoriesModuleParam, final CoachComponent coachComponent) {
    // DoubleCheck caches the first presenter the module factory returns and hands that same one
    // out on later calls.
    this.presenterProvider = DoubleCheck.provider(CoachCategoriesModule_ProvidePresenterFactory.create(categoriesModuleParam));
  }

  @CanIgnoreReturnValue
  private CoachCategoriesFragment injectFragment(CoachCategoriesFragment instance) {
    CoachCategoriesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CoachCategoriesFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private CoachCategoriesModule fragmentModule;

    private CoachComponent parentComponent;

    private Builder() {
    }

    public CoachCategoriesComponent build() {
      // The module is optional and defaults to a fresh instance. The parent component is required,
      // and build throws an IllegalStateException if it was never set.
      if (fragmentModule == null) {
        this.fragmentModule = new CoachCategoriesModule();
      }
      Preconditions.checkBuilderRequirement(parentComponent, CoachComponent.class);
      return new DaggerCoachCategoriesComponent(fragmentModule, parentComponent);
    }

    public Builder categoriesModule(CoachCategoriesModule categoriesModule) {
      // Null is rejected here with a NullPointerException, not later at build time.
      this.fragmentModule = Preconditions.checkNotNull(categoriesModule);
      return this;
    }

    public Builder coachComponent(CoachComponent coachComponent) {
      this.parentComponent = Preconditions.checkNotNull(coachComponent);
      return this;
    }
  }
}
