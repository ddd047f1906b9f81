/*
 * Exercises Home's shell: the drawer items, the dialogs shown at start-up, and log-out. Pages are
 * read from the fragment container, and started screens from Home's Robolectric shadow. Dialogs
 * are found through showing(), which picks the showing dialog that holds a given view, so stacked
 * dialogs can be told apart. Several tests count starts: each skipToHome() or relaunchSignedIn()
 * call is one more start of Home. That count drives the third-launch rating prompt, the newsletter
 * question on a later signed-in start, and the same-day line check. Stored database and preference
 * values are read back after each tap.
 */
package pl.velvofen.pickupher.screens.home;

import android.app.Dialog;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import app.prefs.RatePrefs;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.screens.buylines.BuyLinesActivity;
import pl.velvofen.pickupher.screens.home.approachanxiety.ApproachAnxietyAnnouncmentFragment;
import pl.velvofen.pickupher.screens.home.categories.LinesCategoriesFragment;
import pl.velvofen.pickupher.screens.home.coachsoon.CoachSoonFragment;
import pl.velvofen.pickupher.screens.home.credits.CreditsFragment;
import pl.velvofen.pickupher.screens.home.girls.GirlsFragment;
import pl.velvofen.pickupher.screens.home.help.AnnouncementFragment;
import pl.velvofen.pickupher.screens.home.help.HelpFragment;
import pl.velvofen.pickupher.screens.home.motivation.MotivationFragment;
import pl.velvofen.pickupher.screens.home.profile.ProfileFragment;
import pl.velvofen.pickupher.screens.home.randomline.RandomLineFragment;
import pl.velvofen.pickupher.screens.home.submityourline.SubmitYourLineActivity;
import pl.velvofen.pickupher.screens.home.wikiinfo.WikiInfoFragment;
import pl.velvofen.pickupher.screens.login.LoginActivity;
import pl.velvofen.pickupher.screens.search.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.launch;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        reset();
    }

    private static Class<?> page(HomeActivity home) {
        // findFragmentById returns null when the container is empty, so this throws rather than
        // returning null.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getClass();
    }

    /** The showing dialog that holds the view `viewId`, or null. */
    private static Dialog showing(int viewId) {
        // Pending work runs first so dialogs opened by posted tasks are listed. getShownDialogs
        // keeps dismissed ones too, hence the isShowing filter.
        idle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** A signed-in launch goes from the login screen straight to Home. */
    private static HomeActivity relaunchSignedIn() {
        // launch() gives the login screen, and next() takes the Home it starts for a signed-in
        // user.
        HomeActivity home = next(launch(), HomeActivity.class);
        idle();
        return home;
    }

    @Test
    public void homeOpensOnCategoriesAndEachDrawerItemShowsItsPageOrScreen() {
        HomeActivity home = skipToHome();
        assertEquals(LinesCategoriesFragment.class, page(home));

        // These drawer items swap the page in place. The coach entry shows the wiki page here, not
        // the coach screen. The list ends on categories, so Home is back on its first page.
        Object[][] pages = {
                {R.id.nav_girls, GirlsFragment.class}, {R.id.nav_motivation, MotivationFragment.class},
                {R.id.nav_random_line, RandomLineFragment.class}, {R.id.nav_coach, WikiInfoFragment.class},
                {R.id.nav_profile, ProfileFragment.class},
                {R.id.nav_approach_anxiety, ApproachAnxietyAnnouncmentFragment.class},
                {R.id.nav_coach_soon, CoachSoonFragment.class}, {R.id.nav_credits, CreditsFragment.class},
                {R.id.nav_help, HelpFragment.class}, {R.id.nav_announcement, AnnouncementFragment.class},
                {R.id.nav_categories, LinesCategoriesFragment.class}};
        for (Object[] item : pages) {
            drawer(home, (Integer) item[0]);
            assertEquals(item[1], page(home));
        }

        // These two start activities instead of changing the page, and each is taken from the
        // started-activity queue in turn.
        Object[][] screens = {{R.id.nav_search, SearchActivity.class},
                {R.id.nav_submit_line, SubmitYourLineActivity.class}};
        for (Object[] item : screens) {
            drawer(home, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        drawer(home, R.id.nav_buy_lines);
        IntentForResult buy = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(BuyLinesActivity.class.getName(), buy.intent.getComponent().getClassName());
        assertEquals(LinesCategoriesFragment.REQUEST_CODE, buy.requestCode);

        // Rate us opens a dialog holding a yes button.
        drawer(home, R.id.nav_rate_us);
        assertNotNull(showing(R.id.btn_yes));

        // The info icon jumps straight to the approach anxiety page.
        home.findViewById(R.id.iv_info_aa).performClick();
        idle();
        assertEquals(ApproachAnxietyAnnouncmentFragment.class, page(home));
    }

    @Test
    public void termsDialogShowsUntilAccepted() throws InterruptedException {
        HomeActivity home = signInToHome("ann@example.com", "secret1");
        // A newly signed-in user sees the terms dialog. Accepting stores version "1" under the
        // user and closes the dialog without leaving Home.
        Dialog terms = showing(R.id.btn_accept_terms);
        assertNotNull(terms);
        terms.findViewById(R.id.btn_accept_terms).performClick();
        idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("1", FirebaseDatabase.valueAt("users/" + uid + "/acceptedTermsVersion"));
        assertFalse(terms.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void logOutClearsLoginStateAndLocalGirls() throws InterruptedException {
        // The user and one saved girl are written to the database before sign-in, so Home's girl
        // manager starts with one entry.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        HashMap<String, String> girl = new HashMap<>();
        girl.put("id", "g1");
        girl.put("name", "Eve");
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("my_girls").child("g1").setValue(girl);
        HomeActivity home = signInToHome("bob@example.com", "secret1");
        assertEquals(1, home.getHomeComponent().girlDataManager().getAll().size());

        drawer(home, R.id.nav_log_out);

        // Log-out clears the login flag, the Firebase user and the local girl repository. It then
        // starts login and finishes Home.
        assertFalse(app().getAppComponent().getUserSettings().isLoginState());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(0, app().getAppComponent().getGirlRepository().getAll().size());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void todaysLineShowsTheSameLineAllDay() throws InterruptedException {
        HomeActivity home = skipToHome();
        HashMap<String, List<Line>> categories = null;
        // Categories load in the background. This polls up to 200 times with 50 ms sleeps, about
        // 10 seconds, until the cache holds them.
        for (int i = 0; i < 200 && categories == null; i++) {
            Thread.sleep(50);
            idle();
            categories = (HashMap<String, List<Line>>) app().getInMemoryCache().get("CATEGORIES");
        }
        assertNotNull("categories never loaded", categories);

        home.findViewById(R.id.iv_todays_line).performClick();
        String line = dialogMessage();
        boolean known = false;
        for (List<Line> lines : categories.values()) {
            for (Line l : lines) {
                known |= l.getLine().equals(line);
            }
        }
        // The shown line must be one of the loaded lines. The line itself is the failure message,
        // so a mismatch prints it.
        assertTrue(line, known);
        ShadowDialog.getLatestDialog().dismiss();

        // A second tap and a fresh launch on the same day both show the same line.
        home.findViewById(R.id.iv_todays_line).performClick();
        assertEquals(line, dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        skipToHome().findViewById(R.id.iv_todays_line).performClick();
        assertEquals(line, dialogMessage());
    }

    @Test
    public void ratingPromptOnTheThirdLaunch() {
        // The first two launches show no prompt, and the third one does.
        skipToHome();
        skipToHome();
        assertNull(showing(R.id.btn_no));
        HomeActivity home = skipToHome();
        Dialog prompt = showing(R.id.btn_no);
        assertNotNull(prompt);
        // Declining raises the refuse count to 1 and closes the prompt.
        prompt.findViewById(R.id.btn_no).performClick();
        idle();
        RatePrefs ratePrefs = app().getAppComponent().getRatePrefs();
        assertEquals(1, ratePrefs.getRefuseRateCount());
        assertFalse(prompt.isShowing());

        // From the drawer, yes and then rate on Google mark the app rated and open the store page
        // for this package.
        drawer(home, R.id.nav_rate_us);
        showing(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        showing(R.id.rl_rate_on_google).findViewById(R.id.rl_rate_on_google).performClick();
        idle();
        assertTrue(ratePrefs.isRated());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void newsletterOptInIsAskedOnce() throws InterruptedException {
        signInToHome("cy@example.com", "secret1");
        // The terms are accepted on this first launch; the newsletter question is checked on the
        // launches after it.
        showing(R.id.btn_accept_terms).findViewById(R.id.btn_accept_terms).performClick();
        // The first signed-in relaunch does not ask, but the second does.
        relaunchSignedIn();
        assertNull(showing(R.id.btn_accept_newsletter));
        relaunchSignedIn();
        Dialog newsletter = showing(R.id.btn_accept_newsletter);
        assertNotNull(newsletter);
        newsletter.findViewById(R.id.btn_accept_newsletter).performClick();
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Accepting stores "true" under the user and closes the dialog.
        assertEquals("true", FirebaseDatabase.valueAt("users/" + uid + "/acceptedNewsletter"));
        assertFalse(newsletter.isShowing());

        relaunchSignedIn();
        // The launch after accepting does not ask again.
        assertNull(showing(R.id.btn_accept_newsletter));
    }
}
