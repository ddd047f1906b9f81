/*
 * Wires the motivation screen's presenter into `MotivationFragment`. The builder requires a
 * `HomeComponent` and creates a default `MotivationModule` when none is set. The constructor sets
 * up a cached presenter provider, and `inject` assigns that presenter to the fragment's field.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@dagger.internal.DaggerGenerated
public final class DaggerMotivationComponent implements MotivationComponent {
  private final DaggerMotivationComponent self = this;

  private Provider<MainApproachesPresenter> presenterProvider;

  private DaggerMotivationComponent(MotivationModule motivationModuleParam,
      HomeComponent homeComponentParam) {

    initialize(motivationModuleParam, homeComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the presenter provider once per component.
   */
  private void initialize(final MotivationModule motivationModuleParam,
      final HomeComponent homeComponentParam) {
    // `DoubleCheck` caches the first presenter, so every fragment injected by this component
    // instance gets the same object.
    this.presenterProvider = DoubleCheck.provider(MotivationModuleProvidePresenterFactory.create(motivationModuleParam));
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private MotivationFragment injectFragment(MotivationFragment instance) {
    MotivationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MotivationFragment mainApproachesFragment) {
    injectFragment(mainApproachesFragment);
  }

  /**
   * Collects the parent component and optional module before `build`; both setters reject null at
   * once.
   */
  public static final class Builder {
    private MotivationModule motivationModule;

    private HomeComponent homeComponent;

    private Builder() {
    }

    /**
     * Fills in a default module but throws if no `HomeComponent` was supplied, so
     * `setHomeComponent` must be called before `build`.
     */
    public MotivationComponent build() {
      if (motivationModule == null) {
         this.motivationModule = new MotivationModule();
      }
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new DaggerMotivationComponent(motivationModule, homeComponent);
    }

    public Builder setHomeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }

    public Builder setMotivationModule(MotivationModule motivationModule) {
      this.motivationModule = Preconditions.checkNotNull(motivationModule);
      return this;
    }
  }
}
