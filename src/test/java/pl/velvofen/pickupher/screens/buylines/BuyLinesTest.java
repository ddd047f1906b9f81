/*
 * Drives the buy-secret-lines flow through the real screens under Robolectric. Home opens the buy
 * screen from its drawer for a result. The billing client's test hooks decide the price, whether a
 * purchase is approved and what is already owned. Assertions read back local preferences, database
 * values and the result handed back to Home. openBuyLines checks that Home starts the screen with
 * LinesCategoriesFragment's request code, and the test later feeds the screen's result back to
 * Home by hand so the category grid can react to it.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.home.categories.LinesCategoriesFragment;
import pl.velvofen.pickupher.screens.home.secret_lines.SecretLinesActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class BuyLinesTest {

    /**
     * Product id the store is primed with. Its last segment is the key the purchase is stored
     * under, as the products/<uid>/secret_lines_new100 checks show.
     */
    private static final String NEW100 = "pl.velvofen.pickupher.secret_lines_new100";

    @Before
    public void setUp() {
        reset();
    }

    /** Opens the buy screen from the drawer, as Home starts it, and lets the store answer. */
    private static BuyLinesActivity openBuyLines(HomeActivity home) {
        drawer(home, R.id.nav_buy_lines);
        // peek reads the request without removing it from the shadow's queue of started
        // activities.
        ShadowActivity.IntentForResult started = shadowOf(home).peekNextStartedActivityForResult();
        assertEquals(LinesCategoriesFragment.REQUEST_CODE, started.requestCode);
        BuyLinesActivity buy = next(home, BuyLinesActivity.class);
        // Pending work runs before returning, so the product query has answered by the time the
        // caller reads the button.
        idle();
        return buy;
    }

    @Test
    public void buyingSecretLinesUnlocksThemOnlyWhenPaid() throws InterruptedException {
        // The price is set before Home opens, so the label can be checked at once: the buy_for
        // text, a space, then this price.
        BillingClient.testSetPrice(NEW100, "$4.99");
        HomeActivity home = signInToHome("buyer@example.com", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        AppPrefs prefs = app().getAppComponent().getUserSettings();
        BuyLinesActivity buy = openBuyLines(home);
        Button btnBuy = buy.findViewById(R.id.btn_buy);
        assertEquals(buy.getString(R.string.buy_for) + " $4.99", btnBuy.getText().toString());

        // The first click comes while purchases are not approved. Nothing unlocks locally, the
        // database node reads as the string "null", and the screen stays open.
        btnBuy.performClick();
        idle();
        assertFalse(prefs.hasAnySecretLines());
        assertEquals("null", FirebaseDatabase.valueAt("products/" + uid + "/secret_lines_new100"));
        assertFalse(buy.isFinishing());

        // From here the store approves purchases, so the same button now completes one.
        BillingClient.testApprovePurchases(true);
        btnBuy.performClick();
        assertEquals(buy.getString(R.string.secret_lines_purchase_message), dialogMessage());
        assertTrue(prefs.hasAnySecretLines());
        // The stored value is only checked for containing the GPA. marker, not for an exact id.
        assertTrue(FirebaseDatabase.valueAt("products/" + uid + "/secret_lines_new100").contains("GPA."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the dialog finishes the screen with RESULT_OK, the result Home handles below.
        assertTrue(buy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());

        // The buy screen's own result intent is delivered to Home by hand, as if the activity
        // result had come back.
        shadowOf(home).receiveResult(new Intent(home, BuyLinesActivity.class), Activity.RESULT_OK,
                shadowOf(buy).getResultIntent());
        GridView grid = home.findViewById(R.id.gv_categories);
        // After that result the grid's second item is SECRET. Clicking position 1 opens the secret
        // lines, whose list must not be empty.
        assertEquals("SECRET", grid.getAdapter().getItem(1));
        grid.performItemClick(null, 1, 1);
        SecretLinesActivity secret = next(home, SecretLinesActivity.class);
        idle();
        assertTrue(((RecyclerView) secret.findViewById(R.id.rv_lines)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void offlineBuyingAndAFailedProductQueryShowDialogs() {
        HomeActivity home = skipToHome();
        BuyLinesActivity buy = openBuyLines(home);
        ConnectivityManager cm = (ConnectivityManager) buy.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. Tapping buy then shows the
        // no-connection dialog and leaves nothing owned.
        shadowOf(cm).setActiveNetworkInfo(null);
        buy.findViewById(R.id.btn_buy).performClick();
        assertEquals(buy.getString(R.string.no_internet_connection), dialogMessage());
        assertTrue(BillingClient.testOwnedPurchases().isEmpty());

        // Only the next product query fails. Reopening the screen shows this literal text, not a
        // string resource.
        BillingClient.testFailNextProductQuery();
        openBuyLines(home);
        assertEquals("Something gone wrong, please try again later.", dialogMessage());
    }

    @Test
    public void homeAcknowledgesAnOwnedPurchaseOnceAndRecordsIt() {
        AppPrefs prefs = app().getAppComponent().getUserSettings();
        // Preferences say new100 was bought, and the store holds an unacknowledged purchase.
        // Starting Home acknowledges it and records the acknowledgement in preferences.
        prefs.setSecretLinesBoughtNew100(true);
        BillingClient.testOwnPurchase(NEW100);
        skipToHome();
        idle();
        assertTrue(BillingClient.testOwnedPurchases().get(0).isAcknowledged());
        assertTrue(prefs.isSecretLinesPurchaseAckn());

        // Once recorded, later starts check nothing: a new unacknowledged purchase stays so.
        BillingClient.testReset();
        BillingClient.testOwnPurchase(NEW100);
        skipToHome();
        idle();
        assertFalse(BillingClient.testOwnedPurchases().get(0).isAcknowledged());
    }
}
