/*
 * Checks whether a secret-lines in-app purchase still needs acknowledging with the Google Play
 * Billing library, and acknowledges it. startBilling gates on two stored flags, connects a
 * BillingClient and, on a successful setup, queries in-app purchases. handleQueryResult passes a
 * non-empty result to handlePurchases, which either acknowledges the first purchase or records
 * that it already is. The acknowledgement result comes back through onAcknowledgePurchaseResponse.
 * Both success paths write the same AppPrefs flag, which makes later startBilling calls return at
 * once.
 */
package pl.velvofen.pickupher.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import app.prefs.AppPrefs;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

public class BillingManager implements
        PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * Holds both gate flags read by startBilling and the acknowledged flag written on success.
     */
    private AppPrefs userSettings;

    public BillingManager(AppPrefs settings) {
        this.userSettings = settings;
    }

    /**
     * Only the purchase list decides the path: a null or empty list ends here with a log line, and
     * anything else goes to handlePurchases.
     */
    private void handleQueryResult(final BillingClient billingClient, BillingResult billingResult, List<Purchase> purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            Log.d("BUY_LINES - PaymentAckn - queryPurchases", "There are some purchases to acknowledge");
            handlePurchases(purchases, billingClient);
        } else {
            Log.d("BUY_LINES - PaymentAckn - queryPurchases", "There are 0 purchases to acknowledge");
        }
    }

    /**
     * Queries owned one-time products, not subscriptions, asynchronously; the lambda keeps the
     * same connected client so the acknowledge call can use it.
     */
    private void queryPurchases(final BillingClient billingClient) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> handleQueryResult(billingClient, billingResult, purchases)
        );
    }

    private void handlePurchases(List<Purchase> purchases, BillingClient billingClient) {
        // Only the first purchase in the list is examined; any others are left as they are.
        final Purchase purchase = purchases.get(0);
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.d("BUY_LINES - PaymentAckn - sendInfoToGoogle", "Purchase in PURCHASED state");
            // An unacknowledged purchase gets an asynchronous acknowledge call whose outcome
            // arrives in onAcknowledgePurchaseResponse, so the flag is set only after the billing
            // service answers OK.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this::onAcknowledgePurchaseResponse);
            } else {
                // Already acknowledged earlier, so the flag is set at once without another billing
                // call.
                userSettings.setSecretLinesPurchaseAckn(true);
                Log.d("BUY_LINES - PaymentAckn - onAcknowledgePurchaseResponse", "Purchase was acknowledged and added to UserSettings");
            }
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending and unspecified purchases are only logged; the flag stays false, so the next
            // startBilling call checks again.
            Log.d("BUY_LINES - PaymentAckn - sendInfoToGoogle", "Purchase in PENDING state");
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.d("BUY_LINES - PaymentAckn - sendInfoToGoogle", "Purchase in UNSPECIFIED_STATE state");
        }
    }

    public void startBilling(final Context context) {
        // Returns before any connection once acknowledgement has been stored.
        boolean handled = userSettings.isSecretLinesPurchaseAckn();
        if (handled) {
            return;
        }

        // Only users holding secret lines can have a purchase to acknowledge, so other users never
        // open a billing connection.
        boolean possibleNoAcknOfSecretLidePurchase = userSettings.hasAnySecretLines();
        if (possibleNoAcknOfSecretLidePurchase) {
            // enablePendingPurchases is required before build, and setListener(this) routes
            // purchase updates to onPurchasesUpdated.
            final BillingClient billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(this)
                    .build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    Log.d("BUY_LINES - PaymentAckn - onBillingSetupFinished", "Billing client init successfull");
                    // Purchases are queried only after a successful setup; any other response code
                    // ends the flow until startBilling runs again.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        queryPurchases(billingClient);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.d("BUY_LINES - PaymentAckn - onBillingServiceDisconnected", "Billing client disconnected");
                }
            });
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A null or non-OK result leaves the flag false, so acknowledgement is tried again on a
        // later startBilling.
        if (billingResult == null || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d("BUY_LINES - PaymentAckn - onAcknowledgePurchaseResponse", "Purchase acknowledgement failed");
            return;
        }
        userSettings.setSecretLinesPurchaseAckn(true);
        Log.d("BUY_LINES - PaymentAckn - onAcknowledgePurchaseResponse", "Purchase was acknowledged and added to UserSettings");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        // Purchase updates are only logged; this flow works from queried purchases instead.
        Log.d("BUY_LINES - PaymentAckn - onPurchasesUpdated", "Purchase was updated");
    }
}
