/*
 * Assembles the profile screen graph. The presenter comes only from ProfileModule and is cached
 * with DoubleCheck, so each component instance yields one ProfilePresenter. A Builder must receive
 * a HomeComponent before build, while the module defaults to a new instance. inject then writes
 * the presenter into a ProfileFragment's field.
 */
package pl.velvofen.pickupher.screens.home.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<ProfilePresenter> presenterProvider;

  private final DaggerProfileComponent component = this;

  private DaggerProfileComponent(ProfileModule profileModule, HomeComponent homeComponent) {
    initialize(profileModule, homeComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModule, final HomeComponent homeComponent) {
    this.presenterProvider = DoubleCheck.provider(ProfileModule_ProvidePresenterFactory.create(profileModule));
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @CanIgnoreReturnValue
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // The first inject call builds the presenter; later calls on the same component reuse it.
    ProfileFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private HomeComponent homeComponent;

    private Builder() {
    }

    public ProfileComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws IllegalStateException when homeComponent(...) was never called.
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new DaggerProfileComponent(profileModule, homeComponent);
    }

    public Builder profileModule(ProfileModule profileModule) {
      // Rejects a null module immediately instead of at build time.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }
  }
}
