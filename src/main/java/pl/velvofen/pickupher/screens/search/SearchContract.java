package pl.velvofen.pickupher.screens.search;

import java.util.List;

import pl.velvofen.pickupher.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SearchContract {

  interface SearchScreen extends BaseView {

  }

  interface SearchPresenterContract {

    /**
     * A null query returns the whole history. Callers treat a null result as nothing to show.
     */
    List<String> filterSearches(String query);
    void saveSearch(String search);
    void clearHistory();

  }
}
