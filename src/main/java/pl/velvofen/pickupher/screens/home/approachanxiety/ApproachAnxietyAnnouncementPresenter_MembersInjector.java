/*
 * Writes the presenter's two @Inject fields from providers. injectMembers takes one value from
 * each provider, prefs first, and hands each value to a static helper that assigns the field
 * directly. The helpers can also be called on their own with a ready value, and each assignment
 * replaces whatever the constructor stored.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import pl.velvofen.pickupher.data.ProductsDataManager;
import app.prefs.AppPrefs;

@dagger.internal.DaggerGenerated
public final class ApproachAnxietyAnnouncementPresenter_MembersInjector implements MembersInjector<ApproachAnxietyAnnouncementPresenter> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<ProductsDataManager> productsDataManagerProvider;

  public ApproachAnxietyAnnouncementPresenter_MembersInjector(Provider<AppPrefs> appPrefsProvider,
      Provider<ProductsDataManager> productsDataManagerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.productsDataManagerProvider = productsDataManagerProvider;
  }

  public static MembersInjector<ApproachAnxietyAnnouncementPresenter> create(Provider<AppPrefs> appPrefsProvider,
      Provider<ProductsDataManager> productsDataManagerProvider) {
    return new ApproachAnxietyAnnouncementPresenter_MembersInjector(appPrefsProvider, productsDataManagerProvider);
  }

  @Override
  public void injectMembers(ApproachAnxietyAnnouncementPresenter instance) {
    injectUserSettings(instance, appPrefsProvider.get());
    injectProductsDataManager(instance, productsDataManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this helper writes. The field has
   * package access, so the helper has to sit in the presenter's package to assign it.
   */
  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.approachanxiety.ApproachAnxietyAnnouncementPresenter.mUserSettings")
  public static void injectUserSettings(ApproachAnxietyAnnouncementPresenter instance, AppPrefs userSettings) {
    instance.mUserSettings = userSettings;
  }

  @InjectedFieldSignature("pl.velvofen.pickupher.screens.home.approachanxiety.ApproachAnxietyAnnouncementPresenter.mProductsDataManager")
  public static void injectProductsDataManager(ApproachAnxietyAnnouncementPresenter instance,
      ProductsDataManager productsDataManager) {
    instance.mProductsDataManager = productsDataManager;
  }
}
