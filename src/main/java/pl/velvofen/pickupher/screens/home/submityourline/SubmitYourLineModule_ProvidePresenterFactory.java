/*
 * Builds the presenter by calling SubmitYourLineModule.providePresenter with a submitter and
 * preferences pulled from their providers. The component wraps this factory in DoubleCheck, so get
 * runs once per component.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.velvofen.pickupher.data.UserLineSubmitter;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class SubmitYourLineModule_ProvidePresenterFactory implements Factory<SubmitYourLinePresenter> {
  private final SubmitYourLineModule module;

  private final javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider;

  private final javax.inject.Provider<AppPrefs> preferencesProvider;

  public SubmitYourLineModule_ProvidePresenterFactory(SubmitYourLineModule module,
      javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider,
      javax.inject.Provider<AppPrefs> preferencesProvider) {
    this.module = module;
    this.userLineSubmitterProvider = userLineSubmitterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SubmitYourLineModule_ProvidePresenterFactory create(SubmitYourLineModule module,
      javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider,
      javax.inject.Provider<AppPrefs> preferencesProvider) {
    return new SubmitYourLineModule_ProvidePresenterFactory(module, userLineSubmitterProvider, preferencesProvider);
  }

  public static SubmitYourLinePresenter providePresenter(SubmitYourLineModule instance,
      UserLineSubmitter userLineSubmitter, AppPrefs preferences) {
    // A null from the module method throws NullPointerException here, so a null presenter never
    // reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(userLineSubmitter, preferences));
  }

  @Override
  public SubmitYourLinePresenter get() {
    // Both providers are asked afresh on each call. With the submitter provider cached, repeated
    // calls would share one submitter but still build a new presenter.
    return providePresenter(module, userLineSubmitterProvider.get(), preferencesProvider.get());
  }
}
