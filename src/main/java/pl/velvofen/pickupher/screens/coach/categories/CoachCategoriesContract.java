/*
 * Contract for the categories screen: the presenter receives a stream of question data to parse,
 * and the view receives questions grouped under category keys.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Question;

public interface CoachCategoriesContract {

  interface CoachCategoriesView extends BaseView {

    /**
     * Keys must be CoachCategory.Type names, because the fragment converts them with Type.valueOf.
     */
    void showCategories(HashMap<String, List<Question>> questionsByCategory);
  }

  interface QuestionsLoader {

    void parseQuestions(InputStream inputStream);
  }
}
