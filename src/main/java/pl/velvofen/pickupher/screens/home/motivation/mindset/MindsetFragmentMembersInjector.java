/*
 * Sets a MindsetFragment's presenter field from a provider. The mindset component also calls
 * injectPresenter directly and passes in its cached presenter.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MindsetFragmentMembersInjector implements MembersInjector<MindsetFragment> {
  private final Provider<MindsetPresenter> presenterProvider;

  public MindsetFragmentMembersInjector(Provider<MindsetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MindsetFragment> create(
      Provider<MindsetPresenter> presenterProvider) {
    return new MindsetFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MindsetFragment instance) {
    // Asks the provider on each call, so whether fragments share a presenter depends on the
    // provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.motivation.mindset.MindsetFragment.mMindsetPresenter")
  public static void injectPresenter(MindsetFragment instance, MindsetPresenter presenter) {
    // A plain field write, so the field must stay non-private and in this package.
    instance.mMindsetPresenter = presenter;
  }
}
