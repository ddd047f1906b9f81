/*
 * Dependency-injection component that supplies QuestionsActivity with a CoachQuestionsPresenter.
 * The application component, set through baseComponent, is the source of the AppPrefs that
 * ModelProvider reads. The module factory turns those settings into a presenter, and DoubleCheck
 * keeps one presenter per component instance. Builder.build must run before inject.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import app.prefs.AppPrefs;

@DaggerGenerated
public final class DaggerQuestionsComponent implements QuestionsComponent {
  private final DaggerQuestionsComponent instance;

  private Provider<CoachQuestionsPresenter> presenterProvider;

  private ModelProvider modelProvider;

  private DaggerQuestionsComponent(QuestionsModule questionsModuleParam, AppComponent appComponentParam) {
    this.instance = this;

    initialize(questionsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final QuestionsModule questionsModuleParam,
      final AppComponent appComponentParam) {
    // Settings are not fetched here but later, when the presenter is first built.
    this.modelProvider = new ModelProvider(appComponentParam);
    // The factory is wrapped so the presenter is built only once, matching the activity scope of
    // QuestionsComponent.
    this.presenterProvider = DoubleCheck.provider(QuestionsModule_ProvidePresenterFactory.create(questionsModuleParam, modelProvider));
  }

  @CanIgnoreReturnValue
  private QuestionsActivity injectQuestionsActivity(QuestionsActivity instance) {
    QuestionsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(QuestionsActivity activity) {
    injectQuestionsActivity(activity);
  }

  public static final class Builder {
    private QuestionsModule questionsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public QuestionsComponent build() {
      if (questionsModule == null) {
        this.questionsModule = new QuestionsModule();
      }
      // Throws IllegalStateException if baseComponent was never called. The module instead falls
      // back to a new instance.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuestionsComponent(questionsModule, appComponent);
    }

    public Builder questionsModule(QuestionsModule questionsModule) {
      this.questionsModule = Preconditions.checkNotNull(questionsModule);
      return this;
    }

    public Builder baseComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Supplies the settings object exposed by the application component.
  private static final class ModelProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      // Reads the settings on each call and throws if the application component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getUserSettings());
    }
  }
}
