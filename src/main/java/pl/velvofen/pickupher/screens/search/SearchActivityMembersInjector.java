/*
 * Sets SearchActivity's presenter field in one of two ways: injectMembers does it with the stored
 * provider, or the static helper does it directly. The search component calls the static helper
 * with its cached presenter.
 */
package pl.velvofen.pickupher.screens.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider) {
    return new SearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider passed in.
    injectSearchPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.search.SearchActivity.mSearchPresenter")
  public static void injectSearchPresenter(SearchActivity instance,
      SearchPresenter searchPresenter) {
    // Writes the field directly, so mSearchPresenter must stay non-private for this to compile.
    instance.mSearchPresenter = searchPresenter;
  }
}
