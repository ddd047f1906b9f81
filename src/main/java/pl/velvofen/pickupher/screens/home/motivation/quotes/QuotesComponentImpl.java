/*
 * Wires QuotesFragment to one QuotesPresenter per component instance. Builder takes a required
 * HomeComponent and an optional QuotesModule, and the constructor calls initialize. Initialize
 * chains StorageProvider into ProvidePresenterFactory and wraps that in DoubleCheck. Inject then
 * writes the presenter into the fragment's field.
 */
package pl.velvofen.pickupher.screens.home.motivation.quotes;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.screens.home.HomeComponent;

@DaggerGenerated
public final class QuotesComponentImpl implements QuotesComponent {
  private final QuotesComponentImpl component = this;

  private Provider<AppPrefs> storageProvider;

  private Provider<QuotesPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final QuotesModule quotesModule, final HomeComponent homeComponent) {
    // Calls homeComponent.userSettings() on every get; the result is what the presenter receives as
    // AppPrefs.
    this.storageProvider = new StorageProvider(homeComponent);
    // DoubleCheck keeps the first presenter it builds, so every inject on this component hands out
    // that same instance. StorageProvider, and through it userSettings(), is therefore called only
    // once, on the first get.
    this.presenterProvider =
        DoubleCheck.provider(
            ProvidePresenterFactory.create(quotesModule, storageProvider));
  }

  @CanIgnoreReturnValue
  private QuotesFragment injectQuotesFragment(QuotesFragment instance) {
    QuotesFragmentMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  private QuotesComponentImpl(QuotesModule quotesModule, HomeComponent homeComponent) {
    initialize(quotesModule, homeComponent);
  }

  @Override
  public void inject(QuotesFragment quotesFragment) {
    injectQuotesFragment(quotesFragment);
  }

  public static final class Builder {
    private QuotesModule quotesModule;

    private HomeComponent homeComponent;

    private Builder() {
    }

    public QuotesComponent build() {
      if (quotesModule == null) {
        this.quotesModule = new QuotesModule();
      }
      // Throws IllegalStateException when homeComponent was never set. The module may be left out
      // because build falls back to new QuotesModule().
      Preconditions.checkBuilderRequirement(homeComponent, HomeComponent.class);
      return new QuotesComponentImpl(quotesModule, homeComponent);
    }

    public Builder homeComponent(HomeComponent homeComponent) {
      // A null argument fails here, at once, so build can only fail on a setter that was never
      // called.
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }

    public Builder quotesModule(QuotesModule quotesModule) {
      this.quotesModule = Preconditions.checkNotNull(quotesModule);
      return this;
    }
  }

  private static final class StorageProvider implements Provider<AppPrefs> {
    private final HomeComponent homeComponent;

    StorageProvider(HomeComponent homeComponent) {
      this.homeComponent = homeComponent;
    }

    @Override
    public AppPrefs get() {
      // A null from userSettings() throws here instead of being handed to the presenter.
      return Preconditions.checkNotNullFromComponent(homeComponent.userSettings());
    }
  }
}
