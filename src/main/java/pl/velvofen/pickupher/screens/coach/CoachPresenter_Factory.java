/*
 * Builds CoachPresenter from AppPrefs: create wraps a provider into a factory whose get builds a
 * new presenter, and newInstance builds one directly from a given AppPrefs.
 */
package pl.velvofen.pickupher.screens.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class CoachPresenter_Factory implements Factory<CoachPresenter> {
  private final Provider<AppPrefs> repositoryProvider;

  public CoachPresenter_Factory(Provider<AppPrefs> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoachPresenter get() {
    // Each get returns a new instance; any reuse has to come from a wrapper around this factory.
    return newInstance(repositoryProvider.get());
  }

  public static CoachPresenter_Factory create(Provider<AppPrefs> repositoryProvider) {
    return new CoachPresenter_Factory(repositoryProvider);
  }

  public static CoachPresenter newInstance(AppPrefs repository) {
    return new CoachPresenter(repository);
  }
}
