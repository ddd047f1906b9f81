/*
 * Sets BuyLinesActivity.mBuyLinesPresenter from a Provider of presenters. Each injectMembers call
 * asks the provider for a presenter and writes it into the instance.
 */
package pl.velvofen.pickupher.screens.buylines;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyLinesActivity_MembersInjector implements MembersInjector<BuyLinesActivity> {
  private final Provider<BuyLinesPresenter> provider;

  public BuyLinesActivity_MembersInjector(Provider<BuyLinesPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<BuyLinesActivity> create(
      Provider<BuyLinesPresenter> provider) {
    return new BuyLinesActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(BuyLinesActivity instance) {
    injectPresenter(instance, provider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.buylines.BuyLinesActivity.mBuyLinesPresenter")
  public static void injectPresenter(BuyLinesActivity instance, BuyLinesPresenter mBuyLinesPresenter) {
    instance.mBuyLinesPresenter = mBuyLinesPresenter;
  }
}
