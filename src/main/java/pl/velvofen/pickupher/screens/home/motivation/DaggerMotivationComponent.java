package pl.velvofen.pickupher.screens.home.motivation;

import dagger.internal.g_2;
import dagger.internal.p_2;

import f5.c_2;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@dagger.internal.e_2
public final class DaggerMotivationComponent implements MotivationComponent {
  private final DaggerMotivationComponent self = this;

  private c_2<MainApproachesPresenter> presenterProvider;

  private DaggerMotivationComponent(MotivationModule motivationModuleParam,
      HomeComponent homeComponentParam) {

    initialize(motivationModuleParam, homeComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MotivationModule motivationModuleParam,
      final HomeComponent homeComponentParam) {
    this.presenterProvider = g_2.b(MotivationModuleProvidePresenterFactory.create(motivationModuleParam));
  }

  @j3.a_2
  private MotivationFragment injectFragment(MotivationFragment instance) {
    MotivationFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MotivationFragment mainApproachesFragment) {
    injectFragment(mainApproachesFragment);
  }

  public static final class Builder {
    private MotivationModule motivationModule;

    private HomeComponent homeComponent;

    private Builder() {
    }

    public MotivationComponent build() {
      if (motivationModule == null) {
         this.motivationModule = new MotivationModule();
      }
      p_2.a(homeComponent, HomeComponent.class);
      return new DaggerMotivationComponent(motivationModule, homeComponent);
    }

    public Builder setHomeComponent(HomeComponent homeComponent) {
      this.homeComponent = p_2.b(homeComponent);
      return this;
    }

    public Builder setMotivationModule(MotivationModule motivationModule) {
      this.motivationModule = p_2.b(motivationModule);
      return this;
    }
  }
}
