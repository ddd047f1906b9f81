/*
 * Builds a SubmitYourLinePresenter straight from its @Inject constructor, pulling a submitter and
 * preferences from providers on each get with no caching. Unlike
 * SubmitYourLineModule_ProvidePresenterFactory, which the component uses, it bypasses the module.
 * It also skips the null check, since a constructor cannot return null.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import pl.velvofen.pickupher.data.UserLineSubmitter;

import app.prefs.AppPrefs;

@DaggerGenerated
public final class SubmitYourLinePresenter_Factory implements Factory<SubmitYourLinePresenter> {
  private final javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider;

  private final javax.inject.Provider<AppPrefs> preferencesProvider;

  public SubmitYourLinePresenter_Factory(javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider,
      javax.inject.Provider<AppPrefs> preferencesProvider) {
    this.userLineSubmitterProvider = userLineSubmitterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SubmitYourLinePresenter_Factory create(
      javax.inject.Provider<UserLineSubmitter> userLineSubmitterProvider, javax.inject.Provider<AppPrefs> preferencesProvider) {
    return new SubmitYourLinePresenter_Factory(userLineSubmitterProvider, preferencesProvider);
  }

  public static SubmitYourLinePresenter newInstance(UserLineSubmitter userLineSubmitter,
      AppPrefs preferences) {
    return new SubmitYourLinePresenter(userLineSubmitter, preferences);
  }

  @Override
  public SubmitYourLinePresenter get() {
    return newInstance(userLineSubmitterProvider.get(), preferencesProvider.get());
  }
}
