/*
 * Dagger module that builds the home screen's data managers, newsletter prompter and presenter
 * from Firebase, repository and preference objects supplied elsewhere in the graph. Every method
 * here is activity-scoped, so within one component each object is built once. provideHomePresenter
 * takes its TermsDataManager and NewsletterPrompter from this module, and its LineDataManager and
 * TopLineDataManager from bindings outside it.
 */
package pl.velvofen.pickupher.screens.home;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.Module;
import dagger.Provides;

import app.api.GirlRepository;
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

@Module
public class HomeModule {
  public HomeModule() {
  }

  /**
   * Gives one GirlDataManager per component, shared by the presenter and
   * HomeComponent.girlDataManager().
   */
  @Provides
  @ActivityScope
  GirlDataManager provideGirlDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth firebaseAuth, GirlRepository girlRepository) {
    return new GirlDataManager(firebaseDatabase, firebaseAuth, girlRepository);
  }

  /**
   * Only assembles the presenter. All eight collaborators are resolved before this runs, so a
   * failure in any of them surfaces before the constructor is called.
   */
  @Provides
  @ActivityScope
  HomePresenter provideHomePresenter(AppPrefs userSettings, RatingPrompter ratingPrompter,
      GirlDataManager girlDataManager, LineDataManager lineDataManager,
      MindsetDataManager mindsetDataManager, TermsDataManager termsDataManager,
      NewsletterPrompter newsletterPrompter, TopLineDataManager topLineDataManager) {
    return new HomePresenter(userSettings, ratingPrompter, girlDataManager, lineDataManager, mindsetDataManager, termsDataManager, newsletterPrompter, topLineDataManager);
  }

  @Provides
  @ActivityScope
  MindsetDataManager provideMindsetDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth firebaseAuth, MindsetRepository mindsetRepository) {
    return new MindsetDataManager(firebaseDatabase, firebaseAuth, mindsetRepository);
  }

  /**
   * Receives the TermsDataManager from provideTermsDataManager, so both share one instance within a
   * component.
   */
  @Provides
  @ActivityScope
  NewsletterPrompter provideNewsletterPrompter(RatePrefs ratePrefs, AppPrefs userSettings,
      TermsDataManager termsDataManager) {
    return new NewsletterPrompter(ratePrefs, userSettings, termsDataManager);
  }

  /**
   * Unlike the other data managers here, this one takes no repository, only the database and auth
   * objects.
   */
  @Provides
  @ActivityScope
  TermsDataManager provideTermsDataManager(FirebaseDatabase firebaseDatabase,
      FirebaseAuth firebaseAuth) {
    return new TermsDataManager(firebaseDatabase, firebaseAuth);
  }
}
