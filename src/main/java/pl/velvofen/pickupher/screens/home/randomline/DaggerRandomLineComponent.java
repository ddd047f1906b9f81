/*
 * Builds the dependency graph that gives a RandomLineFragment its presenter. The builder needs a
 * HomeComponent and makes a default RandomLineModule when none is given. The constructor then
 * wires two providers, which read the line data manager and app preferences from that
 * HomeComponent, into the module's presenter factory. That factory is wrapped in DoubleCheck, so
 * one component hands out a single presenter however often it is asked, and inject writes it into
 * the fragment's field.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.screens.home.HomeComponent;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerRandomLineComponent implements RandomLineComponent {
  private Provider<LineDataManager> repositoryProvider;

  private Provider<AppPrefs> sessionProvider;

  private Provider<RandomLinePresenter> providePresenterProvider;

  private final DaggerRandomLineComponent component = this;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RandomLineModule randomLineModuleParam, final HomeComponent homeComponentParam) {
    this.repositoryProvider = new RepositoryProvider(homeComponentParam);
    this.sessionProvider = new SessionProvider(homeComponentParam);
    // DoubleCheck caches the first presenter the factory returns. The fragment builds a new
    // component each time it is created, so each fragment gets its own presenter, while repeated
    // gets on one component return the same one.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RandomLineModule_ProvidePresenterFactory.create(
                randomLineModuleParam, repositoryProvider, sessionProvider));
  }

  @CanIgnoreReturnValue
  private RandomLineFragment injectRandomLineFragment(RandomLineFragment instance) {
    RandomLineFragment_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  private DaggerRandomLineComponent(
      RandomLineModule randomLineModuleParam, HomeComponent homeComponentParam) {
    initialize(randomLineModuleParam, homeComponentParam);
  }

  @Override
  public void inject(RandomLineFragment fragment) {
    injectRandomLineFragment(fragment);
  }

  public static final class Builder {
    private RandomLineModule randomLineModule;

    private HomeComponent homeComponent;

    public RandomLineComponent build() {
      // RandomLineModule holds no fields, so a default one is made when the caller never supplied
      // it.
      if (randomLineModule == null) {
        this.randomLineModule = new RandomLineModule();
      }
      // HomeComponent has no default, so building without calling homeComponent first throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new DaggerRandomLineComponent(randomLineModule, homeComponent);
    }

    public Builder homeComponent(HomeComponent homeComponent) {
      // Passing null fails at once with a NullPointerException rather than at build time.
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }

    public Builder randomLineModule(RandomLineModule randomLineModule) {
      this.randomLineModule = Preconditions.checkNotNull(randomLineModule);
      return this;
    }

    private Builder() {
    }
  }

  private static final class RepositoryProvider implements Provider<LineDataManager> {
    private final HomeComponent homeComponent;

    RepositoryProvider(HomeComponent homeComponent) {
      this.homeComponent = homeComponent;
    }

    @Override
    public LineDataManager get() {
      // The data manager is looked up on the parent component at each get, and a null from it
      // throws here instead of being handed to the presenter factory.
      return Preconditions.checkNotNullFromComponent(homeComponent.lineDataManager());
    }
  }

  private static final class SessionProvider implements Provider<AppPrefs> {
    private final HomeComponent homeComponent;

    SessionProvider(HomeComponent homeComponent) {
      this.homeComponent = homeComponent;
    }

    @Override
    public AppPrefs get() {
      // A null from userSettings fails here instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(homeComponent.userSettings());
    }
  }
}
