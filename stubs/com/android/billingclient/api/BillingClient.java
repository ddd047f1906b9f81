// Stand-in for Google Play Billing (com.android.billingclient): a store that answers "unpaid".
// A purchase flow ends USER_CANCELED with no purchase and nothing is owned, unless a test calls
// testApprovePurchases(true) or testOwnPurchase(..). Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    /** The store's catalogue: product id -> formatted price; ids not in it cost DEFAULT_PRICE. */
    private static final Map<String, String> prices = new HashMap<>();
    private static final String DEFAULT_PRICE = "$0.99";
    /** What this device owns, shared by every client as the store's account is. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean approvePurchases;
    private static boolean failNextProductQuery;
    private static int orderCount;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is unused here.
        return new Builder();
    }

    /** Test hook: while true, a purchase flow is paid and ends OK with a PURCHASED purchase. */
    public static void testApprovePurchases(boolean approve) {
        approvePurchases = approve;
    }

    /** Test hook: the next product details query fails with ERROR and lists nothing. */
    public static void testFailNextProductQuery() {
        failNextProductQuery = true;
    }

    /** Test hook: sets the formatted price the catalogue gives for a product id. */
    public static void testSetPrice(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
    }

    /** Test hook: the device comes to own a PURCHASED, unacknowledged in-app product. */
    public static Purchase testOwnPurchase(String productId) {
        return own(productId, ProductType.INAPP).copy();
    }

    /** Test hook: snapshots of the owned purchases. */
    public static List<Purchase> testOwnedPurchases() {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned) {
            result.add(purchase.copy());
        }
        return result;
    }

    /** Test hook: back to an empty store that answers unpaid, with the default prices. */
    public static void testReset() {
        approvePurchases = false;
        failNextProductQuery = false;
        prices.clear();
        owned.clear();
    }

    private static Purchase own(String productId, String productType) {
        orderCount++;
        Purchase purchase = new Purchase(productId, productType, UUID.randomUUID().toString(),
                String.format(Locale.US, "GPA.0000-0000-0000-%05d", orderCount),
                Purchase.PurchaseState.PURCHASED, false);
        owned.add(purchase);
        return purchase;
    }

    private static Purchase findOwned(String productId, String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getProducts().get(0).equals(productId) || purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        connected = true;
        // Setup always reports OK here, and onBillingServiceDisconnected is never called; the
        // library can report a failed setup or a lost connection.
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        if (!connected) {
            handler.post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        if (failNextProductQuery) {
            failNextProductQuery = false;
            handler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.ERROR, "Product query failed."), new ArrayList<>()));
            return;
        }
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            // Every requested id gets details, priced DEFAULT_PRICE when unset; the library lists
            // only products that exist in the store and leaves out unknown ids.
            String price = prices.containsKey(product.productId) ? prices.get(product.productId) : DEFAULT_PRICE;
            details.add(new ProductDetails(product.productId, product.productType, price));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            final BillingResult result = disconnected();
            handler.post(() -> listener.onPurchasesUpdated(result, null));
            return result;
        }
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        final BillingResult result;
        final List<Purchase> purchases;
        // No purchase screen is shown and no user acts; the approve flag alone chooses between
        // cancel, already owned and a paid purchase.
        if (!approvePurchases) {
            result = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase.");
            purchases = null;
        } else if (findOwned(details.getProductId(), null) != null) {
            result = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            purchases = null;
        } else {
            result = result(BillingResponseCode.OK, "");
            purchases = Collections.singletonList(own(details.getProductId(), details.productType).copy());
        }
        handler.post(() -> listener.onPurchasesUpdated(result, purchases));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        if (!connected) {
            handler.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(params.productType)) {
                purchases.add(purchase.copy());
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final BillingResult result;
        Purchase purchase = findOwned(null, params.purchaseToken);
        if (!connected) {
            result = disconnected();
        } else if (purchase == null) {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        } else {
            purchase.acknowledged = true;
            result = result(BillingResponseCode.OK, "");
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Accepts a null listener and never needs enablePendingPurchases, whereas the library's
         * build() throws IllegalArgumentException for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
