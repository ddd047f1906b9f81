/*
 * Pairs the questions screen's view, which adds nothing to BaseView, with the presenter operations
 * the screen relies on. These cover loading questions and parsing answers, looking up an answer,
 * and tracking the answers-left counter and the seen questions.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import java.io.InputStream;
import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Answer;
import pl.velvofen.pickupher.data.model.CoachCategory;
import pl.velvofen.pickupher.data.model.Question;

public interface QuestionsContract {
	interface View extends BaseView
	{
	
	}
	
	interface Presenter
	{
		void loadQuestions(CoachCategory.Type type);
		void parseAnswers(final InputStream data);
		Answer getAnswerForQuestion(int questionId);
		int getAnswersLeft();
		void markSeenQuestions(List<Question> questions);
		void markAnswered(int questionId);
		void onRewardEarned();
		void adjustAnswersLeft(int amount);
	}
}
