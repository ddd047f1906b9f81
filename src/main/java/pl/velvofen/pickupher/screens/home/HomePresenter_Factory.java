/*
 * Dagger factory that builds HomePresenter from eight providers. Each get() asks every provider
 * for a value at that moment and passes the values to newInstance in constructor order, so each
 * get() returns a new presenter. Whether the dependencies themselves are shared depends on the
 * providers. create is the static way to build the factory, and newInstance builds a presenter
 * from values already at hand.
 */
package pl.velvofen.pickupher.screens.home;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.utils.NewsletterPrompter;
import pl.velvofen.pickupher.utils.RatingPrompter;
import app.prefs.AppPrefs;

@dagger.internal.DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The factory keeps providers, not values, so nothing is resolved when it is built, and each
   * get() resolves all eight again.
   */
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<RatingPrompter> ratingPrompterProvider;

  private final Provider<GirlDataManager> girlDataManagerProvider;

  private final Provider<LineDataManager> lineDataManagerProvider;

  private final Provider<MindsetDataManager> mindsetDataManagerProvider;

  private final Provider<TermsDataManager> termsDataManagerProvider;

  private final Provider<NewsletterPrompter> newsletterPrompterProvider;

  private final Provider<TopLineDataManager> topLineDataManagerProvider;

  public HomePresenter_Factory(Provider<AppPrefs> appPrefsProvider,
      Provider<RatingPrompter> ratingPrompterProvider, Provider<GirlDataManager> girlDataManagerProvider,
      Provider<LineDataManager> lineDataManagerProvider,
      Provider<MindsetDataManager> mindsetDataManagerProvider,
      Provider<TermsDataManager> termsDataManagerProvider,
      Provider<NewsletterPrompter> newsletterPrompterProvider,
      Provider<TopLineDataManager> topLineDataManagerProvider) {
    this.appPrefsProvider = appPrefsProvider;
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
    // The argument order must match the HomePresenter constructor: prefs, rating prompter, then
    // the girl, line, mindset and terms managers, the newsletter prompter and the top-line
    // manager.
    return newInstance(appPrefsProvider.get(), ratingPrompterProvider.get(),
        girlDataManagerProvider.get(), lineDataManagerProvider.get(), mindsetDataManagerProvider.get(), termsDataManagerProvider.get(), newsletterPrompterProvider.get(), topLineDataManagerProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is checked or cached here.
   */
  public static HomePresenter_Factory create(Provider<AppPrefs> appPrefsProvider,
      Provider<RatingPrompter> ratingPrompterProvider, Provider<GirlDataManager> girlDataManagerProvider,
      Provider<LineDataManager> lineDataManagerProvider,
      Provider<MindsetDataManager> mindsetDataManagerProvider,
      Provider<TermsDataManager> termsDataManagerProvider,
      Provider<NewsletterPrompter> newsletterPrompterProvider,
      Provider<TopLineDataManager> topLineDataManagerProvider) {
    return new HomePresenter_Factory(appPrefsProvider, ratingPrompterProvider, girlDataManagerProvider, lineDataManagerProvider, mindsetDataManagerProvider, termsDataManagerProvider, newsletterPrompterProvider, topLineDataManagerProvider);
  }

  public static HomePresenter newInstance(AppPrefs store, RatingPrompter ratingPrompter,
      GirlDataManager girlDataManager, LineDataManager lineDataManager, MindsetDataManager mindsetDataManager, TermsDataManager termsDataManager, NewsletterPrompter newsletterPrompter, TopLineDataManager topLineDataManager) {
    // Skips the providers entirely, and each call makes a new HomePresenter.
    return new HomePresenter(store, ratingPrompter, girlDataManager, lineDataManager, mindsetDataManager, termsDataManager, newsletterPrompter, topLineDataManager);
  }
}
