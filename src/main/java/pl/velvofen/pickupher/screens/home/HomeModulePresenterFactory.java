/*
 * Builds a HomePresenter from the HomeModule and eight providers, one for each presenter
 * collaborator. get resolves every provider and passes the results to the static
 * provideHomePresenter, which calls HomeModule.provideHomePresenter and rejects a null result. The
 * factory caches nothing itself, so scoping comes from whatever wraps it, such as the DoubleCheck
 * in HomeComponentImpl.
 */
package pl.velvofen.pickupher.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.utils.NewsletterPrompter;
import pl.velvofen.pickupher.utils.RatingPrompter;

@DaggerGenerated
public final class HomeModulePresenterFactory implements Factory<HomePresenter> {
  /**
   * Receives each provideHomePresenter call; the module has no fields, so sharing it across calls
   * does not change the results.
   */
  private final HomeModule module;

  /**
   * The provider fields are final and stored as given. None is called until get, so building the
   * factory triggers no dependency lookups.
   */
  private final Provider<AppPrefs> userSettingsProvider;

  private final Provider<RatingPrompter> ratingPrompterProvider;

  private final Provider<GirlDataManager> girlDataManagerProvider;

  private final Provider<LineDataManager> lineDataManagerProvider;

  private final Provider<MindsetDataManager> mindsetDataManagerProvider;

  private final Provider<TermsDataManager> termsDataManagerProvider;

  private final Provider<NewsletterPrompter> newsletterPrompterProvider;

  private final Provider<TopLineDataManager> topLineDataManagerProvider;

  /**
   * Accepts null without checks; a null provider would fail only when get calls it.
   */
  public HomeModulePresenterFactory(HomeModule module, Provider<AppPrefs> userSettingsProvider,
      Provider<RatingPrompter> ratingPrompterProvider, Provider<GirlDataManager> girlDataManagerProvider,
      Provider<LineDataManager> lineDataManagerProvider,
      Provider<MindsetDataManager> mindsetDataManagerProvider,
      Provider<TermsDataManager> termsDataManagerProvider,
      Provider<NewsletterPrompter> newsletterPrompterProvider,
      Provider<TopLineDataManager> topLineDataManagerProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.ratingPrompterProvider = ratingPrompterProvider;
    this.girlDataManagerProvider = girlDataManagerProvider;
    this.lineDataManagerProvider = lineDataManagerProvider;
    this.mindsetDataManagerProvider = mindsetDataManagerProvider;
    this.termsDataManagerProvider = termsDataManagerProvider;
    this.newsletterPrompterProvider = newsletterPrompterProvider;
    this.topLineDataManagerProvider = topLineDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Every dependency is fetched at each call. With unscoped providers, such as the LineDataManager
    // and TopLineDataManager ones in HomeComponentImpl, each presenter built here gets new objects
    // for those.
    return provideHomePresenter(module, userSettingsProvider.get(), ratingPrompterProvider.get(), girlDataManagerProvider.get(), lineDataManagerProvider.get(), mindsetDataManagerProvider.get(), termsDataManagerProvider.get(), newsletterPrompterProvider.get(), topLineDataManagerProvider.get());
  }

  /**
   * Does the same as the constructor, and is the form HomeComponentImpl uses. Each provider has a
   * distinct type argument, so passing two in the wrong order fails to compile.
   */
  public static HomeModulePresenterFactory create(HomeModule module,
      Provider<AppPrefs> userSettingsProvider, Provider<RatingPrompter> ratingPrompterProvider,
      Provider<GirlDataManager> girlDataManagerProvider,
      Provider<LineDataManager> lineDataManagerProvider,
      Provider<MindsetDataManager> mindsetDataManagerProvider,
      Provider<TermsDataManager> termsDataManagerProvider,
      Provider<NewsletterPrompter> newsletterPrompterProvider,
      Provider<TopLineDataManager> topLineDataManagerProvider) {
    return new HomeModulePresenterFactory(module, userSettingsProvider, ratingPrompterProvider, girlDataManagerProvider, lineDataManagerProvider, mindsetDataManagerProvider, termsDataManagerProvider, newsletterPrompterProvider, topLineDataManagerProvider);
  }

  /**
   * Static, so callers with ready-made objects can skip the providers; it adds only the null check
   * on the module's result.
   */
  public static HomePresenter provideHomePresenter(HomeModule instance, AppPrefs userSettings,
      RatingPrompter ratingPrompter, GirlDataManager girlDataManager,
      LineDataManager lineDataManager, MindsetDataManager mindsetDataManager,
      TermsDataManager termsDataManager, NewsletterPrompter newsletterPrompter,
      TopLineDataManager topLineDataManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a HomePresenter from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(userSettings, ratingPrompter, girlDataManager, lineDataManager, mindsetDataManager, termsDataManager, newsletterPrompter, topLineDataManager));
  }
}
