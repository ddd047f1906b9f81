/*
 * Tests drawer pages that read the loaded lines, and the screens opened beside them. These pages
 * read the lines the category grid puts in the app's in-memory cache. home() waits for the
 * FROM_USERS entry before a test relies on them, and one test instead holds the io scheduler so a
 * page opens before the load ends. Shown random lines are counted from FirebaseAnalytics.events.
 * Submitted lines are read back from the user-line repository and the database. tearDown resets
 * RxJavaPlugins after the test that swaps schedulers.
 */
package pl.velvofen.pickupher.screens.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.UserLine;
import pl.velvofen.pickupher.screens.home.submityourline.SubmitYourLineActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.awaitUntil;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

/** The drawer's line pages: random line, submit your line, credits and help. */
@RunWith(RobolectricTestRunner.class)
public class LinePagesTest {

    @Before
    public void setUp() {
        reset();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The category grid, Home's first page, has loaded the lines the other pages read. */
    private static HomeActivity home(HomeActivity home) throws InterruptedException {
        awaitUntil(() -> app().getInMemoryCache().get("FROM_USERS") != null);
        return home;
    }

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static long shownLines() {
        // Each new random line shown logs one NEW_RANDOM_LINE_DISPLAYED event, so this count
        // tracks lines displayed.
        return FirebaseAnalytics.events.stream().filter(e -> e.getKey().equals("NEW_RANDOM_LINE_DISPLAYED")).count();
    }

    private static SubmitYourLineActivity submit(HomeActivity home, String line, String nick) {
        // Each call opens a fresh submit screen from the drawer, fills line and nick, and taps
        // submit. It returns that screen for the caller's checks.
        drawer(home, R.id.nav_submit_line);
        SubmitYourLineActivity submit = next(home, SubmitYourLineActivity.class);
        ((EditText) submit.findViewById(R.id.tie_user_line)).setText(line);
        ((EditText) submit.findViewById(R.id.tie_user_nick)).setText(nick);
        submit.findViewById(R.id.btn_submit_line).performClick();
        idle();
        return submit;
    }

    @Test
    public void randomLineChangesEveryTenSecondsAndCopiesAndFavouritesIt() throws Exception {
        HomeActivity home = home(skipToHome());
        drawer(home, R.id.nav_random_line);
        String line = text(home, R.id.tv_line);
        assertFalse(line.isEmpty());
        // The page shows one line at once. Idling the main looper 10 seconds shows one more,
        // taking the count from 1 to 2.
        assertEquals(1, shownLines());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, shownLines());

        // The line is read again because it has just changed. Copying puts that exact text on the
        // clipboard.
        line = text(home, R.id.tv_line);
        home.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(line, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idle();
        // While signed out, favouriting only shows a toast.
        home.findViewById(R.id.iv_fav).performClick();
        assertEquals(home.getString(R.string.only_logged_users_fav_line), ShadowToast.getTextOfLatestToast());

        home = home(signInToHome("ann@example.com", "secret1"));
        drawer(home, R.id.nav_random_line);
        line = text(home, R.id.tv_line);
        home.findViewById(R.id.iv_fav).performClick();
        idle();
        // Signed in, the favourite becomes the first local repository entry, and its id appears
        // quoted in the user's fav_lines node.
        assertEquals(line, app().getAppComponent().getLineRepository().getAll().get(0).getLine());
        String id = app().getAppComponent().getLineRepository().getAll().get(0).getId();
        assertTrue(FirebaseDatabase.valueAt("users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/fav_lines")
                .contains("\"" + id + "\""));
    }

    @Test
    public void randomLineOpenedBeforeTheLinesLoadSaysSoAndTheLateLoadIsDropped() throws Exception {
        // The lines load on the io scheduler; here they wait until the test lets them run.
        TestScheduler io = new TestScheduler();
        // Errors go into a list instead of RxJava's default handler, so the test can check that
        // the late load raised none.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setErrorHandler(errors::add);
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_random_line);
        // With nothing loaded, the page reports that no categories were loaded, and copy is tapped
        // with no line shown.
        assertEquals(home.getString(R.string.no_categories_loaded), dialogMessage());
        home.findViewById(R.id.iv_copy).performClick();

        // The held load is released only after the page has given up; it must neither fail nor
        // report any error.
        io.triggerActions();
        idle();
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void submitYourLineChecksItsFieldsAndTheSignInAndTakesOneLineADay() throws Exception {
        HomeActivity home = skipToHome();
        // An empty line fails the field check. A filled one from a signed-out user is refused with
        // a toast.
        SubmitYourLineActivity submit = submit(home, "", "Ann");
        assertEquals(submit.getString(R.string.please_fill_all_fields), dialogMessage());
        submit = submit(home, "Hi, I'm new in town.", "Ann");
        assertEquals(submit.getString(R.string.sorry_cannot_send_when_not_logged_in), ShadowToast.getTextOfLatestToast());

        home = signInToHome("ann@example.com", "secret1");
        submit = submit(home, "Hi, I'm new in town.", "Ann");
        assertEquals(submit.getString(R.string.line_submitted), ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isFinishing());
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, hence the +1. Fields are not zero-padded, so a
        // single-digit day or month appears as one digit.
        String date = today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR);
        List<UserLine> stored = app().getAppComponent().getUserLineRepository().getAll();
        assertEquals(1, stored.size());
        assertEquals(date, stored.get(0).getSendDate());
        String sent = FirebaseDatabase.valueAt("users_submitted_lines/" + stored.get(0).getId());
        // The database copy under the line's id carries the same date and the nick. The raw JSON
        // is the failure message.
        assertTrue(sent, sent.contains("\"sendDate\":\"" + date + "\"") && sent.contains("\"userNick\":\"Ann\""));

        // A second visit on the same day shows the already-sent notice and hides the submit
        // button.
        drawer(home, R.id.nav_submit_line);
        submit = next(home, SubmitYourLineActivity.class);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.tv_line_already_sent).getVisibility());
        assertEquals(View.INVISIBLE, submit.findViewById(R.id.btn_submit_line).getVisibility());
    }

    @Test
    public void creditsListTheAuthorsOfTheLinesFromYou() throws Exception {
        HomeActivity home = home(skipToHome());
        drawer(home, R.id.nav_credits);
        ListView authors = home.findViewById(R.id.lv_from_users);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < authors.getAdapter().getCount(); i++) {
            names.add((String) authors.getAdapter().getItem(i));
        }
        // Names are sorted before comparing, so the adapter's order does not matter.
        Collections.sort(names);
        assertEquals(Arrays.asList("Mark", "Ola", "Tom"), names);
    }

    @Test
    public void helpAsksForAMailAppWithTheFeedbackAddress() throws Exception {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_help);
        home.findViewById(R.id.btn_send_email).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        // The help button sends a SENDTO intent with a bare mailto: uri, addressed only to the
        // feedback address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(Arrays.asList("feedback@apps.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));

        // With checkActivities on, starting an activity nothing resolves throws
        // ActivityNotFoundException. The same tap then finds no mail app and shows a toast.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.btn_send_email).performClick();
        assertEquals(home.getString(R.string.no_email_app_found), ShadowToast.getTextOfLatestToast());
    }
}
