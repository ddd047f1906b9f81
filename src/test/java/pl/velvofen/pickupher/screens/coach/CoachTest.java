/*
 * Walks the coach through its screens. The drawer opens it, a category row opens its questions,
 * and tapping a question either spends a free answer and shows the answer in a dialog or, with
 * none left, offers a rewarded ad. The free-answer count lives in AppPrefs, so tests read it there
 * and compare it with the on-screen label. The helpers lay lists out by hand so their rows exist
 * as children to click. setUp swaps the io scheduler so parsing finishes in place, and tearDown
 * restores it.
 */
package pl.velvofen.pickupher.screens.coach;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.coach.questions.QuestionsActivity;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;

@RunWith(RobolectricTestRunner.class)
public class CoachTest {

    @Before
    public void setUp() {
        reset();
        // The screens parse their JSON on the io scheduler; here it runs in place.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // RxJavaPlugins.reset clears every hook, so later tests get the normal io scheduler again.
        RxJavaPlugins.reset();
    }

    /**
     * A RecyclerView creates no child views until it is laid out. This runs pending work, then
     * measures and lays it out in a 1000 by 4000 box so getChildAt(row) returns the visible rows.
     */
    private static RecyclerView list(View root, int id) {
        idle();
        RecyclerView rv = root.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the coach from the drawer (once tried) and picks the category in the given row. */
    private static QuestionsActivity openCategory(HomeActivity home, int row) {
        drawer(home, R.id.nav_coach);
        CoachActivity coach = next(home, CoachActivity.class);
        list(coach.getWindow().getDecorView(), R.id.rv_categories).getChildAt(row).performClick();
        return next(coach, QuestionsActivity.class);
    }

    /** Taps a question and, if its answer opens, confirms it. */
    private static void answer(QuestionsActivity questions, int row) {
        // The dialog's ok view is clicked with no null check. Callers therefore pass only rows
        // whose answer dialog opens; the no-answers case is clicked directly instead.
        list(questions.getWindow().getDecorView(), R.id.rv_questions).getChildAt(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_ok_i_got_it).performClick();
        idle();
    }

    @Test
    public void coachListsCategoriesAndQuestionsAndSpendsFreeAnswersOnUnseenOnes() throws Exception {
        HomeActivity home = signInToHome("ann@example.com", "secret1");
        AppPrefs prefs = app().getAppComponent().getUserSettings();
        drawer(home, R.id.nav_coach);
        // The first visit goes through the try button. openCategory skips it, so it is used only
        // after this.
        home.findViewById(R.id.btn_try_coach).performClick();
        CoachActivity coach = next(home, CoachActivity.class);
        View root = coach.getWindow().getDecorView();
        // A new user starts with four answers, shown as the answers label plus the count.
        assertEquals(coach.getString(R.string.answers) + " 4", text(root, R.id.tv_answers_left));
        RecyclerView categories = list(root, R.id.rv_categories);
        assertEquals(4, categories.getAdapter().getItemCount());
        // Categories appear in this order, and each reports three questions.
        String[] names = {"APPROACHES", "DATES", "RELATIONSHIP", "TEXTING"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(categories.getChildAt(i), R.id.tv_category_title));
            assertEquals(coach.getString(R.string.questions_included) + " 3", text(categories.getChildAt(i), R.id.tv_how_many_questions));
        }

        // Row 1 is DATES. Its questions screen titles the toolbar in mixed case and numbers each
        // question.
        categories.getChildAt(1).performClick();
        QuestionsActivity questions = next(coach, QuestionsActivity.class);
        View qRoot = questions.getWindow().getDecorView();
        assertEquals("Dates", ((Toolbar) questions.findViewById(R.id.tb)).getTitle().toString());
        RecyclerView rows = list(qRoot, R.id.rv_questions);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("1. Where should a first date happen?", text(rows.getChildAt(0), R.id.tv_question));

        answer(questions, 0);
        assertEquals("Somewhere quiet enough to talk and easy to leave: a coffee place or a short walk.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_answer));
        // Opening an unseen question costs one answer. The count goes from 4 to 3 in prefs and on
        // the label, and the row gets its check mark.
        assertEquals(3, prefs.getFreeAnswers());
        assertEquals(questions.getString(R.string.answers) + " 3", text(qRoot, R.id.tv_answers_left));
        assertEquals(View.VISIBLE, list(qRoot, R.id.rv_questions).getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        // Reopening a question already seen costs nothing, so the count stays at 3.
        answer(questions, 0);
        assertEquals(3, prefs.getFreeAnswers());

        // With no answers left, a fresh visit marks the seen one from the stored list and keeps it free.
        prefs.setFreeAnswers(0);
        questions = openCategory(home, 1);
        qRoot = questions.getWindow().getDecorView();
        // With zero answers the watch-ad box shows, yet row 0 still has its check and opens for
        // free.
        assertEquals(View.VISIBLE, qRoot.findViewById(R.id.rl_watch_ad_container).getVisibility());
        assertEquals(View.VISIBLE, list(qRoot, R.id.rv_questions).getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        answer(questions, 0);
        assertEquals(0, prefs.getFreeAnswers());

        // An unseen question with no answers left shows the watch-ad message instead of an answer.
        // That is why this click bypasses answer().
        list(qRoot, R.id.rv_questions).getChildAt(1).performClick();
        assertEquals(questions.getString(R.string.watch_ad_message), dialogMessage());

        ConnectivityManager cm = (ConnectivityManager) questions.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online NetworkInfo is saved so it can be restored after the offline check. While
        // offline, the ad box shows the no-connection dialog and the screen stays open.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        qRoot.findViewById(R.id.rl_watch_ad_container).performClick();
        assertEquals(questions.getString(R.string.no_internet_connection), dialogMessage());
        assertTrue(!questions.isFinishing());

        // Online, an ad that does not load adds nothing; a served one, once watched, adds an answer.
        shadowOf(cm).setActiveNetworkInfo(online);
        // Ads are not served yet. The box shows the loading text, stays visible, and the count
        // stays at 0.
        qRoot.findViewById(R.id.rl_watch_ad_container).performClick();
        idle();
        assertEquals(questions.getString(R.string.loading), text(qRoot, R.id.tv_watch_ad));
        assertEquals(0, prefs.getFreeAnswers());
        assertEquals(View.VISIBLE, qRoot.findViewById(R.id.rl_watch_ad_container).getVisibility());
        // Once ads are served, watching one takes the count from 0 to 1, updates the label and
        // hides the box. Spending that answer on row 1 brings the count back to 0.
        RewardedAd.testServeAds(true);
        qRoot.findViewById(R.id.rl_watch_ad_container).performClick();
        idle();
        assertEquals(1, prefs.getFreeAnswers());
        assertEquals(questions.getString(R.string.answers) + " 1", text(qRoot, R.id.tv_answers_left));
        assertEquals(View.GONE, qRoot.findViewById(R.id.rl_watch_ad_container).getVisibility());
        answer(questions, 1);
        assertEquals("An hour or two. End while it is still fun, so you both want a second one.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_answer));
        assertEquals(0, prefs.getFreeAnswers());
    }
}
