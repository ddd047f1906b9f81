/*
 * Backs the home screen by reading and writing stored user state in one AppPrefs instance, except
 * the launch count, which RatingPrompter holds. Accepting terms stores the version locally and
 * then sends it with the stored email through TermsDataManager, and checkTermsAccepted asks the
 * view for the terms dialog unless version 1 is stored. logOut clears the girl, line and mindset
 * managers and resets login, email, terms and purchase flags before it tells the view. The dialog
 * calls only pass a Context on to the prompters, and the four lifecycle hooks do nothing.
 */
package pl.velvofen.pickupher.screens.home;

import android.content.Context;

import java.util.Calendar;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.GirlDataManager;
import pl.velvofen.pickupher.data.LineDataManager;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.TermsDataManager;
import pl.velvofen.pickupher.data.TopLineDataManager;
import pl.velvofen.pickupher.utils.MainTab;
import pl.velvofen.pickupher.utils.NewsletterPrompter;
import pl.velvofen.pickupher.utils.RatingPrompter;
import app.prefs.AppPrefs;

/**
 * Home screen presenter. It reads and writes user state through AppPrefs and passes a few calls on
 * to the data managers, the rating prompter and the newsletter prompter it is given.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeContractView> implements HomeContract.HomeContractPresenter {
    private static final String TAG = "";
    /**
     * Nearly every getter and setter here goes through this one store. getUserSettings hands out
     * this same instance, so writes made through it are what this presenter reads back.
     */
    private AppPrefs userSettings;
    private RatingPrompter ratingPrompter;
    private GirlDataManager girlDataManager;
    private LineDataManager lineDataManager;
    private MindsetDataManager mindsetDataManager;
    private TermsDataManager termsDataManager;
    private NewsletterPrompter newsletterPrompter;
    private TopLineDataManager topLineDataManager;

    @Inject
    public HomePresenter(AppPrefs store, RatingPrompter ratingPrompter, GirlDataManager girlDataManager,LineDataManager lineDataManager, MindsetDataManager mindsetDataManager,
                         TermsDataManager termsDataManager, NewsletterPrompter newsletterPrompter, TopLineDataManager topLineDataManager) {
        this.userSettings = store;
        this.girlDataManager = girlDataManager;
        this.lineDataManager = lineDataManager;
        this.ratingPrompter = ratingPrompter;
        this.mindsetDataManager = mindsetDataManager;
        this.termsDataManager = termsDataManager;
        this.newsletterPrompter = newsletterPrompter;
        this.topLineDataManager = topLineDataManager;

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public int getLaunchCount() {
        // RatingPrompter holds the launch count, not AppPrefs, so getLaunchCount and
        // incrementLaunchCount both go through it.
        return ratingPrompter.getLaunchCount();
    }

    @Override
    public void acceptTerms(int version) {
        // The version is stored locally first and then sent with the email that getUserEmail reads
        // from the same store.
        userSettings.setAcceptedTermsVersion(version);
        termsDataManager.acceptTerms(version,getUserEmail());
    }

    @Override
    public void incrementLaunchCount() {
        // Reads the count, adds one and writes it back, so a stored 4 becomes 5. If the read or
        // the write throws ClassCastException, the count restarts at 1 and the exception does not
        // reach the caller.
        try {
            int count = ratingPrompter.getLaunchCount();
            ratingPrompter.setLaunchCount(++count);
        } catch (ClassCastException ex) {
            ratingPrompter.setLaunchCount(1);
        }
    }

    @Override
    public int getCategoryVisitCount() {
        return userSettings.getCategoryVisitCount();
    }

    @Override
    public void checkTermsAccepted() {
        // Any stored version other than 1 calls view.showTermsDialog(). This includes the -1 that
        // logOut() writes.
        if (userSettings.getAcceptedTermsVersion() != 1) {
            view.showTermsDialog();
        }
    }

    @Override
    public boolean isTodaysLineVisitedToday() {
        // Only Calendar.DAY_OF_YEAR is compared, in the default time zone, and no year is stored.
        // A stored 45 therefore returns true on day 45 of any year.
        Calendar calendar = Calendar.getInstance();
        int lastAppVisit = userSettings.getLastVisitTodaysLine();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        return lastAppVisit == currentDay;
    }

    @Override
    public int getLastVisitTodaysLine() {
        return userSettings.getLastVisitTodaysLine();
    }

    @Override
    public void setLastVisitTodaysLine(int dayOfYear) {
        // The value must be a Calendar.DAY_OF_YEAR value (1 to 366), or isTodaysLineVisitedToday
        // can never match it.
        userSettings.setLastVisitTodaysLine(dayOfYear);
    }

    @Override
    public void incrementCategoryVisitCount() {
        // Read, add one and write back, so a stored 2 becomes 3.
        int count = userSettings.getCategoryVisitCount();
        count += 1;
        userSettings.setCategoryVisitCount(count);
    }

    @Override
    public boolean isCoachTriedOut() {
        return userSettings.isCoachTriedOut();
    }

    @Override
    public String getTodaysLine() {
        return userSettings.getTodaysLine();
    }

    @Override
    public void setTodaysLine(String line) {
        userSettings.setTodaysLine(line);
    }

    @Override
    public String getUserEmail() {
        return userSettings.getUserEmail();
    }

    @Override
    public AppPrefs getUserSettings() {
        return userSettings;
    }

    @Override
    public TopLineDataManager getTopLineDataManager() {
        return topLineDataManager;
    }

    /**
     * -1 counts as unset and is replaced by 4. Any other stored value, 0 included, is kept, so
     * repeated calls never refill answers already used.
     */
    public void ensureDefaultFreeAnswers() {
        if (userSettings.getFreeAnswers() == -1) {
            userSettings.setFreeAnswers(4);
        }
    }

    @Override
    public boolean isSignedIn() {
        return userSettings.isLoginState();
    }

    @Override
    public void logOut() {
        // Clears the three data managers and resets every sign-in and purchase flag.
        // view.showSignedOut() runs last, after all state is reset.
        mindsetDataManager.clear();
        lineDataManager.clear();
        girlDataManager.clear();
        userSettings.setLoginState(false);
        userSettings.setUserEmail("");
        userSettings.setAcceptedTermsVersion(-1);
        userSettings.setCoachTriedOut(false);
        userSettings.setSecretLinesBought(false);
        userSettings.setSecretLinesBoughtNew50(false);
        userSettings.setSecretLinesBoughtNew75(false);
        userSettings.setSecretLinesBoughtNew100(false);
        userSettings.setSecretLinesPurchaseAckn(false);
        userSettings.setRegistrationDate(null);
        view.showSignedOut();
    }

    @Override
    public void requestRatingDialog(Context context) {
        ratingPrompter.requestRatingDialog(context);
    }

    @Override
    public void maybeShowNewsletterDialog(Context context) {
        newsletterPrompter.checkAndShow(context);

    }

    @Override
    public void maybeShowRatingDialog(Context context) {
        // Unlike requestRatingDialog, this also passes MainTab.HOME to the prompter as the tab the
        // request comes from.
        ratingPrompter.maybeShowRatingDialog(MainTab.HOME, context);
    }

    @Override
    public boolean isUserSignedForAa() {
        return userSettings.isUserSignedForAa();
    }
}
