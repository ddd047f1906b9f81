/*
 * Sets the fragment's presenter field in one of two ways: injectMembers uses a held provider, and
 * the static injectPresenter, which WikiInfoComponentImpl calls, takes a presenter directly.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WikiInfoFragmentMembersInjector implements MembersInjector<WikiInfoFragment> {
  private final Provider<WikiInfoPresenter> presenterProvider;

  public WikiInfoFragmentMembersInjector(Provider<WikiInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WikiInfoFragment> create(
      Provider<WikiInfoPresenter> presenterProvider) {
    return new WikiInfoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WikiInfoFragment instance) {
    // get is called on every injection, so whether instances are shared depends on the provider
    // passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.wikiinfo.WikiInfoFragment.mWikiInfoPresenter")
  public static void injectPresenter(WikiInfoFragment instance, WikiInfoPresenter presenter) {
    // This writes the package-visible field directly, which is why this class sits in the
    // fragment's package.
    instance.mWikiInfoPresenter = presenter;
  }
}
