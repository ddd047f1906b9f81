/*
 * Sells in-app products. On create it connects a billing client, queries details for three product
 * ids, fills a map of purchase items and shows it in a ViewPager2 carousel. A page fragment calls
 * purchaseProduct100 to launch the billing flow for its product, and the billing client reports
 * results to PurchaseUpdateListener, which passes each purchase to handlePurchase. A completed
 * purchase is recorded and saved through the presenter, and a thank-you dialog then finishes the
 * screen with RESULT_OK; back navigation returns RESULT_CANCELED. productDetailsList and
 * purchaseItems are filled by BillingSetupListener and read by the activity, so launchBillingFlow
 * depends on the product query having succeeded first.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator3;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.screens.buylines.pruchaseitem.Purchase100ItemFragment;
import pl.velvofen.pickupher.screens.buylines.pruchaseitem.PurchaseItem;
import pl.velvofen.pickupher.screens.home.HomeComponent;
import pl.velvofen.pickupher.utils.ActionListener;
import pl.velvofen.pickupher.utils.AppUtils;

public class BuyLinesActivity extends BaseActivity implements BuyLinesContract.View, Purchase100ItemFragment.Purchase100Listener, AcknowledgePurchaseResponseListener {

    @Inject
    BuyLinesPresenter mBuyLinesPresenter;

    @BindView(R.id.vp_buy_lines)
    ViewPager2 mVPPurchaseItems;

    @BindView(R.id.ci_buy_lines)
    CircleIndicator3 mCircleIndicator;

    @BindView(R.id.pb)
    ProgressBar mProgressBar;

    @BindView(R.id.tb)
    Toolbar mToolbar;

    /**
     * Keyed by product id, with the formatted price as the value, and filled by
     * handleProductDetails. setupViewPager removes two keys from this same map before passing it
     * to the adapter, so afterwards it holds only the remaining product.
     */
    private HashMap<String, PurchaseItem> purchaseItems = new HashMap<>();

    private BuyLinesComponent component;
    private BillingClient billingClient;
    private ProgressDialog progressDialog;
    /**
     * Stays null until the product query succeeds; launchBillingFlow then searches it by product
     * id.
     */
    private List<ProductDetails> productDetailsList;
    /**
     * Assigned at the end of onCreate. logEvent checks it for null, so an event logged while it is
     * null is dropped.
     */
    FirebaseAnalytics analytics;

    /**
     * Builds the component from the application's AppComponent and injects mBuyLinesPresenter.
     * onCreate calls this before super.onCreate and setupPresenter, so both see an injected
     * presenter.
     */
    private void initInjector() {
        component = DaggerBuyLinesComponent.builder().appComponent(((PickUpHerApplication) this.getApplication()).getAppComponent()).build();
        component.inject(this);
    }

    @Override
    public HomeComponent getHomeComponent() {
        // Always null here.
        return null;
    }

    @Override
    public void showBuyTrialError() {
        AppUtils.showTextDialog(this, R.string.oops, getResources().getString(R.string.add_buy_trial_error));
    }

    /**
     * Runs on the UI thread once the product query succeeds. Removing the new50 and new75 entries
     * leaves only new100, which is the key the adapter's single page looks up. The adapter gets
     * the same map, not a copy.
     */
    private void setupViewPager(HashMap<String, PurchaseItem> items) {
        mVPPurchaseItems.setClipToPadding(true);
        mVPPurchaseItems.setClipChildren(true);
        mVPPurchaseItems.setOffscreenPageLimit(1);
        items.remove("pl.velvofen.pickupher.secret_lines_new50");
        items.remove("pl.velvofen.pickupher.secret_lines_new75");
        PurchaseItemsAdapter adapter = new PurchaseItemsAdapter(this, items, mBuyLinesPresenter.settings);
        mVPPurchaseItems.setAdapter(adapter);
        mVPPurchaseItems.setPageTransformer(new CarouselPageTransformer());
        mCircleIndicator.setViewPager(mVPPurchaseItems);
        mCircleIndicator.animatePageSelected(1);
        mVPPurchaseItems.setCurrentItem(0);
    }

    /**
     * Dismisses the progress dialog that onPurchasesUpdated showed, then acts only when the state
     * is PURCHASED; UNSPECIFIED and PENDING purchases are just logged. Only the first product id
     * of the purchase is used, so a purchase holding several products is recorded under its first
     * one.
     */
    private void handlePurchase(Purchase purchase) {
        progressDialog.dismiss();
        String purchaseProductId = purchase.getProducts().get(0);
        Log.d("BUY_LINES - BuyLinesActivity - handlePurchase", "Purchase productId from list is : " + purchaseProductId);
        if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.d("BUY_LINES - BuyLinesActivity - handlePurchase", "Purchase got updated to state: UNSPECIFIED_STATE");
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Log.d("BUY_LINES - BuyLinesActivity - handlePurchase", "Purchase got updated to state: PENDING");
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.d("BUY_LINES - BuyLinesActivity - handlePurchase", "Purchase got updated to state: PURCHASED");
        }
        // This early return keeps unspecified and pending purchases from being recorded or saved.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // recordProductPurchased runs outside the try, so an exception from it leaves
        // handlePurchase. A failure in savePurchase is only logged as an analytics event, and the
        // thank-you dialog still shows.
        mBuyLinesPresenter.recordProductPurchased(purchaseProductId);
        try {
            mBuyLinesPresenter.savePurchase(purchase.getPurchaseToken(), purchase.getOrderId(), purchaseProductId);
        } catch (Exception e) {
            logEvent(analytics, "EXCEPTION_THROWN_WHILE_ADDING_BUY_INFO");
        }
        // The result intent carries no extras, so the caller learns of success only through
        // RESULT_OK. That result is set only when the user confirms the dialog; onCancel does
        // nothing and the screen stays open.
        final Intent resultIntent = new Intent();
        AppUtils.showOkDialog(this, R.string.thanks, R.string.secret_lines_purchase_message, new ActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                BuyLinesActivity.this.setResult(Activity.RESULT_OK, resultIntent);
                BuyLinesActivity.this.finish();
            }
        });
    }


    /**
     * The purchases listener holds the activity through a WeakReference, while
     * BillingSetupListener holds it strongly. enablePendingPurchases lets purchases arrive in the
     * PENDING state that handlePurchase logs and skips. This runs only from onCreate, and onStop
     * ends the connection.
     */
    private void startBillingConnection() {
        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this);
        billingClient = BillingClient.newBuilder(this).setListener(purchaseUpdateListener).enablePendingPurchases().build();
        billingClient.startConnection(new BuyLinesActivity.BillingSetupListener(this));
    }

    /**
     * Finds the ProductDetails whose id equals productId, wraps it as the only entry of the flow
     * params and opens the billing UI; the outcome arrives asynchronously in
     * PurchaseUpdateListener. prepareBilling runs before the network check, so it is called even
     * when the method stops at the no-internet dialog.
     */
    private void launchBillingFlow(String productId) {
        mBuyLinesPresenter.prepareBilling();
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showInfoDialog(this, R.string.oops, R.string.no_internet_connection);
            return;
        }

        ProductDetails productDetailsSelected = null;
        int productDetailsListCount = productDetailsList.size();
        // Linear search that stops at the first equal id. Example: asked for new100 with a list of
        // three entries, it compares ids in list order and breaks at the entry holding new100; any
        // later entry with the same id is never used.
        for (int i = 0; i < productDetailsListCount; i++) {
            if (productDetailsList.get(i).getProductId().equals(productId)) {
                productDetailsSelected = productDetailsList.get(i);
                break;
            }
        }
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetailsSelected).build();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(productDetailsParams);
        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Static, so it keeps no implicit reference to the outer activity; the WeakReference lets a
     * finished activity be collected while the billing client still holds this listener.
     */
    private static class PurchaseUpdateListener implements PurchasesUpdatedListener {

        private WeakReference<BuyLinesActivity> activityRef;

        PurchaseUpdateListener(BuyLinesActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        @SuppressLint("LongLogTag")
        public void onPurchasesUpdated(@androidx.annotation.NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            // The dialog is shown for every update, including cancellations and errors;
            // handlePurchase or the branches below dismiss it again.
            activityRef.get().progressDialog.show();
            Log.d("BUY_LINES - BuyLinesActivity - onPurchasesUpdated", "Purchase got updated");
            // In an OK result, each purchase goes through handlePurchase, and each of those calls
            // dismisses the dialog. USER_CANCELED only hides the dialog. Any other code also shows
            // a generic error dialog.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    activityRef.get().handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                activityRef.get().progressDialog.dismiss();
            } else {
                activityRef.get().progressDialog.dismiss();
                // Handle any other error codes.
                AppUtils.showTextDialog(activityRef.get(), R.string.oops, "Something gone wrong,please try again later or contact us: support@apps.example");
            }
        }
    }

    /**
     * The bundle is always empty, so events carry only their name; a null analytics instance makes
     * this a no-op.
     */
    private void logEvent(FirebaseAnalytics analytics, String eventName) {
        Bundle bundle = new Bundle();
        if (analytics != null) {
            analytics.logEvent(eventName, bundle);
        }
    }

    /**
     * Receives the billing connection result, queries product details and fills the activity's
     * list and map before the pager is built. It holds a strong reference to the activity.
     */
    private static class BillingSetupListener implements BillingClientStateListener {

        private BuyLinesActivity activity;

        BillingSetupListener(BuyLinesActivity activity) {
            this.activity = activity;
        }

        /**
         * Hides the spinner that onCreate showed and builds the pager from the filled map; it is
         * posted through runOnUiThread because it touches views.
         */
        private void onProductsLoaded() {
            activity.showProgress(false);
            activity.setupViewPager(activity.purchaseItems);
        }

        private void onProductsLoadFailed() {
            activity.showProgress(false);
            if (activity != null && !activity.isFinishing()) {
                AppUtils.showTextDialog(activity, R.string.oops, "Something gone wrong, please try again later.");
            }
        }

        /**
         * Response code 0 is BillingResponseCode.OK. The whole result list is assigned to
         * productDetailsList, and each product is put into the map under its id with its one-time
         * offer's formatted price. The view work is posted through runOnUiThread, so it runs on
         * the main thread whatever thread delivers this callback.
         */
        private void handleProductDetails(BillingResult billingResult, List<ProductDetails> productDetails) {
            if (billingResult.getResponseCode() == 0 && productDetails != null) {
                for (ProductDetails details : productDetails) {
                    activity.productDetailsList = productDetails;
                    activity.purchaseItems.put(details.getProductId(), new PurchaseItem(details.getProductId(),
                            details.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                }
                activity.runOnUiThread(() -> {
                    onProductsLoaded();
                });
            } else {
                activity.runOnUiThread(() -> {
                    onProductsLoadFailed();
                });
            }
        }

        @Override
        @SuppressLint("LongLogTag")
        public void onBillingServiceDisconnected() {
            // Only logs the disconnect; the client is not restarted here.
            Log.d("BUY_LINES - BuyLinesActivity - onBillingServiceDisconnected", "Billing client got disconnected");
        }

        /**
         * Builds the query for three one-time ("inapp") products before checking the setup result,
         * and sends it only if setup returned OK. Otherwise it logs and shows an error dialog,
         * unless the activity is finishing.
         */
        @Override
        public void onBillingSetupFinished(@androidx.annotation.NonNull BillingResult billingResult) {
            Log.d("BUY_LINES - BuyLinesActivity - onBillingSetupFinished", "Billing client init successfully");
            QueryProductDetailsParams.Product product_50 = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("pl.velvofen.pickupher.secret_lines_new50")
                    .setProductType("inapp")
                    .build();

            QueryProductDetailsParams.Product product_75 = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("pl.velvofen.pickupher.secret_lines_new75")
                    .setProductType("inapp")
                    .build();

            QueryProductDetailsParams.Product product_100 = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("pl.velvofen.pickupher.secret_lines_new100")
                    .setProductType("inapp")
                    .build();

            // All three ids are queried and stored with their prices, although setupViewPager
            // later drops new50 and new75 from the map.
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(product_50);
            productList.add(product_75);
            productList.add(product_100);

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                //Success connection with play store
                activity.billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        (detailsResult, productDetails) -> {
                            handleProductDetails(detailsResult, productDetails);
                        }
                );
            } else {
                //Billing client init failed
                Log.d("BUY_LINES - BuyLinesActivity - onBillingSetupFinished", "Billing client init failed");
                if (activity != null && !activity.isFinishing()) {
                    AppUtils.showTextDialog(activity, R.string.oops, "Something gone wrong, please try again later.");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so the presenter exists for super.onCreate and setupPresenter.
        // ButterKnife.bind must follow setContentView so the views exist, and must precede
        // showProgress and startBillingConnection, which use the bound views. progressDialog is
        // created after the connection starts; it is used only once a purchase update arrives,
        // which needs a billing flow the user has launched.
        initInjector();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_lines);
        setupPresenter(mBuyLinesPresenter, this);
        ButterKnife.bind(this);
        setupToolbar();
        showProgress(true);
        startBillingConnection();
        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        analytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * The title is set empty, and the up arrow is enabled; a tap on it reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void showProgress(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void purchaseProduct100(String productId) {
        launchBillingFlow(productId);
    }

    @Override
    public boolean isSignedIn() {
        // Always false.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        this.setResult(RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        billingClient.endConnection();
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

    }
}
