/*
 * Exercises the line categories, the lines lists, the Top 100 list, the secret lines and search
 * under Robolectric. Each test starts from reset(), signs in or skips to the home screen, opens
 * lists from the category grid or the Top 100 tile, and reads rows through their view holders
 * after idling the main looper. Votes are written to top_lines/<id> before a list loads them, and
 * favourites are checked both in the local line repository and under users/<uid>/fav_lines.
 * awaitUntil covers loads that complete off the main thread, and the process-wide default
 * ProxySelector is captured on construction so the offline test and tearDown can put it back.
 */
package pl.velvofen.pickupher.screens.home.lines;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.home.secret_lines.SecretLinesActivity;
import pl.velvofen.pickupher.screens.search.SearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.awaitUntil;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.goOffline;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    /**
     * Texts of the first and third COCKY lines, reused where the favourites list renumbers them 1
     * and 2.
     */
    private static final String COCKY_1 = "I'm not a photographer, but I can picture us together.";
    private static final String COCKY_3 = "I usually wait to be asked, but I'll make an exception for you.";

    /**
     * Read when the test instance is built, before any test changes the default.
     */
    private final ProxySelector proxySelector = ProxySelector.getDefault();

    @Before
    public void setUp() {
        reset();
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(proxySelector);
    }

    /**
     * Writes an integer count under top_lines/<id>, the node the lists read vote counts from.
     */
    private static void setVotes(String id, int votes) {
        FirebaseDatabase.getInstance().getReference("top_lines").child(id).setValue(votes);
    }

    /**
     * The grid gets its adapter only after the categories load, so the wait must come before any
     * item is read.
     */
    private static GridView grid(HomeActivity home) throws InterruptedException {
        GridView grid = home.findViewById(R.id.gv_categories);
        awaitUntil(() -> grid.getAdapter() != null);
        return grid;
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add((String) grid.getAdapter().getItem(i));
        }
        return names;
    }

    /**
     * The position is found by category name, which shifts by two once signed in; the clicked view
     * comes from the adapter so the item listener gets a real row.
     */
    private static <T extends Activity> T open(HomeActivity home, String category, Class<T> type) throws InterruptedException {
        GridView grid = grid(home);
        int position = names(grid).indexOf(category);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        return next(home, type);
    }

    private static LinesActivity openTop100(HomeActivity home) {
        home.findViewById(R.id.fl_top_lines_container).performClick();
        return next(home, LinesActivity.class);
    }

    private static RecyclerView list(Activity activity) {
        idle();
        return activity.findViewById(R.id.rv_lines);
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition answers only for laid-out positions, so a row off
        // screen fails here.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        // Reads every row by position, so it suits only lists short enough to be laid out
        // entirely; the 100-line secret list is read row by row instead.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
            texts.add(text(row(activity, i), R.id.tv_line));
        }
        return texts;
    }

    private static List<String> localFavouriteIds() {
        List<String> ids = new ArrayList<>();
        for (Line line : app().getAppComponent().getLineRepository().getAll()) {
            ids.add(line.getId());
        }
        return ids;
    }

    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Pulls the list down. Robolectric does not run the end of the spinner's animation, where the
     * layout calls the listener the activity gave it, so that call is made here.
     */
    private static void pull(Activity activity) throws ReflectiveOperationException {
        SwipeRefreshLayout layout = activity.findViewById(R.id.srl_lines);
        // The layout must be enabled, since a disabled one could not be pulled by a user; the
        // listener is taken from its private mListener field and called directly.
        assertTrue(layout.isEnabled());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    private static void sortBy(Activity activity, int option) {
        // Opens the sorting dialog, where option is a radio button id inside it.
        activity.findViewById(R.id.ll_sorting_container).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        idle();
    }

    /** Signs in bob, who bought the pack of 100 secret lines (its record is on the server). */
    private static HomeActivity signInWithThe100Pack() throws InterruptedException {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "secret1");
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("title", "Secret lines");
        purchase.put("price", "9.99");
        // The purchase record under products/<uid>/secret_lines_new100 is written before sign-in
        // so the home screen finds it on load.
        FirebaseDatabase.getInstance().getReference("products").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("secret_lines_new100").setValue(purchase);
        return signInToHome("bob@example.com", "secret1");
    }

    @Test
    public void gridListsTheCategoriesAndMarksFromYouUntilVisited() throws Exception {
        List<String> categories = Arrays.asList("COCKY", "CUTE", "DIRTY", "FLIRTY", "FROM YOU", "FUNNY", "NERDY", "ROMANTIC");
        // Signed out, the grid holds the eight plain categories; signed in, FAVORITES and SECRET
        // are put before them.
        assertEquals(categories, names(grid(skipToHome())));

        HomeActivity home = signInToHome("ann@example.com", "secret1");
        GridView grid = grid(home);
        List<String> signedIn = new ArrayList<>(Arrays.asList("FAVORITES", "SECRET"));
        signedIn.addAll(categories);
        assertEquals(signedIn, names(grid));
        // The index is taken from the signed-in list, where FROM YOU is position 6, and its marker
        // disappears only after the category has been opened once.
        int fromYou = names(grid).indexOf("FROM YOU");
        assertEquals(View.VISIBLE, grid.getAdapter().getView(fromYou, null, grid).findViewById(R.id.tv_decoration).getVisibility());

        open(home, "FROM YOU", LinesActivity.class);
        drawer(home, R.id.nav_categories);
        grid = grid(home);
        assertEquals(View.GONE, grid.getAdapter().getView(fromYou, null, grid).findViewById(R.id.tv_decoration).getVisibility());
    }

    @Test
    public void aCategoryListsNumberedLinesToCopyAndFavourite() throws Exception {
        // Signed out, each tap on a heart only asks to sign in and stores nothing.
        LinesActivity guest = open(skipToHome(), "COCKY", LinesActivity.class);
        // Two taps while signed out give two toasts and leave the local favourites empty.
        row(guest, 0).findViewById(R.id.iv_fav).performClick();
        row(guest, 0).findViewById(R.id.iv_fav).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(guest.getString(R.string.only_logged_users_fav_line), ShadowToast.getTextOfLatestToast());
        assertTrue(localFavouriteIds().isEmpty());

        HomeActivity home = signInToHome("ann@example.com", "secret1");
        String favourites = "users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/fav_lines";
        LinesActivity cocky = open(home, "COCKY", LinesActivity.class);
        // Rows are numbered "n. " before the text, while the copy button puts only the bare text
        // on the clipboard.
        assertEquals(Arrays.asList("1. " + COCKY_1, "2. You're lucky I'm in a good mood; I'm talking to you first.", "3. " + COCKY_3), texts(cocky));

        row(cocky, 0).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) cocky.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(COCKY_1, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(cocky, 0).findViewById(R.id.iv_fav).performClick();
        // The first COCKY line has id 4, so favouriting it adds {"4":{"id":"4"}} under the user's
        // node and counts one vote at top_lines/4; a second tap takes both back, the node reading
        // "null" and the vote 0.
        assertEquals(Arrays.asList("4"), localFavouriteIds());
        assertEquals("{\"4\":{\"id\":\"4\"}}", FirebaseDatabase.valueAt(favourites));
        assertEquals("1", FirebaseDatabase.valueAt("top_lines/4"));

        row(cocky, 0).findViewById(R.id.iv_fav).performClick();
        assertTrue(localFavouriteIds().isEmpty());
        assertEquals("null", FirebaseDatabase.valueAt(favourites));
        assertEquals("0", FirebaseDatabase.valueAt("top_lines/4"));
    }

    @Test
    public void favouritesListShowsTheFavouritesAndEmptiesWithTheLast() throws Exception {
        HomeActivity home = signInToHome("ann@example.com", "secret1");
        LinesActivity cocky = open(home, "COCKY", LinesActivity.class);
        row(cocky, 0).findViewById(R.id.iv_fav).performClick();
        row(cocky, 2).findViewById(R.id.iv_fav).performClick();

        LinesActivity favourites = open(home, "FAVORITES", LinesActivity.class);
        // Rows 0 and 2 of COCKY become favourites numbered 1 and 2; a set is compared because the
        // shown order is not checked.
        assertEquals(new HashSet<>(Arrays.asList("1. " + COCKY_1, "2. " + COCKY_3)), new HashSet<>(texts(favourites)));
        TextView empty = favourites.findViewById(R.id.tv_empty);
        assertEquals(View.GONE, empty.getVisibility());

        // Each unfavourite removes its row at once, and the empty text shows only after the last
        // one.
        row(favourites, 0).findViewById(R.id.iv_fav).performClick();
        assertEquals(1, texts(favourites).size());
        row(favourites, 0).findViewById(R.id.iv_fav).performClick();
        assertEquals(0, texts(favourites).size());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(localFavouriteIds().isEmpty());
    }

    @Test
    public void top100OrdersLinesByVotesFromTheServerAndOfflineShowsNoInternet() throws Exception {
        HomeActivity home = skipToHome();
        goOffline();
        LinesActivity offline = openTop100(home);
        // The no-internet dialog appears after a load attempt, so the test waits for it; OK
        // finishes the list.
        awaitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(offline.getString(R.string.enable_internet_for_top_100_lines), dialogMessage());
        pressOk();
        assertTrue(offline.isFinishing());

        // Puts back the captured selector so the later open reaches the database again.
        ProxySelector.setDefault(proxySelector);
        setVotes("3", 2);
        setVotes("15", 9);
        setVotes("22", 5);
        LinesActivity top = openTop100(home);
        // Votes 3:2, 15:9 and 22:5 come back ordered by count, so ids 15, 22, 3 take places 1 to 3
        // with counts 9, 5, 2.
        awaitUntil(() -> list(top).getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("1. I'd give up my last semicolon for you.",
                "2. Do you like coffee? Because I like you a latte.",
                "3. If you were a vegetable, you'd be a cute-cumber."), texts(top));
        assertEquals("9", text(row(top, 0), R.id.tv_number_of_fav));
        assertEquals("from Mark", text(row(top, 1), R.id.tv_from));
    }

    @Test
    public void topVotesAreFetchedOnceADayAndAPullOnALaterDayFetchesThemAgain() throws Exception {
        setVotes("15", 9);
        HomeActivity home = skipToHome();
        LinesActivity top = openTop100(home);
        awaitUntil(() -> list(top).getAdapter().getItemCount() == 1);

        // These new counts must not show on the same day: the second open and a same-day pull both
        // keep the first fetch's single line with 9 votes.
        setVotes("15", 1);
        setVotes("3", 4);
        LinesActivity sameDay = openTop100(home);
        assertEquals("9", text(row(sameDay, 0), R.id.tv_number_of_fav));
        pull(sameDay);
        assertEquals(1, texts(sameDay).size());

        // Storing yesterday's day of year as the fetch day makes the next pull fetch again, giving
        // two lines with counts 4 then 1.
        app().getAppComponent().getUserSettings().setTopLinesFetchedToday(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1);
        pull(sameDay);
        awaitUntil(() -> list(sameDay).getAdapter().getItemCount() == 2);
        assertEquals("4", text(row(sameDay, 0), R.id.tv_number_of_fav));
        assertEquals("1", text(row(sameDay, 1), R.id.tv_number_of_fav));
    }

    @Test
    public void withNoVotesOnTheServerTop100IsEmptyAndSecretLinesStayOpen() throws Exception {
        HomeActivity home = signInWithThe100Pack();
        // Kept so the checks below prove that neither the Top 100 nor the secret list opens a
        // dialog of its own.
        Dialog homeDialog = ShadowDialog.getLatestDialog();
        LinesActivity top = openTop100(home);
        // With no votes stored, loading ends with the progress bar gone and the empty text shown.
        awaitUntil(() -> top.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertSame(homeDialog, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_empty).getVisibility());

        SecretLinesActivity secret = open(home, "SECRET", SecretLinesActivity.class);
        awaitUntil(() -> secret.findViewById(R.id.pb).getVisibility() == View.GONE);
        assertSame(homeDialog, ShadowDialog.getLatestDialog());
        assertFalse(secret.isFinishing());
        // The purchased pack opens with its 100 lines and the activity stays open.
        assertEquals(100, list(secret).getAdapter().getItemCount());
    }

    @Test
    public void searchOpensTheMatchingLinesAndKeepsAFilterableHistory() throws Exception {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_search);
        SearchActivity search = next(home, SearchActivity.class);
        ((SearchView) search.findViewById(R.id.sv)).setQuery("COFFEE", true);
        assertTrue(search.isFinishing());
        LinesActivity found = next(search, LinesActivity.class);
        assertEquals(Arrays.asList("1. Do you like coffee? Because I like you a latte."), texts(found));

        drawer(home, R.id.nav_search);
        search = next(home, SearchActivity.class);
        RecyclerView history = search.findViewById(R.id.rv_searches);
        SearchView query = search.findViewById(R.id.sv);
        assertEquals(1, history.getAdapter().getItemCount());
        // The history holds the earlier query; "tea" filters it to none and "COF" brings it back,
        // and tapping it sends "COFFEE" as the filter extra.
        query.setQuery("tea", false);
        assertEquals(0, history.getAdapter().getItemCount());
        query.setQuery("COF", false);
        idle();
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("COFFEE", shadowOf(search).getNextStartedActivity().getStringExtra(SearchActivity.EXTRA_FILTER));

        drawer(home, R.id.nav_search);
        search = next(home, SearchActivity.class);
        // Clear all empties the history, and reopening search shows it stays empty.
        search.findViewById(R.id.tv_clear_all).performClick();
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_searches)).getAdapter().getItemCount());
        drawer(home, R.id.nav_search);
        search = next(home, SearchActivity.class);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_searches)).getAdapter().getItemCount());
    }

    @Test
    public void secretLinesNeedAPurchaseAndSortByVotesAgeAndChance() throws Exception {
        HomeActivity home = signInToHome("ann@example.com", "secret1");
        GridView grid = grid(home);
        // Position 1 is SECRET when signed in; without a purchase it shows the disabled dialog and
        // starts nothing.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        assertEquals(home.getString(R.string.option_disabled), dialogMessage());
        assertNull(shadowOf(home).getNextStartedActivity());

        drawer(home, R.id.nav_log_out);
        setVotes("30", 4);
        setVotes("50", 9);
        setVotes("27", 1);
        // Votes 30:4, 50:9 and 27:1 are seeded before signing in with the pack.
        home = signInWithThe100Pack();
        SecretLinesActivity secret = open(home, "SECRET", SecretLinesActivity.class);
        assertEquals(100, list(secret).getAdapter().getItemCount());
        // Row 2 is id 27, so waiting for its count of 1 proves the votes have arrived; row 0 is id
        // 25, which the tap favourites.
        awaitUntil(() -> text(row(secret, 2), R.id.tv_number_of_fav).equals("1"));
        row(secret, 0).findViewById(R.id.iv_fav).performClick();
        assertEquals("1", FirebaseDatabase.valueAt("top_lines/25"));
        assertEquals(Arrays.asList("25"), localFavouriteIds());

        // Highest first orders ids 50, 30, 27 by counts 9, 4, 1, and numbering restarts at 1 after
        // each sort.
        sortBy(secret, R.id.rb_high_first);
        assertEquals(Arrays.asList("1. I'd ask for your number, but I'd rather ask for your company first.",
                "2. I was told to find the most interesting person here. I think I can stop looking.",
                "3. You look like someone who has a great story. Tell me the best one."),
                Arrays.asList(text(row(secret, 0), R.id.tv_line), text(row(secret, 1), R.id.tv_line), text(row(secret, 2), R.id.tv_line)));
        assertEquals("9", text(row(secret, 0), R.id.tv_number_of_fav));
        sortBy(secret, R.id.rb_newest);
        assertEquals("1. Before you go, tell me where I'll see you again.", text(row(secret, 0), R.id.tv_line));
        sortBy(secret, R.id.rb_oldest);
        assertEquals("1. Tell me your favourite place in town, and I'll tell you why it just became mine.", text(row(secret, 0), R.id.tv_line));
        // Random order is checked only by its label and a kept count of 100, since its order
        // cannot be predicted.
        sortBy(secret, R.id.rb_random);
        assertEquals(secret.getString(R.string.current_sorting_random), ((TextView) secret.findViewById(R.id.tv_current_sorting)).getText().toString());
        assertEquals(100, list(secret).getAdapter().getItemCount());
    }
}
