/*
 * Writes a CoachQuestionsPresenter into the mQuestionPresenter field of QuestionsActivity.
 * injectMembers asks the provider for a presenter on each call, while the static injectPresenter
 * lets a component pass in one it already holds. The direct field write requires that field to be
 * non-private.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
public final class QuestionsActivity_MembersInjector implements MembersInjector<QuestionsActivity> {
  private final Provider<CoachQuestionsPresenter> presenterProvider;

  public QuestionsActivity_MembersInjector(Provider<CoachQuestionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionsActivity> create(
      Provider<CoachQuestionsPresenter> presenterProvider) {
    return new QuestionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.coach.questions.QuestionsActivity.mQuestionPresenter")
  public static void injectPresenter(QuestionsActivity instance, CoachQuestionsPresenter presenter) {
    instance.mQuestionPresenter = presenter;
  }
}
