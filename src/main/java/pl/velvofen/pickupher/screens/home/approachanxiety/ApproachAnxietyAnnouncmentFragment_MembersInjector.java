/*
 * Fills the fragment's one @Inject field, the announcement presenter, with a value taken from the
 * provider on each injectMembers call. injectPresenter assigns the field directly and can also be
 * used on its own.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class ApproachAnxietyAnnouncmentFragment_MembersInjector implements MembersInjector<ApproachAnxietyAnnouncmentFragment> {
  private final Provider<ApproachAnxietyAnnouncementPresenter> presenterProvider;

  public ApproachAnxietyAnnouncmentFragment_MembersInjector(
      Provider<ApproachAnxietyAnnouncementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApproachAnxietyAnnouncmentFragment> create(
      Provider<ApproachAnxietyAnnouncementPresenter> presenterProvider) {
    return new ApproachAnxietyAnnouncmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApproachAnxietyAnnouncmentFragment instance) {
    // One provider call per injection. Whether it returns a new presenter or a shared one depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.approachanxiety.ApproachAnxietyAnnouncmentFragment.mApproachAnxietyAnnouncementPresenter")
  public static void injectPresenter(ApproachAnxietyAnnouncmentFragment instance,
      ApproachAnxietyAnnouncementPresenter presenter) {
    instance.mApproachAnxietyAnnouncementPresenter = presenter;
  }
}
