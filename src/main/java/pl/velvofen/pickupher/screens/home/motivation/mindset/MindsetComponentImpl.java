/*
 * Implements the mindset component. The builder collects a module and the required home component,
 * the constructor wires the providers once, and inject sets the fragment's presenter field. The
 * data manager is fetched from the home component each time it is requested. The presenter
 * provider is wrapped in DoubleCheck, so one component instance creates at most one presenter and
 * reuses it for every inject call.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.screens.home.HomeComponent;

@DaggerGenerated
public final class MindsetComponentImpl implements MindsetComponent {
  private final MindsetComponentImpl self = this;

  /**
   * Reads the data manager from the home component on every get; no caching happens here.
   */
  private Provider<MindsetDataManager> dataManagerProvider;

  /**
   * Caching provider built in initialize; inject draws the fragment's presenter from it.
   */
  private Provider<MindsetPresenter> presenterProvider;

  private MindsetComponentImpl(MindsetModule mindsetModuleParam,
      HomeComponent homeComponentParam) {

    initialize(mindsetModuleParam, homeComponentParam);

  }

  public static MindsetComponentBuilder builder() {
    return new MindsetComponentBuilder();
  }

  private void initialize(final MindsetModule mindsetModuleParam,
      final HomeComponent homeComponentParam) {
    this.dataManagerProvider = new DataManagerProvider(homeComponentParam);
    // DoubleCheck keeps the first presenter it gets, so repeated inject calls on this component
    // receive the same instance. The factory pulls the data manager through dataManagerProvider
    // only on that first get.
    this.presenterProvider = DoubleCheck.provider(MindsetPresenterFactory.create(mindsetModuleParam, dataManagerProvider));
  }

  @Override
  public void inject(MindsetFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private MindsetFragment injectFragment(MindsetFragment instance) {
    // Gets the presenter from the caching provider and assigns it straight to the fragment's
    // field.
    MindsetFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class MindsetComponentBuilder {
    private MindsetModule mindsetModule;

    private HomeComponent homeComponent;

    private MindsetComponentBuilder() {
    }

    public MindsetComponentBuilder mindsetModule(MindsetModule mindsetModule) {
      // Null is rejected at once, so a null argument cannot quietly fall back to the default
      // module in build.
      this.mindsetModule = Preconditions.checkNotNull(mindsetModule);
      return this;
    }

    public MindsetComponentBuilder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }

    public MindsetComponent build() {
      // The module is optional because MindsetModule holds no fields, so a fresh instance behaves
      // the same.
      if (mindsetModule == null) {
        this.mindsetModule = new MindsetModule();
      }
      // The home component is mandatory, and build throws IllegalStateException if homeComponent
      // was never called.
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new MindsetComponentImpl(mindsetModule, homeComponent);
    }
  }

  // Supplies the data manager exposed by the home component
  private static final class DataManagerProvider implements Provider<MindsetDataManager> {
    private final HomeComponent homeComponent;

    DataManagerProvider(HomeComponent homeComponent) {
      this.homeComponent = homeComponent;
    }

    @Override
    public MindsetDataManager get() {
      // Throws NullPointerException if the home component returns null, instead of passing null on
      // to the presenter.
      return Preconditions.checkNotNullFromComponent(homeComponent.mindsetDataManager());
    }
  }
}
