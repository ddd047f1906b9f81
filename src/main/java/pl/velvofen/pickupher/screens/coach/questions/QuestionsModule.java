/*
 * Provides one CoachQuestionsPresenter per activity scope, built from the injected AppPrefs.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import dagger.Module;
import dagger.Provides;
import app.prefs.AppPrefs;
import scope.ActivityScope;

@Module
public class QuestionsModule {
	
	@Provides
	@ActivityScope
	CoachQuestionsPresenter providePresenter(AppPrefs appPrefs) {
		return new CoachQuestionsPresenter(appPrefs);
	}
}
