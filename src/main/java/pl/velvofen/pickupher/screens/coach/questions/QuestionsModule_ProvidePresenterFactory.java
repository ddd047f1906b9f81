/*
 * Factory that builds a CoachQuestionsPresenter through QuestionsModule, fetching AppPrefs from
 * its provider on every get. It does no caching itself; the component wraps it to keep a single
 * instance. A null from the module method makes providePresenter throw.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class QuestionsModule_ProvidePresenterFactory
    implements Factory<CoachQuestionsPresenter> {
  private final QuestionsModule module;

  private final Provider<AppPrefs> modelProvider;

  public QuestionsModule_ProvidePresenterFactory(
      QuestionsModule module, Provider<AppPrefs> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoachQuestionsPresenter get() {
    // Each call builds a new presenter.
    return providePresenter(module, modelProvider.get());
  }

  public static QuestionsModule_ProvidePresenterFactory create(
      QuestionsModule module, Provider<AppPrefs> modelProvider) {
    return new QuestionsModule_ProvidePresenterFactory(module, modelProvider);
  }

  public static CoachQuestionsPresenter providePresenter(QuestionsModule instance,
      AppPrefs appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(appPrefs));
  }
}
