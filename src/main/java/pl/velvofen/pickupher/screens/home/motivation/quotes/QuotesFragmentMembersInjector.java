/*
 * Sets QuotesFragment.mQuotePresenter. injectMembers asks the provider on every call, so whether
 * fragments share a presenter depends on the provider given to create. The static injectPresenter
 * assigns a presenter the caller already holds, as QuotesComponentImpl does.
 */
package pl.velvofen.pickupher.screens.home.motivation.quotes;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class QuotesFragmentMembersInjector implements MembersInjector<QuotesFragment> {
  private final Provider<QuotesPresenter> presenterProvider;

  public QuotesFragmentMembersInjector(Provider<QuotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuotesFragment> create(
      Provider<QuotesPresenter> presenterProvider) {
    return new QuotesFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuotesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.motivation.quotes.QuotesFragment.mQuotePresenter")
  public static void injectPresenter(
      QuotesFragment instance, QuotesPresenter presenter) {
    instance.mQuotePresenter = presenter;
  }
}
