/*
 * Keeps the search history in AppPrefs and answers the activity's history queries. Filtering reads
 * the stored list and returns matches newest first. Saving appends a query unless an equal one is
 * already stored, and clearing stores an empty list. The lifecycle callbacks do nothing.
 */
package pl.velvofen.pickupher.screens.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import app.prefs.AppPrefs;

public class SearchPresenter extends BasePresenter<SearchContract.SearchScreen> implements
    SearchContract.SearchPresenterContract {

  AppPrefs repository;

  @Inject
  public SearchPresenter(AppPrefs repository) {
    this.repository = repository;
  }

  @Override
  public void onStart() {

  }

  @Override public void onStop() {

  }

  @Override public List<String> filterSearches(String query) {
    List<String> list = repository.getRecentSearches();
    // Null means no filter: the whole stored list is reversed and returned.
    if (query == null) {
      Collections.reverse(list);
      return list;
    }

    List<String> toReturn = new ArrayList<>();

    for (int i = 0; i < list.size(); i++) {
      // Case-sensitive substring match, so "Bus" matches "Bus 12" but not "bus 12".
      if (list.get(i).contains(query)) {
        toReturn.add(list.get(i));
      }
    }
    // Stored order is oldest first because saveSearch appends, so reversing puts the newest match
    // on top. For example, stored [a1, b, a2] filtered by "a" gives [a2, a1].
    Collections.reverse(toReturn);
    return toReturn;
  }

  @Override public void saveSearch(String search) {
    List<String> list = repository.getRecentSearches();
    boolean containsAlready = false;

    for(int i = 0; i < list.size(); i++) {
      if(list.get(i).equals(search)) containsAlready = true;
    }

    // An existing duplicate keeps its old position, so resubmitting it does not move it to the
    // top.
    if(containsAlready) return;

    list.add(search);
    // The whole list is written back, not only the new entry.
    repository.setRecentSearches(list);
  }

  @Override public void clearHistory() {
    repository.setRecentSearches(new ArrayList<>());
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onResume() {

  }
}
