/*
 * Robolectric tests drive the home screen's motivation section through its real views. They cover
 * the sign-in panel versus the tabs, adding, editing and deleting mindsets in both the local data
 * manager and the user's cloud record, and the quote of the day, which changes only when the
 * stored visit day differs. Each test resets the app, reaches home signed in or skipped, and opens
 * the motivation drawer item before using the helpers. Helpers that click call idle() afterwards
 * so queued main-looper work (dialogs, popups, list updates) has run before anything is asserted.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Scanner;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class MotivationTest {

    @Before
    public void setUp() {
        reset();
    }

    private static View shown(HomeActivity home, int id) {
        return home.findViewById(id);
    }

    /**
     * Clicks the add bar, idles so the dialog is actually shown, and returns the newest dialog;
     * the cast means the add bar must open an AlertDialog.
     */
    private static AlertDialog addMindsetDialog(HomeActivity home) {
        shown(home, R.id.rl_add_general).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Types into the et_mindset field and presses the positive button, so it serves both the add
     * dialog and the edit dialog opened from a row menu.
     */
    private static void done(AlertDialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_mindset)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static RecyclerView rows(HomeActivity home) {
        RecyclerView rv = home.findViewById(R.id.rv_mindsets);
        // A RecyclerView creates its child rows only during layout, so without measure and layout
        // getChildAt(0) would return null; 1000x2000 leaves room for the single row these tests
        // add.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Taps the row's options icon and picks an item of its popup menu. */
    private static void rowMenu(HomeActivity home, int row, int item) {
        rows(home).getChildAt(row).findViewById(R.id.iv_mindset_item_options).performClick();
        idle();
        // The popup's content view is a ListView, and performItemClick picks an entry by position;
        // the tests use 0 for edit and 1 for delete.
        ListView list = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, item, 0);
        idle();
    }

    private static String mindsetsInCloud() {
        // Returns the JSON text stored under users/<uid>/my_mindsets for the signed-in user;
        // callers search it with contains, and it needs a current user or getUid() fails.
        return FirebaseDatabase.valueAt("users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/my_mindsets");
    }

    private static String quote(HomeActivity home) {
        drawer(home, R.id.nav_motivation);
        ((TabLayout) home.findViewById(R.id.tl_approaches)).getTabAt(1).select();
        idle();
        return ((TextView) home.findViewById(R.id.tv_quote)).getText().toString();
    }

    private static String quoteInFile(int index) throws Exception {
        InputStream in = app().getResources().openRawResource(R.raw.quotes);
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token.
        String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        // The raw file is a JSON array of objects, each with a "quotation" string.
        return new JSONArray(json).getJSONObject(index).getString("quotation");
    }

    @Test
    public void motivationShowsSignInPanelOrTabsWithTheAddBar() throws Exception {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_motivation);
        // Signed out, the not-logged panel shows and the tabs are hidden.
        assertEquals(View.VISIBLE, shown(home, R.id.rl_motivation_not_logged).getVisibility());
        assertEquals(View.GONE, shown(home, R.id.tl_approaches).getVisibility());

        home = signInToHome("ann@example.com", "secret1");
        drawer(home, R.id.nav_motivation);
        assertEquals(View.GONE, shown(home, R.id.rl_motivation_not_logged).getVisibility());
        TabLayout tabs = home.findViewById(R.id.tl_approaches);
        assertEquals(2, tabs.getTabCount());
        assertEquals(home.getString(R.string.mindset_cl), tabs.getTabAt(0).getText().toString());
        assertEquals(home.getString(R.string.quotes_cl), tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_approaches)).getCurrentItem());
        // The add bar belongs to the mindset tab only: hidden on tab 1, shown again on tab 0.
        assertEquals(View.GONE, shown(home, R.id.rl_add_general).getVisibility());
        tabs.getTabAt(0).select();
        idle();
        assertEquals(View.VISIBLE, shown(home, R.id.rl_add_general).getVisibility());

        Dialog dialog = addMindsetDialog(home);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.et_mindset) != null);
    }

    @Test
    public void mindsetsAreAddedEditedAndDeletedLocallyAndInTheCloud() throws Exception {
        HomeActivity home = signInToHome("ann@example.com", "secret1");
        drawer(home, R.id.nav_motivation);

        // Submitting empty text must add nothing, neither a row nor a stored mindset.
        done(addMindsetDialog(home), "");
        assertEquals(0, rows(home).getAdapter().getItemCount());
        assertTrue(home.getHomeComponent().mindsetDataManager().getAll().isEmpty());

        AlertDialog dialog = addMindsetDialog(home);
        StringBuilder longText = new StringBuilder();
        // Each repetition adds 13 characters, so the loop stops at 47 repetitions, or 611
        // characters; the toast is expected from setText alone, before the dialog is submitted.
        while (longText.length() < 600) {
            longText.append("I stay calm. ");
        }
        ((EditText) dialog.findViewById(R.id.et_mindset)).setText(longText);
        assertEquals(home.getString(R.string.mindset_value_too_long), ShadowToast.getTextOfLatestToast());
        done(dialog, "I am enough");
        assertEquals("I am enough", ((TextView) rows(home).getChildAt(0).findViewById(R.id.tv_mindset)).getText().toString());
        // The "add a mindset" hint disappears once the list has a row.
        assertEquals(View.GONE, shown(home, R.id.tv_add_mindset).getVisibility());
        assertEquals("I am enough", home.getHomeComponent().mindsetDataManager().getAll().get(0).getBelief());
        assertTrue(mindsetsInCloud().contains("\"belief\":\"I am enough\""));

        rowMenu(home, 0, 0);
        // Menu item 0 opened an edit dialog, which is now the newest dialog.
        done((AlertDialog) ShadowDialog.getLatestDialog(), "I am brave");
        assertEquals("I am brave", ((TextView) rows(home).getChildAt(0).findViewById(R.id.tv_mindset)).getText().toString());
        assertEquals("I am brave", home.getHomeComponent().mindsetDataManager().getAll().get(0).getBelief());
        assertTrue(mindsetsInCloud().contains("\"belief\":\"I am brave\""));
        // The edit must replace the cloud entry rather than add a second one.
        assertFalse(mindsetsInCloud().contains("I am enough"));

        rowMenu(home, 0, 1);
        assertEquals(0, rows(home).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shown(home, R.id.tv_add_mindset).getVisibility());
        assertTrue(home.getHomeComponent().mindsetDataManager().getAll().isEmpty());
        assertFalse(mindsetsInCloud().contains("I am brave"));
    }

    @Test
    public void quoteOfTheDayStaysAllDayAndMovesOnTheNextDay() throws Exception {
        HomeActivity home = signInToHome("ann@example.com", "secret1");
        AppPrefs prefs = app().getAppComponent().getUserSettings();
        // The first quote must survive leaving the section and coming back on the same day.
        String first = quote(home);
        drawer(home, R.id.nav_girls);
        assertEquals(first, quote(home));

        // Only the day of the month is stored, so writing yesterday's day number makes the next
        // visit count as a new day.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdaysDay = String.valueOf(yesterday.get(Calendar.DAY_OF_MONTH));
        prefs.setLastVisitQuoteDate(yesterdaysDay);
        drawer(home, R.id.nav_girls);
        String next = quote(home);
        assertNotEquals(first, next);
        // The stored quote id is the index of the quote shown now; a new day moved it one step, so
        // the previous quote sits at index - 1.
        int index = Integer.parseInt(prefs.getQuoteId());
        assertEquals(quoteInFile(index), next);
        assertEquals(quoteInFile(index - 1), first);

        // The indices run up to 100, then start again at 0.
        prefs.setQuoteId("99");
        // Starting from 99, one new day shows index 100, and the next new day goes back to index
        // 0.
        prefs.setLastVisitQuoteDate(yesterdaysDay);
        assertEquals(quoteInFile(100), quote(home));
        prefs.setLastVisitQuoteDate(yesterdaysDay);
        assertEquals(quoteInFile(0), quote(home));
    }
}
