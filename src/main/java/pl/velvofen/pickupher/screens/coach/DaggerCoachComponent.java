/*
 * Coach component implementation. Its builder takes a required AppComponent and an optional
 * CoachModule, the constructor wires the providers once, and inject writes the presenter into a
 * CoachActivity. AppPrefs comes from AppComponent.getUserSettings when first needed. The presenter
 * provider is wrapped in DoubleCheck, so all injections through one component share one presenter,
 * while a component built in a later CoachActivity.onCreate starts with a new one.
 */
package pl.velvofen.pickupher.screens.coach;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerCoachComponent implements CoachComponent {
  private final DaggerCoachComponent coachComponent;

  private Provider<AppPrefs> dataProvider;

  private Provider<CoachPresenter> presenterProvider;

  /**
   * dataProvider is assigned first because the presenter factory below takes it as its input.
   */
  private void initialize(final CoachModule coachModule, final AppComponent appComponent) {
    this.dataProvider = new CoachDataProvider(appComponent);
    this.presenterProvider = DoubleCheck.provider(CoachModule_ProvidePresenterFactory.create(coachModule, dataProvider));
  }

  @CanIgnoreReturnValue
  private CoachActivity injectCoachActivity(CoachActivity instance) {
    CoachActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerCoachComponent(CoachModule coachModuleParam, AppComponent appComponentParam) {
    this.coachComponent = this;
    initialize(coachModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CoachActivity coachActivity) {
    injectCoachActivity(coachActivity);
  }

  public static final class Builder {
    private CoachModule coachModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder coachModule(CoachModule coachModuleParam) {
      this.coachModule = Preconditions.checkNotNull(coachModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public CoachComponent build() {
      // Leaving out coachModule is allowed because CoachModule has a no-argument constructor;
      // leaving out appComponent makes checkBuilderRequirement throw.
      if (coachModule == null) {
        this.coachModule = new CoachModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoachComponent(coachModule, appComponent);
    }
  }

  private static final class CoachDataProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    CoachDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from getUserSettings throws here instead of reaching the presenter.
     */
    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }
}
