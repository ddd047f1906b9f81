package pl.velvofen.pickupher.screens.home;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.Module;
import dagger.Provides;

import app.api.AuthApi;
import app.api.MindsetRepository;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.utils.NewsletterPrompter;
import pl.velvofen.pickupher.utils.RatingPrompter;
import scope.ActivityScope;

/**
 * The public no-arg constructor lets the component builder create a default instance.
 */
@Module
public class HomeModule {
  public HomeModule() {
  }

  /**
   * Every binding here is ActivityScope, so each object is built once per HomeComponent. A null
   * return throws in the matching factory.
   */
  @Provides
  @ActivityScope
  GirlDataManager provideGirlDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth firebaseAuth, AuthApi remoteSource) {
    return new GirlDataManager(firebaseDatabase, firebaseAuth, remoteSource);
  }

  @Provides
  @ActivityScope
  HomePresenter provideHomePresenter(AppPrefs timeSource, RatingPrompter logger,
      GirlDataManager authRepository, LineDataManager settingsRepositorySource,
      MindsetDataManager profileRepositorySource, TermsDataManager itemRepositorySource,
      NewsletterPrompter newsletterPrompter, TopLineDataManager preferencesStore) {
    return new HomePresenter(timeSource, logger, authRepository, settingsRepositorySource, profileRepositorySource, itemRepositorySource, newsletterPrompter, preferencesStore);
  }

  @Provides
  @ActivityScope
  MindsetDataManager provideMindsetDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth firebaseAuth, MindsetRepository remoteSource) {
    return new MindsetDataManager(firebaseDatabase, firebaseAuth, remoteSource);
  }

  /**
   * Receives the TermsDataManager from provideTermsDataManager, so both share one instance within a
   * component.
   */
  @Provides
  @ActivityScope
  NewsletterPrompter provideNewsletterPrompter(RatePrefs dateFormatter, AppPrefs timeSource,
      TermsDataManager itemRepository) {
    return new NewsletterPrompter(dateFormatter, timeSource, itemRepository);
  }

  @Provides
  @ActivityScope
  TermsDataManager provideTermsDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth firebaseAuth) {
    return new TermsDataManager(firebaseDatabase, firebaseAuth);
  }
}
